/*
 * Keeps a screen host's navigation and loading state. Navigation requests go into a buffered
 * channel that is read as a flow. Current-destination changes reported by the navigation component
 * are mirrored into a StateFlow. Loading is tracked as a set of tags: the LiveData flag turns on
 * with any tag and turns off only when the set is empty.
 */
package com.quavaren.lmnc.widget.navigation

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asLiveData
import androidx.navigation.NavDestination
import com.quavaren.lmnc.data.navigation.Destination
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class NavigationViewModel @Inject constructor() : ViewModel() {
    private val logTag = NavigationViewModel::class.simpleName
    // Loading stays on until every tag that turned it on has been cleared.
    private val loadingTags = mutableSetOf<Any>()
    
    private val _currentDestination = MutableStateFlow<Destination>(Destination.None)
    val currentDestination: StateFlow<Destination> = _currentDestination.asStateFlow()
    
    /**
     * A channel makes each request a one-shot event: receiveAsFlow gives every item to one
     * collector and does not replay it later. With BUFFERED, send can finish without a collector
     * until the buffer fills.
     */
    private val navigationChannel = Channel<Destination>(Channel.BUFFERED)
    val navigationFlow: Flow<Destination> = navigationChannel.receiveAsFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: LiveData<Boolean> = _isLoading.asLiveData()

    /**
     * Example: setLoading(true, "a", "b") and then setLoading(false, "a") leaves the flag on, and
     * setLoading(false, "b") turns it off. Because tags go into a set, a tag turned on twice is
     * cleared by one call.
     */
    fun setLoading(isLoading: Boolean, vararg tag: Any) {
        Log.d(logTag, "Loading : ${isLoading}")
        if (isLoading) {
            loadingTags.addAll(tag)
            _isLoading.value = true
        } else {
            loadingTags.removeAll(tag)
            if (loadingTags.isEmpty()) {
                _isLoading.value = false
            }
        }
    }

    /**
     * This reads only the tag set, not the flag.
     */
    fun isLoadingForTag(tag: Any): Boolean {
        return loadingTags.contains(tag)
    }

    fun navigateTo(destination: Destination) {
        Log.d(logTag, "navigateTo: $destination")
        // The send runs in a coroutine so the caller returns at once, and it suspends only while
        // the buffer is full.
        viewModelScope.launch {
            navigationChannel.send(destination)
        }
    }
    
    fun goBack() {
        viewModelScope.launch {
            navigationChannel.send(Destination.GoBack)
        }
    }
    
    fun onNavDestinationChanged(navDestination: NavDestination, arguments: Bundle?) {
        // StateFlow drops a value equal to the current one, so only real changes reach collectors.
        _currentDestination.value = Destination.fromNavDestination(navDestination, arguments)
    }

    companion object {
        private const val TAG = "NavigationVM"
    }
}
