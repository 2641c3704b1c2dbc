/*
 * Holds the profile screen's state: user details from the repository, exposed as LiveData, and two
 * buffered channels exposed as flows for one-off events. onSaveClicked emits a save signal.
 * updateDetails sends the edit to the repository, toggles loading on the shared navigation view
 * model, and emits the returned details only on success.
 */
package com.quavaren.lmnc.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UpdateUser
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ProfileViewModel @Inject constructor(private val userRepository: UserRepository) : ViewModel() {

    /**
     * Set from outside after construction; while it is null, the safe calls skip every loading
     * change.
     */
    var navigationViewModel: NavigationViewModel? = null
    private val TAG = ProfileViewModel::class.simpleName
    val userDetails: LiveData<Resource<UserDetails?>> = userRepository.userDetails.asLiveData()

    /**
     * Read through receiveAsFlow, so each event reaches a single collector, and events sent while
     * nobody collects wait in the buffer.
     */
    private val  _actionChannel = Channel<Boolean>(Channel.BUFFERED)
    val actionChannel: Flow<Boolean> = _actionChannel.receiveAsFlow()

    private val _updateChannel = Channel<UserDetails>(Channel.BUFFERED)
    val updateChannel: Flow<UserDetails> = _updateChannel.receiveAsFlow()

    fun onSaveClicked() {
        viewModelScope.launch {
            _actionChannel.send(true)
        }
    }

    fun updateDetails(updateUser: UpdateUser) {
        viewModelScope.launch {
                navigationViewModel?.setLoading(true)
                val response = userRepository.updateUserDetails(updateUser)
                // Loading is cleared on both branches, so the indicator stops whether the update
                // succeeds or fails.
                if (response is Resource.Success) {

                    navigationViewModel?.setLoading(false)
                    viewModelScope.launch {
                        _updateChannel.send(response.data)
                    }
                } else {
                    navigationViewModel?.setLoading(false)
                }
            }
    }
}
