/*
 * Turns edit-contact screen events into one-shot signals and submits contact changes through
 * PolicyRepository. Date and submit clicks are each sent into a buffered Channel that the UI
 * collects as a Flow, so each click is received once by a single collector and is not replayed.
 * submitContactInfo sets the shared navigationViewModel's loading flag before the repository call
 * and clears it afterwards. The call uses the client key read from UserRepository when the view
 * model is built.
 */
package com.quavaren.lmnc.ui.policies.details.editcontact

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.UpdateContact
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditContactViewModel @Inject constructor(
    private val policyRepository: PolicyRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * The screen must assign this before submitting; while it is null, the loading indicator is
     * not updated.
     */
    var navigationViewModel: NavigationViewModel? = null

    val clientKey: String = userRepository.clientKey

    private val _dateChannel = Channel<Boolean>(Channel.BUFFERED)
    val date: Flow<Boolean> = _dateChannel.receiveAsFlow()

    private val _submitChannel = Channel<Boolean>(Channel.BUFFERED)
    val submit: Flow<Boolean> = _submitChannel.receiveAsFlow()

    private val _contactStatusChannel = Channel<Boolean>(Channel.BUFFERED)
    val contactStatus: Flow<Boolean> = _contactStatusChannel.receiveAsFlow()

    fun onDateClicked() {
        viewModelScope.launch { _dateChannel.send(true) }
    }

    fun onSubmitClicked() {
        viewModelScope.launch { _submitChannel.send(true) }
    }

    fun submitContactInfo(updateContact: UpdateContact) {
        navigationViewModel?.setLoading(true)
        viewModelScope.launch {
            val resource = policyRepository.editContactInfo(clientKey, updateContact)
            navigationViewModel?.setLoading(false)
            // Only a successful response is reported; failures just end the loading state
            if (resource.data?.success == true) {
                _contactStatusChannel.send(true)
            }
        }
    }
}
