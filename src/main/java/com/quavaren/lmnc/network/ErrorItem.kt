/*
 * One entry of an error body: its message and, optionally, the field concerned.
 */
package com.quavaren.lmnc.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorItem(
    val message: String,
    val field: String? = null
)
