/*
 * Each helper waits for the first flow value that is not null or still loading, then passes it to
 * a callback or returns it.
 */
package com.quavaren.lmnc.widget.flow

import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.data.models.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

fun <T> Flow<T>.whenSet(coroutineScope: CoroutineScope, block: (T)->Unit) {
    coroutineScope.launch {
        firstOrNull { it != null }?.let {
            block(it)
        }
    }
}

fun Flow<Status>.whenDone(coroutineScope: CoroutineScope, block: (Status)->Unit) {
    coroutineScope.launch {
        // Collection stops at the first non-Loading status; if the flow ends without one, block
        // never runs.
        firstOrNull { it != Status.Loading}?.let {
            block(it)
        }
    }
}

suspend fun <T> Flow<Resource<T>>.await(): Resource<T>? {
    // Yields null if the flow completes while still loading.
    return firstOrNull { it !is Resource.Loading }
}
