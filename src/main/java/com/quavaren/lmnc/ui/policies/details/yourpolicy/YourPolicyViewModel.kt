/*
 * Loads one policy's details, its insured attorneys and the client's contact info from
 * PolicyRepository into LiveData, and keeps a show-more toggle for the attorney list. setData
 * starts three independent coroutines in viewModelScope, so the three values can arrive in any
 * order. The parent PolicyContainerViewModel must be assigned before setData for the loading
 * indicator, tab switching and navigation to reach it. While it is null, those calls are skipped.
 */
package com.quavaren.lmnc.ui.policies.details.yourpolicy

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Attorney
import com.quavaren.lmnc.data.models.ContactInfo
import com.quavaren.lmnc.data.models.PolicyDetails
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class YourPolicyViewModel @Inject constructor(
    private val policyRepository: PolicyRepository
) : ViewModel() {
    private val TAG = YourPolicyViewModel::class.simpleName

    var policyContainerViewModel: PolicyContainerViewModel? = null
    val policyDetails = MutableLiveData<PolicyDetails>()
    val attorneys = MutableLiveData<List<Attorney>>()
    val contactInfo = MutableLiveData<ContactInfo>()
    /**
     * Holds the last value sent on the channel.
     */
    val showMoreAttorneysState = MutableLiveData(false)

    /**
     * The next value showMoreAttorneys will send. It starts true and flips after each send.
     */
    private var show = true
    /**
     * BUFFERED capacity lets send return without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each value to only one collector.
     */
    private val _showMoreAttorneyChannel = Channel<Boolean>(Channel.BUFFERED)
    val showMoreAttorneys = _showMoreAttorneyChannel.receiveAsFlow()


    fun setData(clientKey: String, policyKey: String) {
        getPolicyDetails(clientKey, policyKey)
        getAttorneys(clientKey, policyKey)
        getContactInfo(clientKey)
    }

    private fun getPolicyDetails(clientKey: String, policyKey: String) {
        // Set before launching. Only Success and Error clear it, so a Loading result or any other
        // result leaves it set.
        policyContainerViewModel?.setLoading(true)
        viewModelScope.launch {
            when (val response = policyRepository.getPolicyDetails(clientKey, policyKey)) {
                is Resource.Loading -> {
                }
                is Resource.Success -> {
                    policyContainerViewModel?.setLoading(false)
                    policyDetails.value = response.data
                }
                is Resource.Error -> {
                    policyContainerViewModel?.setLoading(false)
                }
                else -> Log.d(TAG, "error")
            }
        }
    }

    private fun getAttorneys(clientKey: String, policyKey: String) {
        viewModelScope.launch {
            when (val response = policyRepository.getAttorneysInsured(clientKey, policyKey)) {
                is Resource.Success -> {
                    // Other results keep the previous list.
                    attorneys.value = response.data
                }
                else -> {
                }
            }
        }
    }

    private fun getContactInfo(clientKey: String) {
        viewModelScope.launch {
            when (val response = policyRepository.getContactInfo(clientKey)) {
                is Resource.Success -> {
                    contactInfo.value = response.data
                }
                else -> Log.d(TAG, "error")
            }
        }
    }

    fun showMoreAttorneys() {
        viewModelScope.launch {
            // For example, the first call sends true and sets the state to true, then show becomes
            // false, so the second call sends false.
            _showMoreAttorneyChannel.send(show)
            showMoreAttorneysState.value = show
            show = !show
        }
    }

    fun showRequestChangeTab() {
        policyContainerViewModel?.showRequestChangeTab()
    }

    /**
     * The layout passes its contact, which is null until the contact info has loaded; a tap
     * before then does nothing.
     */
    fun onEditContactClick(contactInfo: ContactInfo?) {
        contactInfo ?: return
        policyContainerViewModel?.navigationViewModel?.navigateTo(
            destination = Destination.EditContact(contactInfo)
        )
    }
}
