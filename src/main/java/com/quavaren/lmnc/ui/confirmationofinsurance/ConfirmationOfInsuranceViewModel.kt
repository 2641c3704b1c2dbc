/*
 * Backs the confirmation-of-insurance form. Each click handler sends a one-time true event on its
 * own buffered channel, for the state picker, date picker or submit, and the view reacts to it.
 * submitConfirmation sends the form to UserRepository and shows the shared loading indicator
 * during the call. It emits on status only when the repository reports success.
 */
package com.quavaren.lmnc.ui.confirmationofinsurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.ConfirmationOfInsurance
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ConfirmationOfInsuranceViewModel @Inject constructor(
  private val userRepository: UserRepository,
  @Named("ApplicationScope")
  applicationScope: CoroutineScope
) : ViewModel() {

  private val _stateChannel = Channel<Boolean>(Channel.BUFFERED)
  val state = _stateChannel.receiveAsFlow()

  private val _dateChannel = Channel<Boolean>(Channel.BUFFERED)
  val date = _dateChannel.receiveAsFlow()

  private val _submitChannel = Channel<Boolean>(Channel.BUFFERED)
  val submit = _submitChannel.receiveAsFlow()

  private val _statusChannel = Channel<Boolean>(Channel.BUFFERED)
  val status = _statusChannel.receiveAsFlow()

  /**
   * Set by the owner. While it is null, the loading indicator is simply not toggled.
   */
  var navigationViewModel: NavigationViewModel? = null

  fun onStateClicked() {
    viewModelScope.launch {
      _stateChannel.send(true)
    }
  }

  fun onDateClicked() {
    viewModelScope.launch {
      _dateChannel.send(true)
    }
  }

  fun onSubmitClicked() {
    viewModelScope.launch {
      _submitChannel.send(true)
    }
  }

  fun submitConfirmation(confirmationOfInsurance: ConfirmationOfInsurance) {
    // Loading starts before the coroutine runs. It is cleared once the repository call returns,
    // whatever data comes back.
    navigationViewModel?.setLoading(isLoading = true)
    viewModelScope.launch {
      // Submits under the repository's own clientKey.
      val resource = userRepository.submitConfirmationOfInsurance(
          userRepository.clientKey, confirmationOfInsurance)
      navigationViewModel?.setLoading(isLoading = false)
      // If data is null or false, nothing is sent, so the view gets no event on failure.
      if (resource.data == true) {
        _statusChannel.send(true)
      }
    }
  }
}
