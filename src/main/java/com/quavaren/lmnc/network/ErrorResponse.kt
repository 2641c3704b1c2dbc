/*
 * Moshi-parsed error body whose errors array holds ErrorItem entries.
 */
package com.quavaren.lmnc.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorResponse(val errors: List<ErrorItem>)
