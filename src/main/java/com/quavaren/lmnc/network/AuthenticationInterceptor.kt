/*
 * Adds a bearer token to outgoing OkHttp requests whose marker header has the value user, using
 * the AuthState held in userAuthState, and strips the marker from every request before sending. An
 * expired token is refreshed through AppAuth first, and the calling thread waits for that. A
 * missing state or a failed refresh surfaces as an IOException, which OkHttp reports as a failed
 * call.
 */
package com.quavaren.lmnc.network

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationService
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

@Singleton
class AuthenticationInterceptor @Inject constructor(
    @ApplicationContext context: Context
) : Interceptor {

    var userAuthState: AuthState? = null

    private val authService = AuthorizationService(context)

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val newRequest: Request = when (request.header(HEADER)) {
            USER -> applyAuthState(request, userAuthState)
            else -> {
                // No authentication required
                request.newBuilder().removeHeader(HEADER).build()
            }
        }

        return chain.proceed(newRequest)
    }

    private fun applyAuthState(request: Request, authState: AuthState?): Request {

        if (authState == null || !authState.isAuthorized) {
            throw IOException("Missing required authorization token for ${request.url}")
        }

        val result = request.newBuilder().removeHeader(HEADER)

        // runBlocking holds the OkHttp thread until the callback resumes, so the Authorization
        // header is added before build() below.
        runBlocking {
            suspendCoroutine<Unit> { cont ->
                authState.performActionWithFreshTokens(authService) { accessToken, _, ex ->
                    if (ex != null) {
                        cont.resumeWithException(IOException("Failed to refresh authorization token for ${request.url}", ex))
                    } else {
                        result.addHeader("Authorization", "Bearer $accessToken")
                        cont.resume(Unit)
                    }
                }
            }
        }

        return result.build()
    }

    companion object {
        private const val HEADER = "x-lmnc-authentication-required"

        private const val USER = "user"

        /**
         * Written as a whole "name: value" header line, x-lmnc-authentication-required: user.
         */
        const val HEADER_USER_AUTHORIZATION = "$HEADER: $USER"
    }
}
