/*
 * Adapts Retrofit calls whose result type is NetworkResponse, so that an enqueued call delivers
 * each outcome as a value: a 2xx body, an error status, an empty body or a thrown failure. The
 * factory checks the declared type. On a match it wraps the real call in NetworkResponseCall,
 * which forwards the control methods to that call and converts only the results.
 */
package com.quavaren.lmnc.network

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets suspend WebService calls return [NetworkResponse]: non-2xx bodies are read by [ErrorParser].
 */
class NetworkResponseAdapterFactory(private val errorParser: ErrorParser) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Suspend functions reach here as Call<NetworkResponse<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        // For Call<NetworkResponse<User>> this yields NetworkResponse<User>, and then User below.
        // Returning null for any other shape lets Retrofit try its next adapter factory.
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != NetworkResponse::class.java || responseType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, responseType)
        return object : CallAdapter<Any, Call<NetworkResponse<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResponse<Any>> = NetworkResponseCall(call, errorParser)
        }
    }

    private class NetworkResponseCall<T>(
        private val delegate: Call<T>,
        private val errorParser: ErrorParser
    ) : Call<NetworkResponse<T>> {

        override fun enqueue(callback: Callback<NetworkResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // Both branches call onResponse with a success Response holding the wrapper
                    // call, so enqueue never reports onFailure.
                    callback.onResponse(this@NetworkResponseCall, Response.success(toNetworkResponse(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Connection and timeout failures arrive as IOException and become
                    // NetworkError; any other throwable becomes UnknownError.
                    val networkResponse = if (t is IOException) NetworkResponse.NetworkError(t) else NetworkResponse.UnknownError(t)
                    callback.onResponse(this@NetworkResponseCall, Response.success(networkResponse))
                }
            })
        }

        private fun toNetworkResponse(response: Response<T>): NetworkResponse<T> {
            val body = response.body()
            return when {
                // The status is checked first because a non-2xx response carries no body. A 2xx
                // with no body, such as a 204, falls to UnknownError.
                !response.isSuccessful -> NetworkResponse.ApiError(errorParser.getErrorResponse(response), response.code())
                body == null -> NetworkResponse.UnknownError(IllegalStateException(NetworkResponse.EMPTY_BODY))
                else -> NetworkResponse.Success(body)
            }
        }

        override fun clone(): Call<NetworkResponse<T>> = NetworkResponseCall(delegate.clone(), errorParser)
        /**
         * Unlike enqueue, an exception thrown by the real call's execute propagates to the caller
         * instead of becoming NetworkError.
         */
        override fun execute(): Response<NetworkResponse<T>> = Response.success(toNetworkResponse(delegate.execute()))
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
