/*
 * Builds WebService through the same AppModule provider chain the app uses, aimed at a
 * MockWebServer through the lmnc.api.url system property. That property must be set before
 * provideWebService runs, and it is put back afterwards. An AuthenticationInterceptor holding a
 * fresh AuthState adds the bearer header. Each test enqueues responses in the order its calls
 * consume them and checks the NetworkResponse variant the call yields, and for downloads how
 * DownloadRepository turns it into Resource or DownloadResult.
 */
package com.quavaren.lmnc.network

import android.content.Context
import android.net.Uri
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.data.models.Resource
import com.quavaren.lmnc.di.AppModule
import com.quavaren.lmnc.repo.DownloadRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J16 and J17: WebService as AppModule builds it, against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkResponseTest : AppTest() {

    private val server = MockWebServer()
    private lateinit var webService: WebService
    private var standInUrl: String? = null
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        // The previous value is kept so that tearDown can restore it for later tests in the same
        // JVM.
        standInUrl = System.getProperty("lmnc.api.url")
        System.setProperty("lmnc.api.url", server.url("/").toString())
        val moshi = AppModule.provideMoshi()
        // With userAuthState set, every request goes through the interceptor carrying this state's
        // access token.
        val interceptor = AuthenticationInterceptor(context).apply { userAuthState = signedIn() }
        webService = AppModule.provideWebService(
            AppModule.provideOkHttpClient(AppModule.provideCache(context)),
            interceptor,
            AppModule.provideMoshiConverterFactory(moshi),
            ErrorParser(moshi)
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.setProperty("lmnc.api.url", standInUrl!!)
    }

    /** An authorized state whose access token is still fresh, so no refresh is attempted. */
    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://issuer/auth"), Uri.parse("https://issuer/token"))
        // TokenResponse.Builder needs a TokenRequest; a refresh_token grant is built only to
        // satisfy it.
        val request = TokenRequest.Builder(config, "client").setGrantType("refresh_token").setRefreshToken("refresh").build()
        return AuthState(config).apply {
            // The expiry of 3_600_000 ms puts the token one hour past the current time; null is
            // passed as the exception argument to update.
            update(
                TokenResponse.Builder(request).setAccessToken("token-1").setTokenType("Bearer")
                    .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build(), null
            )
        }
    }

    @Test
    fun successParsesTheModelAndCarriesTheBearerToken() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"policyKey":"P-1","balance":12.5,"policyVersion":2}]"""))

        val response = webService.getActivePolicies("C-1")

        // The JSON fields fill Policy in constructor order, so the body gives Policy("P-1", 12.5,
        // 2).
        assertEquals(NetworkResponse.Success(listOf(com.quavaren.lmnc.data.models.Policy("P-1", 12.5, 2))), response)
        val recorded = server.takeRequest()
        assertEquals("/api/clients/C-1/active-policies", recorded.path)
        assertEquals("Bearer token-1", recorded.getHeader("Authorization"))
        // Requests carrying a fresh token must not send x-lmnc-authentication-required.
        assertEquals(null, recorded.getHeader("x-lmnc-authentication-required"))
    }

    @Test
    fun errorBodyBecomesApiErrorAndRepositoryError() = runBlocking {
        val body = """{"errors":[{"message":"Unknown document","field":"documentKey"}]}"""
        server.enqueue(MockResponse().setResponseCode(422).setBody(body))
        // Two 422 responses are queued because two calls consume them: webService directly, then
        // DownloadRepository.downloadPdf.
        server.enqueue(MockResponse().setResponseCode(422).setBody(body))

        val response = webService.downloadDocument("C-1", "D-9")

        // The errors array becomes ErrorResponse of ErrorItem(message, field), and the 422 code
        // travels along with it.
        assertEquals(NetworkResponse.ApiError(ErrorResponse(listOf(ErrorItem("Unknown document", "documentKey"))), 422), response)
        assertTrue(DownloadRepository(context, webService).downloadPdf("C-1", "D-9", "d.pdf") is Resource.Error)
    }

    @Test
    fun droppedConnectionBecomesNetworkError() = runBlocking {
        // The server drops the socket before any reply, so there is no HTTP status and the failure
        // surfaces as a NetworkError.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertTrue(webService.getContacts() is NetworkResponse.NetworkError)
    }

    @Test
    fun emptySuccessBodyIsUnknownErrorWithEmptyBody() = runBlocking {
        // A 204 has no body, so logout yields UnknownError with isEmptyBody true rather than
        // Success.
        server.enqueue(MockResponse().setResponseCode(204))

        val response = webService.logout("client", "refresh")

        assertTrue((response as NetworkResponse.UnknownError).isEmptyBody())
    }

    @Test
    fun downloadImageSavesTheFileAndSortsFailures() = runBlocking {
        val repository = DownloadRepository(context, webService)
        // The four queued responses answer the four downloadImage calls below in order.
        server.enqueue(MockResponse().setBody(Buffer().writeUtf8("%PDF-1.4 bytes")))
        server.enqueue(MockResponse().setResponseCode(403))
        server.enqueue(MockResponse().setResponseCode(404))
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals(DownloadRepository.DownloadResult.SUCCESS, repository.downloadImage("C-1", "D-1", "a.pdf"))
        // The file is saved under externalCacheDir in lmnc.downloads with the name given to
        // downloadImage.
        assertEquals("%PDF-1.4 bytes", File(context.externalCacheDir, "lmnc.downloads/a.pdf").readText())
        // Failures are sorted by status: 403 gives FAILURE, while 404 and 500 both give RETRY.
        assertEquals(DownloadRepository.DownloadResult.FAILURE, repository.downloadImage("C-1", "D-1", "b.pdf"))
        assertEquals(DownloadRepository.DownloadResult.RETRY, repository.downloadImage("C-1", "D-1", "b.pdf"))
        assertEquals(DownloadRepository.DownloadResult.RETRY, repository.downloadImage("C-1", "D-1", "b.pdf"))
    }
}
