/*
 * Wraps AppAuth's callback-based token request as a suspend function that returns the response or
 * throws the error.
 */
package com.quavaren.lmnc.widget.openid

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse

@Suppress("BlockingMethodInNonBlockingContext")
@Throws(AuthorizationException::class)
suspend fun AuthorizationService.suspendTokenRequest(tokenRequest: TokenRequest): TokenResponse? {
    // A non-null exception is thrown from the suspended call; otherwise the response, which may be
    // null, is returned.
    return suspendCoroutine { cont ->
        performTokenRequest(tokenRequest) { response, exception ->
            if (exception != null) cont.resumeWithException(exception) else cont.resume(response)
        }
    }
}
