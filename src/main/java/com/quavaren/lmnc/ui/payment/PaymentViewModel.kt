/*
 * Gets the payment page URL and publishes it to collectors, fetching it only when the repository
 * holds no cached value. getPaymentUrl runs in viewModelScope. A cached URL is sent at once.
 * Otherwise loading is switched on through navigationViewModel, the recent-invoice iframe content
 * is requested, and a returned URL is cached and sent. Set navigationViewModel before calling, or
 * the loading changes are skipped.
 */
package com.quavaren.lmnc.ui.payment

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.network.WebService
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val policyRepository: PolicyRepository
): ViewModel() {

    /**
     * Buffered, so send suspends only once the buffer is full; receiveAsFlow hands each URL to one
     * collector.
     */
    private val _paymentUrl = Channel<String>(Channel.BUFFERED)
    val paymentUrl: Flow<String> = _paymentUrl.receiveAsFlow()

    var navigationViewModel: NavigationViewModel? = null

    fun getPaymentUrl() {
        viewModelScope.launch {
            // An empty cached string counts as absent and triggers a new fetch.
            if (policyRepository.paymentTabUrl.isNullOrEmpty()) {
                navigationViewModel?.setLoading(true)
                when (val result = policyRepository.getIframeContent(WebService.RECENT_INVOICE)) {
                    is Resource.Success -> {
                        Log.d(TAG, "Url")
                        val url = result.data.url
                        if (url != null) {
                            // Caching here lets later calls skip the network request.
                            policyRepository.paymentTabUrl = url
                            _paymentUrl.send(url)
                        } else {
                            // With no URL nothing is sent, so loading is cleared here.
                            navigationViewModel?.setLoading(false)
                        }
                    }
                  is Resource.Error -> {
                      navigationViewModel?.setLoading(false)
                  }
                  else -> {
                      navigationViewModel?.setLoading(false)
                      Log.d(TAG, "Error")
                  }
                }
            } else {
                _paymentUrl.send(policyRepository.paymentTabUrl!!)
            }
        }
    }

    companion object {
        const val TAG = "PaymentViewModel"
    }
}
