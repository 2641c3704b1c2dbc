/*
 * Holds the main screen's state and one-shot events. Menu open and close requests travel as int
 * codes through a buffered channel, and overlay visibility goes through a state flow. User details
 * and auth state are exposed as LiveData converted from the repository and auth manager flows.
 * Navigation goes through navigationViewModel, which the host has to assign; while it is null, the
 * navigation calls do nothing and currentDestination returns null.
 */
package com.quavaren.lmnc

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState

class MainViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val appAuthManager: AppAuthManager,
    private val policyRepository: PolicyRepository
) : ViewModel() {

    private val TAG = MainViewModel::class.simpleName

    /**
     * The buffer lets sends made before anyone collects wait instead of suspending the launcher.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _actionChannel = Channel<Int>(Channel.BUFFERED)
    val actionChannel: Flow<Int> = _actionChannel.receiveAsFlow()

    private val _showOverlay = MutableStateFlow(false)
    val showOverlay: LiveData<Boolean> = _showOverlay.asLiveData()

    var navigationViewModel: NavigationViewModel? = null

    val userDetails: LiveData<Resource<UserDetails?>> = userRepository.userDetails.asLiveData()

    val authState: LiveData<AuthState?> = appAuthManager.userAuthState.asLiveData()

    private val _paymentUrl = Channel<String>(Channel.BUFFERED)
    val paymentUrl: Flow<String> = _paymentUrl.receiveAsFlow()

    /**
     * Each call wraps the current navigationViewModel flow in a new LiveData, so observers should
     * keep the returned instance.
     */
    fun currentDestination(): LiveData<Destination>? =
        navigationViewModel?.currentDestination?.asLiveData()

    fun onMenuClick() {
        viewModelScope.launch {
            _actionChannel.send(ACTION_MENU)
        }
    }

    fun closeMenu() {
        viewModelScope.launch {
            _actionChannel.send(ACTION_CLOSE_MENU)
        }
    }

    fun onPoliciesClicked() {
        navigationViewModel?.navigateTo(Destination.Policies)
    }

    fun onPaymentClicked() {
        navigationViewModel?.navigateTo(Destination.Payment)
    }

    /**
     * The assignment runs in a coroutine on viewModelScope. StateFlow ignores a value equal to the
     * current one, so calling showOverlay(true) twice notifies observers once.
     */
    fun showOverlay(show: Boolean) {
        viewModelScope.launch {
            _showOverlay.value = show
        }
    }

    companion object {
        /**
         * Codes sent on actionChannel; collectors compare against 0 to open the menu and 1 to
         * close it.
         */
        const val ACTION_MENU = 0
        const val ACTION_CLOSE_MENU = 1
    }
}
