/*
 * Looks up the iframe URL for a named page in the policy repository and emits it on a flow for the
 * screen to load. Loading state goes through an optional NavigationViewModel that the owner
 * assigns. Set it before calling getPageUrl, or the loading calls are skipped.
 */
package com.quavaren.lmnc.ui.webview

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.widget.navigation.NavigationViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class WebViewViewModel @Inject constructor(
    private val policyRepository: PolicyRepository
) : ViewModel() {

    /**
     * A buffered channel holds URLs sent while no collector is active. receiveAsFlow hands each
     * URL to just one collector.
     */
    private val _pageUrl = Channel<String>(Channel.BUFFERED)
    val pageUrl: Flow<String> = _pageUrl.receiveAsFlow()

    /**
     * While this is null, every setLoading call below is skipped without error.
     */
    var navigationViewModel: NavigationViewModel? = null

    fun getPageUrl(pageName: String) {
        viewModelScope.launch {
            navigationViewModel?.setLoading(true)

            // Loading is cleared here on failure or a null url; a url leaves it set for the page
            // to clear.
            when (val urlResource = policyRepository.getIframeContent(pageName)) {
                is Resource.Success -> {
                    Log.d(TAG, "Url")
                    // A success with a null url emits nothing and clears loading. send can suspend
                    // if the buffer is full.
                    urlResource.data.url?.let { _pageUrl.send(it) } ?: navigationViewModel?.setLoading(false)
                }
                is Resource.Error -> {
                    navigationViewModel?.setLoading(false)
                }
                else -> {
                    // Covers any Resource result other than Success or Error.
                    navigationViewModel?.setLoading(false)
                    Log.d(TAG, "Error")
                }
            }
        }
    }

    companion object {
        const val TAG = "WebViewViewModel"
    }
}
