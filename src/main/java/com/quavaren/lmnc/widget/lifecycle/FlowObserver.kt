/*
 * Ties collection of a flow to a lifecycle owner's start and stop events. Each start launches a
 * new collection in the owner's lifecycleScope, and each stop cancels it, with the running job
 * kept in one field between the two.
 */
package com.quavaren.lmnc.widget.lifecycle

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FlowObserver<T>(lifecycleOwner: LifecycleOwner, private val flow: Flow<T>, private val collector: suspend (T) -> Unit) {
    private var job: Job? = null

    init {
        // StateFlow is also a SharedFlow, so both are caught here; after a restart they hand their
        // latest value to the new collector again.
        if (flow is SharedFlow<*>) {
            Log.w("FlowObserver", "observeInLifecycle with StateFlow or SharedFlow may result " +
                    "in a replay of last value when lifecycle is restarted.")
        }
        // Collect only while the owner is started; collection is cancelled on stop.
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when (event) {
                // A new job is made on every start, so a cold flow runs again from its first value
                // each time.
                Lifecycle.Event.ON_START -> job = source.lifecycleScope.launch {
                    flow.collect {
                        collector(it)
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    job?.cancel()
                    // Clearing the field makes a second stop without a start do nothing.
                    job = null
                }
                else -> {}
            }
        })
    }
}

/**
 * The collector is empty, so values matter only for side effects placed upstream, such as onEach.
 */
inline fun <reified T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this) { }
