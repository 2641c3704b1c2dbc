/*
 * Backs the menu screen by turning taps into one-shot events and by resolving three web links for
 * the UI. Each event type has its own buffered channel, exposed as a flow. Each link method first
 * checks a URL cached on the policy repository and sends it at once if it is non-empty; otherwise
 * it shows loading, fetches the URL, caches it and then sends it. Navigation and the loading
 * indicator go through navigationViewModel, and are skipped while it is null. User details are
 * passed through from the user repository as LiveData.
 */
package com.quavaren.lmnc.ui.menu

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.network.WebService
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val policyRepository: PolicyRepository
) : ViewModel() {

    private val TAG = MenuViewModel::class.simpleName

    /**
     * With a buffered channel read through receiveAsFlow, each event reaches only one collector.
     * Events sent while nothing collects wait in the buffer instead of being dropped.
     */
    private val actionChannel = Channel<Boolean>(Channel.BUFFERED)
    val action = actionChannel.receiveAsFlow()

    private val _menuItemChannel = Channel<String>(Channel.BUFFERED)
    val menuItem = _menuItemChannel.receiveAsFlow()

    val userDetails = userRepository.userDetails.asLiveData()

    private val _autoPayChannel = Channel<String>(Channel.BUFFERED)
    val autoPayUrl = _autoPayChannel.receiveAsFlow()

    private val _paperlessChannel = Channel<String>(Channel.BUFFERED)
    val paperlessUrl = _paperlessChannel.receiveAsFlow()

    private val _payByTextChannel = Channel<String>(Channel.BUFFERED)
    val payByTextUrl = _payByTextChannel.receiveAsFlow()

    /**
     * The owner must assign this. While it is null, navigateTo does nothing and no loading state
     * is shown, but the link methods still send URLs.
     */
    var navigationViewModel: NavigationViewModel? = null

    fun onMenuCloseClick() {
        viewModelScope.launch {
            actionChannel.send(true)
        }
    }

    /**
     * The item string is passed on unchanged; nothing checks it against the companion constants.
     */
    fun onMenuItemClicked(item: String) {
        Log.d(TAG, "MenuClick: $item")
        viewModelScope.launch {
            _menuItemChannel.send(item)
        }
    }

    fun navigateTo(destination: Destination) {
        navigationViewModel?.navigateTo(destination)
    }


    fun getAutoPayLink() {
        viewModelScope.launch {
            val url = policyRepository.autoPayUrl
            // isNullOrEmpty treats an empty cached value like a missing one, so an empty string
            // leads to a new fetch.
            if (!url.isNullOrEmpty()) {
                _autoPayChannel.send(url)
            } else {
                navigationViewModel?.setLoading(true)
                val acctResource = policyRepository.invoiceCloudUrl(WebService.AUTOPAY)
                if (acctResource is Resource.Success) {
                    navigationViewModel?.setLoading(false)

                    // If the call succeeds but url is null, loading is cleared but nothing is
                    // cached or sent. The next tap then fetches again.
                    acctResource.data.url?.let {
                        // The URL is cached before it is sent, so later taps reuse it without
                        // another request.
                        policyRepository.autoPayUrl = it
                        _autoPayChannel.send(it)
                    }
                } else if (acctResource is Resource.Error) {
                    navigationViewModel?.setLoading(false)
                }
            }
        }
    }


    fun getPaperlessLink() {
        viewModelScope.launch {
            val url = policyRepository.paperlessUrl
            if (!url.isNullOrEmpty()) {
                _paperlessChannel.send(url)
            } else {
                navigationViewModel?.setLoading(true)
                // Same cache-then-fetch flow as getAutoPayLink, with the PAPERLESS page.
                val acctResource = policyRepository.invoiceCloudUrl(WebService.PAPERLESS)
                if (acctResource is Resource.Success) {
                    navigationViewModel?.setLoading(false)

                    acctResource.data.url?.let {
                        policyRepository.paperlessUrl = it
                        _paperlessChannel.send(it)
                    }
                } else if (acctResource is Resource.Error) {
                    navigationViewModel?.setLoading(false)

                }
            }
        }
    }

    fun getPayByTextLink() {
        viewModelScope.launch {
            val url = policyRepository.payByTextUrl
            // A cache hit sends immediately and never touches the loading indicator.
            if (!url.isNullOrEmpty()) {
                _payByTextChannel.send(url)
            } else {
                navigationViewModel?.setLoading(true)
                val acctResource =
                    policyRepository.invoiceCloudUrl(WebService.PAY_BY_TEXT)
                // The loading flag is cleared on both Success and Error, before any URL is sent.
                if (acctResource is Resource.Success) {
                    navigationViewModel?.setLoading(false)

                    acctResource.data.url?.let {
                        policyRepository.payByTextUrl = it
                        _payByTextChannel.send(it)
                    }
                } else if (acctResource is Resource.Error) {
                    navigationViewModel?.setLoading(false)

                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the call is cancelled if this view model is cleared before it
     * finishes.
     */
    fun logout() {
        viewModelScope.launch {
            userRepository.logout()
        }
    }

    companion object {

        const val VIEW_PAYMENT = "Payment"
        const val VIEW_POLICIES = "Policies"
        const val VIEW_RESOURCES = "Resources"
        const val VIEW_CONTACT = "Contact"
        const val VIEW_PAY_BY_TEXT = "PayByText"
        const val VIEW_AUTOPAY = "AutoPay"
        const val VIEW_PAPERLESS = "Paperless"
        const val VIEW_LOGOUT = "Logout"
        const val VIEW_PROFILE = "Profile"
        const val VIEW_CONFIRMATION = "ConfirmationOfInsurance"
    }

}
