/*
 * Turns the body of a failed Retrofit response into an ErrorResponse with Moshi. It returns null
 * when there is no body or the body does not match.
 */
package com.quavaren.lmnc.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class ErrorParser @Inject constructor(moshi: Moshi) {

    private val jsonAdapter: JsonAdapter<ErrorResponse> = moshi.adapter(ErrorResponse::class.java)

    fun getErrorResponse(response: Response<*>): ErrorResponse? {
        return try {
            // Malformed JSON raises Moshi's JsonEncodingException, which is an IOException. A
            // wrong shape raises JsonDataException. Both become null.
            response.errorBody()?.let {
                jsonAdapter.fromJson(it.source())
            }
        } catch (e: JsonDataException) {
            // couldn't parse expected error
            null
        } catch (e: IOException) {
            // couldn't parse expected error
            null
        }
    }
}
