/*
 * Represents an operation's state as Success, Loading or Error, and a `when` over them can be
 * exhaustive.
 */
package com.quavaren.lmnc.data.models

sealed class Status {
    object Success : Status() {
        override fun toString(): String = "Success"
    }
    /**
     * The message may be null, which is also the default.
     */
    data class Error(val message: String? = null) : Status()
    object Loading : Status() {
        override fun toString(): String = "Loading"
    }
}
