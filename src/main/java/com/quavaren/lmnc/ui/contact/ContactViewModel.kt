/*
 * Loads contacts and sends contact messages through UserRepository, and reports the results to the
 * UI as one-shot events over buffered channels exposed as flows. It also switches a shared loading
 * indicator on an optional NavigationViewModel. The owner must set navigationViewModel before
 * these calls, or loading and back navigation are skipped.
 */
package com.quavaren.lmnc.ui.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.quavaren.lmnc.data.models.Contact
import com.quavaren.lmnc.data.models.ContactMessage
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.UserDetails
import com.quavaren.lmnc.repo.UserRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class ContactViewModel @Inject constructor(
    private val userRepository: UserRepository,
) : ViewModel() {
    var navigationViewModel: NavigationViewModel? = null

    /**
     * The buffered channel lets events sent before the UI starts collecting wait instead of being
     * lost; receiveAsFlow hands each event to only one collector.
     */
    private val contactChannel = Channel<List<Contact>>(Channel.BUFFERED)
    val contacts: Flow<List<Contact>> = contactChannel.receiveAsFlow()

    private val selectChannel = Channel<Boolean>(Channel.BUFFERED)
    val select: Flow<Boolean> = selectChannel.receiveAsFlow()

    private val messageChannel = Channel<Boolean>(Channel.BUFFERED)
    val sendMessage: Flow<Boolean> = messageChannel.receiveAsFlow()

    private val messageStatusChannel = Channel<Boolean>(Channel.BUFFERED)
    val messageStatus: Flow<Boolean> = messageStatusChannel.receiveAsFlow()
    fun getContacts() {
        navigationViewModel?.setLoading(true)
        viewModelScope.launch {
            // Any non-Success result emits nothing on contacts and only clears the loading flag.
            when (val result = userRepository.getContacts()) {
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false)
                    contactChannel.send(result.data)
                }
                else -> {
                    navigationViewModel?.setLoading(false)
                }
            }
        }
    }

    /**
     * These click handlers just emit true, and the collecting UI decides what to do.
     */
    fun onSelectClicked() {
        viewModelScope.launch {
            selectChannel.send(true)
        }
    }

    fun onSendMessageClicked() {
        viewModelScope.launch {
            messageChannel.send(true)
        }
    }

    fun sendContactMessage(contactId: String, contactMessage: ContactMessage) {
        navigationViewModel?.setLoading(true)
        viewModelScope.launch {
            // Unlike getContacts, a failure still emits false, so the UI gets a status for every
            // send.
            when (val result = userRepository.sendContactMessage(contactId, contactMessage)) {
                is Resource.Success -> {
                    navigationViewModel?.setLoading(false)
                    messageStatusChannel.send(result.data)
                }
                else -> {
                    messageStatusChannel.send(false)
                    navigationViewModel?.setLoading(false)
                }
            }
        }
    }

    /**
     * asLiveData collects the repository flow only while the LiveData has active observers.
     */
    val userDetails: LiveData<Resource<UserDetails?>> = userRepository.userDetails.asLiveData()

    fun goBack() {
        navigationViewModel?.goBack()
    }
}
