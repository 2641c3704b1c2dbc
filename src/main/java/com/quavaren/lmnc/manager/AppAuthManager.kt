/*
 * Handles OpenID Connect sign-in through the AppAuth library. It first loads the issuer's service
 * configuration, then restores any stored AuthState and reports Success on status once that
 * configuration is set. The attached activity owns an AuthorizationService, which builds the
 * sign-in intent and, in onAuthorized, exchanges the returned code for tokens. Each new, restored
 * or cleared state is passed to the authentication interceptor and the analytics user id, and new
 * or cleared states also go to shared preferences. An activity must be attached before
 * getAuthorizationRequestIntent or onAuthorized can succeed; without one they give null or an
 * Error.
 */
package com.quavaren.lmnc.manager

import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.auth0.android.jwt.JWT
import com.quavaren.lmnc.data.models.Status
import com.quavaren.lmnc.network.AuthenticationInterceptor
import com.quavaren.lmnc.network.NetworkResponse
import com.quavaren.lmnc.network.WebService
import com.quavaren.lmnc.widget.flow.whenSet
import com.quavaren.lmnc.widget.openid.suspendTokenRequest

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

import org.json.JSONException

@Singleton
class AppAuthManager @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val webService: WebService,
    private val connectivityManager: ConnectivityManager,
    private val analyticsManager: AnalyticsManager,
    private val authenticationInterceptor: AuthenticationInterceptor,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope
) {

    /**
     * Setting a new activity disposes the old AuthorizationService and moves the lifecycle
     * observer to the new activity. It then creates a service bound to that activity, while
     * assigning null leaves authService null.
     */
    var activity: FragmentActivity? = null
        set(value) {
            authService?.dispose()
            // The old field is read before it is replaced, so the observer is removed from the
            // activity it was added to.
            field?.lifecycle?.removeObserver(activityObserver)
            field = value
            authService = value?.let {
                val service = AuthorizationService(it)
                it.lifecycle.addObserver(activityObserver)
                service
            }
        }

    /**
     * Persists the auth state when the activity stops. On destroy it assigns null to activity, and
     * that setter disposes the service.
     */
    private val activityObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            saveAuthState()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            activity = null
        }
    }

    private var authService: AuthorizationService? = null

    /**
     * Stays null until a configuration is fetched or read from the cache; the whenSet block in
     * init waits on it.
     */
    private val _authorizationServiceConfiguration =
        MutableStateFlow<AuthorizationServiceConfiguration?>(null)

    /**
     * Holds the last status worked out by onAuthorized, which that flow then emits.
     */
    private var userStatus: Status = Status.Loading
    private val _userAuthState = MutableStateFlow<AuthState?>(null)
    val userAuthState = _userAuthState.asStateFlow()

    /**
     * Stays Loading until a configuration is set, and becomes Error if none can be fetched or read
     * from the cache.
     */
    private val _status = MutableStateFlow<Status>(Status.Loading)
    val status = _status.asStateFlow()
    val isLoggedIn: Boolean get() = _userAuthState.value.isLoggedIn
    val userId: String? get() = _userAuthState.value.userId

    init {
        Log.d(TAG, "AppAuthManager Init")
        loadAuthorizationServiceConfiguration()

        // The stored state is restored only after a configuration exists. A stored string that
        // fails to parse gives null, so nothing is restored, yet status still becomes Success.
        _authorizationServiceConfiguration.whenSet(applicationScope) {
            Log.d(TAG, "ServiceConfig Set")
            val authState = sharedPreferencesManager.getUserAuthState()
                ?.toAuthState()
            if (authState != null) {
                Log.d(TAG, "GetAuthState SharedPrefs")
                analyticsManager.setUserId(authState.userId)
                authenticationInterceptor.userAuthState = authState
                _userAuthState.value = authState
            }
            userStatus = Status.Success
            _status.value = Status.Success
        }
    }

    /**
     * Returns null if the configuration has not loaded yet or no activity is attached. Otherwise
     * it asks for a code response with the offline_access scope.
     */
    fun getAuthorizationRequestIntent(): Intent? {
        val configuration = _authorizationServiceConfiguration.value ?: return null
        return authService?.getAuthorizationRequestIntent(
            AuthorizationRequest.Builder(
                configuration,
                CLIENT_ID,
                ResponseTypeValues.CODE,
                REDIRECT_URI
            )
                .setScope("offline_access")
                .build()
        )
    }

    /**
     * Calls the server only when a refresh token exists and the network is up; the local state is
     * cleared whatever the response.
     */
    suspend fun logout() {
        val refreshToken = _userAuthState.value?.refreshToken
        if (refreshToken != null && connectivityManager.isNetworkConnected()) {
            when (val response = webService.logout(CLIENT_ID, refreshToken)) {
                is NetworkResponse.Success -> Log.d(TAG, "logout success: $response")
                is NetworkResponse.UnknownError -> {
                    // An UnknownError with an empty body is logged as a successful logout.
                    val message = if (response.isEmptyBody()) "logout success" else "logout error: $response"
                    Log.d(TAG, message)
                }
                else -> Log.d(TAG, "logout error: $response")
            }
        }
        _userAuthState.value = null
        analyticsManager.setUserId(null)
        sharedPreferencesManager.clearUserAuthState()
        authenticationInterceptor.userAuthState = null
    }

    /**
     * The flow emits Loading first and then one final Success or Error.
     */
    fun onAuthorized(
        response: AuthorizationResponse?,
        exception: AuthorizationException?
    ): Flow<Status> = flow {
        Log.d(TAG, "onAuthorized: $response - $exception")
        userStatus = Status.Loading
        emit(userStatus)
        userStatus = when {
            // The message falls back from errorDescription to error to message to a fixed text;
            // for example, if only error is set, its value is used.
            exception != null -> Status.Error(exception.errorDescription ?: exception.error ?: exception.message ?: "Error authorizing user.")
            response == null -> Status.Error("Error authorizing user - missing authorization token.")
            else -> {
                try {
                    // A null result here means no activity, and so no service, is attached.
                    val tokenResponse = authService?.suspendTokenRequest(response.createTokenExchangeRequest())
                    if (tokenResponse != null) {
                        Log.d(TAG, "onAuthorized: tokenResponse = $tokenResponse")
                        updateUserAuthState(AuthState(response, tokenResponse, null))
                        Status.Success
                    } else Status.Error("Error authorizing user - authorization service not initialized.")
                } catch (exception: AuthorizationException) {
                    Log.d(TAG, "onAuthorized: token exception = $exception")
                    Status.Error(exception.errorDescription ?: exception.error ?: exception.message ?: "Error authorizing user.")
                }
            }
        }
        emit(userStatus)
    }

    /**
     * Updates the interceptor first, so requests made after this carry the new tokens, then
     * analytics, storage and the public flow.
     */
    private fun updateUserAuthState(authState: AuthState) {
        Log.d(TAG, "UpdateUserAuthState")
        authenticationInterceptor.userAuthState = authState
        analyticsManager.setUserId(authState.userId)
        sharedPreferencesManager.putUserAuthState(authState.jsonSerializeString())
        _userAuthState.value = authState
    }

    /**
     * When online, the configuration is fetched from the issuer in the background and cached as
     * JSON on success. If the fetch fails, or the device is offline, the cached copy is used, and
     * status becomes Error only when no readable cached copy exists.
     */
    private fun loadAuthorizationServiceConfiguration() {
        Log.d(TAG, "LoadAuthServiceConfig")
        if (connectivityManager.isNetworkConnected()) {
            AuthorizationServiceConfiguration.fetchFromIssuer(OPEN_ID_ISSUER_URI) { config, exception ->
                if (exception != null) {
                    Log.w(TAG, "Error loading authorization service configuration", exception)
                    sharedPreferencesManager.getAuthServiceConfig()
                        ?.toAuthorizationServiceConfiguration()
                        ?.let {
                            _authorizationServiceConfiguration.value = it
                            // Returns from the callback so the error status below is skipped once
                            // a cached configuration is found.
                            return@fetchFromIssuer
                        }
                    _status.value = Status.Error("Error loading authorization service configuration.")
                } else {
                    sharedPreferencesManager.putAuthServiceConfig(config?.toJsonString())
                    _authorizationServiceConfiguration.value = config
                }
            }
        } else {
            sharedPreferencesManager.getAuthServiceConfig()
                ?.toAuthorizationServiceConfiguration()
                ?.let {
                    _authorizationServiceConfiguration.value = it
                    // Leaves the function so the offline error is set only when the cache has no
                    // readable configuration.
                    return
                }
            _status.value = Status.Error("Offline and no cached authorization service configuration.")
        }
    }

    /**
     * Does nothing when no user state is held, so a state cleared by logout is not written back.
     */
    private fun saveAuthState() {
        Log.d(TAG, "SaveAuthState")
        _userAuthState.value?.let { sharedPreferencesManager.putUserAuthState(it.jsonSerializeString()) }
    }

    companion object {
        private const val TAG = "AppAuthManager"

        // The system property lmnc.issuer.url, where set, points sign-in at another issuer (the
        // stand-in on this machine); it is read at each load of the configuration.
        private val OPEN_ID_ISSUER_URI: Uri
            get() = System.getProperty("lmnc.issuer.url", "https://auth.example/auth/realms/master").toUri()
        /**
         * Must match the redirect given in both the authorization request and the token request
         * below.
         */
        private val REDIRECT_URI: Uri = "com.quavaren.lmnc://oauth/login_success".toUri()
        private const val CLIENT_ID = "YOUR_CLIENT_ID"
        private const val CLAIM_USER_ID = "sub"
        private const val CLAIM_PREFERRED_USERNAME = "preferred_username"

        /**
         * Treats a null state as logged out.
         */
        val AuthState?.isLoggedIn: Boolean get() = this?.isAuthorized == true
        /**
         * Reads the sub claim from the access token's JWT, or returns null when there is no state
         * or no access token.
         */
        val AuthState?.userId: String?
            get() = this?.accessToken?.let {
                JWT(it).getClaim(CLAIM_USER_ID).asString()
            }

        /**
         * Returns null instead of throwing when the stored JSON cannot be parsed.
         */
        private fun String.toAuthorizationServiceConfiguration() = try {
            AuthorizationServiceConfiguration.fromJson(this)
        } catch (e: JSONException) {
            null
        }

        private fun String.toAuthState() = try {
            AuthState.jsonDeserialize(this)
        } catch (e: JSONException) {
            null
        }

        // Rebuilds an AuthState from a raw token response JSON; the authorization code is only a filler value.
        private fun tokenResponseStringToAuthState(
            tokenResponseString: String,
            serviceConfiguration: AuthorizationServiceConfiguration,
            clientId: String
        ): AuthState {
            // TokenResponse.Builder needs a TokenRequest, so one is built here from the given
            // configuration and client id.
            val tokenRequest = TokenRequest.Builder(serviceConfiguration, clientId)
                .setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
                .setAuthorizationCode("there is no secret ingredient")
                .setRedirectUri(REDIRECT_URI)
                .build()
            val tokenResponse = TokenResponse.Builder(tokenRequest)
                .fromResponseJsonString(tokenResponseString)
                .build()

            // Builds an authorization request with the token response type and the scope from the
            // token response, so an authorization response can be built on it.
            val authRequest = AuthorizationRequest.Builder(
                serviceConfiguration,
                clientId,
                ResponseTypeValues.TOKEN,
                REDIRECT_URI
            )
                .setScope(tokenResponse.scope)
                .build()

            // Copies the token fields into the authorization response, so the state also holds
            // them from the authorization step.
            val authResponse = AuthorizationResponse.Builder(authRequest)
                .setTokenType(tokenResponse.tokenType)
                .setAccessToken(tokenResponse.accessToken)
                .setAccessTokenExpirationTime(tokenResponse.accessTokenExpirationTime)
                .setScope(tokenResponse.scope)
                .build()

            // The authorization response is applied first because that update discards any earlier
            // token response; the token response applied after it is then kept.
            return AuthState(serviceConfiguration).apply {
                update(authResponse, null)
                update(tokenResponse, null)
            }
        }

    }
}
