/*
 * Backs the policy-change request screen by exposing the user's details as LiveData and sending a
 * change request for a client and policy. A submit click only emits a signal on submit; the
 * request itself starts only when sendChangeRequest is called with the keys and a RequestChange.
 * While the request runs, the optional container's loading state is on, and it is turned off on
 * Success or Error. A positive outcome is announced once through changeRequestStatus.
 */
package com.quavaren.lmnc.ui.policies.details.requestpolicychange

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.RequestChange
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RequestPolicyChangeViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val policyRepository: PolicyRepository,
) : ViewModel() {
    private val TAG = RequestPolicyChangeViewModel::class.simpleName

    var policyContainerViewModel: PolicyContainerViewModel? = null
    /**
     * The repository flow is collected only while this LiveData has active observers.
     */
    val userDetails: LiveData<Resource<UserDetails?>> = userRepository.userDetails.asLiveData()

    private val _submitChannel = Channel<Boolean>(Channel.BUFFERED)
    val submit = _submitChannel.receiveAsFlow()

    private val _changeRequestStatus = Channel<Boolean>(Channel.BUFFERED)
    val changeRequestStatus = _changeRequestStatus.receiveAsFlow()

    /**
     * Emits a signal without touching the repository.
     */
    fun onSubmitClicked() {
        viewModelScope.launch {
            _submitChannel.send(true)
        }
    }

    fun sendChangeRequest(clientKey: String, policyKey: String, requestChange: RequestChange) {
        policyContainerViewModel?.setLoading(true)
        viewModelScope.launch {
            when (val resource = policyRepository.sendPolicyChangeRequest(clientKey, policyKey, requestChange)) {
                is Resource.Success -> {
                    policyContainerViewModel?.setLoading(false)
                    val responseStatus = resource.data
                    // Throws NullPointerException if Success carries null data, and a false
                    // success flag emits nothing.
                    if (responseStatus!!.success) {
                        _changeRequestStatus.send(true)
                    }
                }
                is Resource.Error -> {
                    // Errors only clear loading, so no event reaches the screen.
                    policyContainerViewModel?.setLoading(false)
                }
                else -> Log.d(TAG, "Something")
            }
        }
    }
}
