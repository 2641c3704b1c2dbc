/*
 * Loads a policy's document list into LiveData and downloads one chosen document as a PDF file,
 * passing results to the screen as one-shot events. Both operations run in viewModelScope. The
 * download turns the optional parent container's loading state on before the request and off again
 * on Success or Error. Downloaded files go out through downloadedPdf and failures through error,
 * each backed by a buffered channel. clientKey must be assigned before any download starts.
 */
package com.quavaren.lmnc.ui.policies.details.policydocuments

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavaren.lmnc.data.models.PolicyDocument
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.repo.DownloadRepository
import com.quavaren.lmnc.repo.PolicyRepository
import com.quavaren.lmnc.ui.policies.details.PolicyContainerViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PolicyDocumentsViewModel @Inject constructor(
        private val policyRepository: PolicyRepository,
        private val downloadRepository: DownloadRepository
) : ViewModel() {
    private val TAG = PolicyDocumentsViewModel::class.simpleName

    /**
     * Only onDownloadClicked reads it, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clientKey: String
    /**
     * When null, downloads still run but no loading state is shown.
     */
    var parentViewModel: PolicyContainerViewModel? = null
    var documents = MutableLiveData<List<PolicyDocument>>()

    fun getPolicyDocuments(clientKey: String, policyKey: String) {
        viewModelScope.launch {
            val resource = policyRepository.getPolicyDocuments(clientKey, policyKey)
            Log.d(TAG, "Docs: ${resource.data}")
            // Only Success updates documents, so any other result keeps the previous list.
            when (resource) {
                is Resource.Success -> documents.value = resource.data
                else -> Log.d(TAG, "Something")
            }
        }
    }

    /**
     * Buffered so send rarely suspends; receiveAsFlow hands each file to a single collector and
     * keeps it queued until collected.
     */
    private val _downloadedPdf = Channel<File>(Channel.BUFFERED)
    val downloadedPdf = _downloadedPdf.receiveAsFlow()

    private val _errorChannel = Channel<Boolean>(Channel.BUFFERED)
    val error = _errorChannel.receiveAsFlow()

    fun onDownloadClicked(policyDocument: PolicyDocument) {
        parentViewModel?.setLoading(true)
        viewModelScope.launch {
            when (val resource = downloadRepository.downloadPdf(clientKey, policyDocument.documentKey, policyDocument.fileName)) {
                is Resource.Success -> {
                    parentViewModel?.setLoading(false)
                    Log.d(TAG, "Success")
                    // A Success with null data clears loading but emits nothing.
                    resource.data?.let {
                        _downloadedPdf.send(it)
                    }
                }
                is Resource.Error -> {
                    parentViewModel?.setLoading(false)
                    _errorChannel.send(true)
                }
                else -> Log.d(TAG, "Download failed")
            }
        }
    }
}
