/*
 * Pairs an observable Status with observable data of type T, both as LiveData.
 */
package com.quavaren.lmnc.data.models

import androidx.lifecycle.LiveData

data class LiveStatus<T>(val status: LiveData<Status>, val data: LiveData<T>)
