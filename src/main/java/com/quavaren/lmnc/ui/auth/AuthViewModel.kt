/*
 * Turns the result of an AppAuth authorization redirect into one-time UI actions. The response and
 * exception go to appAuthManager.onAuthorized. Each reported status is then mapped to
 * SHOW_DASHBOARD or SHOW_ERROR on a channel that the UI collects as authActions.
 */
package com.quavaren.lmnc.ui.auth

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Status
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.widget.flow.whenDone
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse

class AuthViewModel @Inject constructor(
        val appAuthManager: AppAuthManager
): ViewModel() {

    enum class AuthActions { SHOW_ERROR, SHOW_DASHBOARD }

    private var errorMessage: String? = null

    /**
     * Buffered, so sends do not wait for a collector until the buffer fills. receiveAsFlow gives
     * each action to only one collector, so an action is consumed once and not replayed.
     */
    private val authActionsChannel = Channel<AuthActions>(Channel.BUFFERED)
    val authActions = authActionsChannel.receiveAsFlow()

    fun getErrorMessage(): String? = errorMessage

    /**
     * The manager's status flow as LiveData, collected only while it has an active observer.
     */
    var ready = appAuthManager.status.asLiveData()

    fun onAuthResult(response: AuthorizationResponse?, exception: AuthorizationException?) {
        // Success and Error each emit one action. Loading and any other status emit nothing.
        appAuthManager.onAuthorized(response, exception).whenDone(viewModelScope) { status ->
            Log.d(TAG, "onAuthResult observed status $status")
            if(status == Status.Success) {
                // send suspends, so it runs in a coroutine in viewModelScope and is cancelled when
                // the ViewModel is cleared.
                viewModelScope.launch { authActionsChannel.send(AuthActions.SHOW_DASHBOARD) }
            } else if(status is Status.Error) {
                viewModelScope.launch { authActionsChannel.send(AuthActions.SHOW_ERROR) }
            } else if (status == Status.Loading) {
                // Loading: no action is emitted
            }
        }
    }

    companion object {
        private const val TAG = "AuthVM"
        private const val SPLASH_TIME: Long = 2000
    }
}
