/*
 * Tags a value as Success, Error or Loading; only Success guarantees non-null data.
 */
package com.quavaren.lmnc.data.models

sealed class Resource<out T>(open val data: T?) {
    data class Success<out T>(override val data: T) : Resource<T>(data)

    data class Error<out T>(
            override val data: T? = null,
            val message: String? = null
    ) : Resource<T>(data)

    data class Loading<out T>(override val data: T? = null) : Resource<T>(data)

    /**
     * Keeps the state and the error message, and applies the transform only to non-null data.
     */
    fun <X> map(map: T.() -> X): Resource<X> {
        return when (this) {
            is Success -> Success(data.map())
            is Error -> Error(data?.map(), message)
            is Loading -> Loading(data?.map())
        }
    }
}
