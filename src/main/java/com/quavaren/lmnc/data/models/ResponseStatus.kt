/*
 * Holds a single flag reporting whether a response indicated success.
 */
package com.quavaren.lmnc.data.models

data class ResponseStatus(val success: Boolean)
