@file:JvmName("FlowObserverKt")

package com.quavaren.lmnc.widget.lifecycle

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Values are discarded; collection runs only for upstream side effects, such as onEach, while
 * started.
 */
inline fun <reified T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this) { }
