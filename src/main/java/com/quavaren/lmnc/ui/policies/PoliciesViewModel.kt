/*
 * Turns the user details stream into shared client-name and active-policy states, and routes
 * policy clicks to navigation and payment clicks to a one-shot event stream. Both states restart
 * their lookup on every user details emission. The client key captured while loading active
 * policies is reused by the detail fetches and the navigation destinations, so those calls depend
 * on activePolicies having produced a key first.
 */
package com.quavaren.lmnc.ui.policies

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Policy
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.navigation.Destination
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class PoliciesViewModel @Inject constructor(
    private val userRepository: UserRepository,
    val policyRepository: PolicyRepository,
    @Named("ApplicationScope") applicationScope: CoroutineScope
) : ViewModel() {

    private val TAG = PoliciesViewModel::class.simpleName

    /**
     * While this is null, the view and change click handlers do nothing, so the owner must assign
     * it before those clicks matter.
     */
    var navigationViewModel: NavigationViewModel? = null

    /**
     * Through receiveAsFlow, each payment event reaches only one collector, and events sent while
     * nobody collects wait in the buffer rather than being lost.
     */
    private val _makePaymentChannel = Channel<Boolean>(Channel.BUFFERED)
    val makePayment: Flow<Boolean> = _makePaymentChannel.receiveAsFlow()

    val firmName = MutableLiveData<String?>()

    /**
     * The lookup starts on the first collector and then stays shared until the view model is
     * cleared. Until user details arrive, collectors see Success(null), not an error.
     */
    val clientName = userRepository.userDetails.transformLatest {
        emit(
            it.data?.clientKey?.let { key ->
                policyRepository.getClientName(key)
            } ?: Resource.Error()
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, Resource.Success(null))

    /**
     * Set only inside activePolicies' upstream once user details carry a key; with lazy sharing,
     * nothing assigns it until activePolicies is collected, and every method below that reads it
     * throws UninitializedPropertyAccessException before then.
     */
    lateinit var clientKey: String
    /**
     * Each new user details value cancels any fetch still running; a present key yields Loading
     * followed by the repository result, a missing key yields a single Error.
     */
    val activePolicies: StateFlow<Resource<List<Policy>?>> = userRepository.userDetails.transformLatest {
        emitAll(
            it.data?.clientKey?.let { key ->
                clientKey = key

                flow {
                    emit(Resource.Loading())
                    emit(policyRepository.getActivePolicies(key))
                }
            } ?: flowOf(Resource.Error())
        )
    }.stateIn(viewModelScope, SharingStarted.Lazily, Resource.Success(null))

    /**
     * The result is only logged; no state or event is updated from it.
     */
    fun getPolicyDetails(policyKey: String) {
        viewModelScope.launch {
            val response = policyRepository.getPolicyDetails(clientKey, policyKey)
            Log.d(TAG, "Response: ${response.data}")
        }
    }

    fun getAttorneysInsured(policyKey: String) {
        viewModelScope.launch {
            val response = policyRepository.getAttorneysInsured(clientKey, policyKey)
            Log.d(TAG, "Attorneys: ${response.data}")
        }
    }

    fun getPolicyDocuments(policyKey: String) {
        viewModelScope.launch {
            val response = policyRepository.getPolicyDocuments(clientKey, policyKey)
            Log.d(TAG, "Docs: ${response.data}")
        }
    }

    fun onViewPolicyClicked(policy: Policy) {
        navigationViewModel?.navigateTo(
            Destination.PolicyContainer(
                policy = policy,
                clientKey = clientKey,
                policyKey = policy.policyKey,
                requestChange = false
            )
        )
    }

    /**
     * Builds the same destination as onViewPolicyClicked, differing only in requestChange being
     * true.
     */
    fun onRequestPolicyChangeClicked(policy: Policy) {
        navigationViewModel?.navigateTo(
            Destination.PolicyContainer(
                policy = policy,
                clientKey = clientKey,
                policyKey = policy.policyKey,
                requestChange = true
            )
        )
    }

    /**
     * Sending happens in a coroutine because send suspends once the channel buffer is full.
     */
    fun onMakePaymentClicked() {
        viewModelScope.launch {
            _makePaymentChannel.send(true)
        }
    }


}
