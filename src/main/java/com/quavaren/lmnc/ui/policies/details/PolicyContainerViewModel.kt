/*
 * Relays screen events for the policy container. Loading state goes straight to an optional
 * NavigationViewModel. Requests to switch tabs go into two buffered channels that the screen
 * collects as flows. Each send runs in viewModelScope and is cancelled when the ViewModel is
 * cleared.
 */
package com.quavaren.lmnc.ui.policies.details

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PolicyContainerViewModel @Inject constructor(): ViewModel() {

    private val TAG = PolicyContainerViewModel::class.simpleName

    /**
     * This is set from outside after construction. While it is null, setLoading only writes the
     * log line.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * With receiveAsFlow, each value goes to one collector only. A value sent before anyone
     * collects waits in the buffer, so a tab request made before the screen starts collecting
     * still arrives.
     */
    private val _requestChangeChannel = Channel<Boolean>(Channel.BUFFERED)
    val requestChange: Flow<Boolean> = _requestChangeChannel.receiveAsFlow()

    private val _yourPolicyChannel = Channel<Boolean>(Channel.BUFFERED)
    val yourPolicy: Flow<Boolean> = _yourPolicyChannel.receiveAsFlow()

    fun setLoading(loading: Boolean) {
        Log.d(TAG, "SetLoading: $loading")

        navigationViewModel?.setLoading(loading)
    }

    fun showRequestChangeTab() {
        // Launching a coroutine means callers never suspend. The send itself suspends only when
        // the buffer is full.
        viewModelScope.launch {
            _requestChangeChannel.send(true)
        }
    }

    fun showYourPolicyTab() {
        viewModelScope.launch {
            _yourPolicyChannel.send(true)
        }
    }
}
