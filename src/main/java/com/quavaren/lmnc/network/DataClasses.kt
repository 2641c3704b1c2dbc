package com.quavaren.lmnc.network

import java.io.IOException

/**
 * The result of every WebService call: the parsed body, an HTTP error with its parsed
 * [ErrorResponse] body (null when the body is not one), an I/O failure, or anything else.
 */
sealed class NetworkResponse<out T> {
    data class Success<T>(val data: T) : NetworkResponse<T>()
    data class ApiError(val body: ErrorResponse?, val code: Int) : NetworkResponse<Nothing>()
    data class NetworkError(val error: IOException) : NetworkResponse<Nothing>()
    data class UnknownError(val error: Throwable?) : NetworkResponse<Nothing>() {
        /**
         * A 2xx answer without a body, e.g. the 204 of logout, lands here.
         */
        fun isEmptyBody(): Boolean = error?.message == EMPTY_BODY
    }

    companion object {
        const val EMPTY_BODY = "Response body is empty"
    }
}
