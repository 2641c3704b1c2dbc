/*
 * Signs in once through Host, then drives the data layer on that session: UserRepository and
 * PolicyRepository share one WebService, the app's AppAuthManager and one application scope, and
 * DownloadRepository uses the same WebService. The reads, a phone change and its undo, and a PDF
 * download run in order inside one runBlocking, each checked against seeded values, with logout
 * last. After it the test expects the server to reject the captured refresh token, the manager to
 * report logged out, and no auth state left in SharedPreferencesManager.
 */
package com.quavaren.lmnc.repo

import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.LmncApplication
import com.quavaren.lmnc.data.models.UpdateUser
import com.quavaren.lmnc.di.AppModule
import com.quavaren.lmnc.manager.SharedPreferencesManager
import com.quavaren.lmnc.network.AuthenticationInterceptor
import com.quavaren.lmnc.network.ErrorParser
import com.quavaren.lmnc.network.NetworkResponse
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.stubs.SeedData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's data classes as the program joins them, signed in through the stand-ins: the running
 * app's AppAuthManager, and the WebService and repositories as AppModule and their constructors
 * build them, the interceptor holding the signed-in state as AppAuthManager hands it over.
 */
@RunWith(RobolectricTestRunner::class)
class SignedInDataTest : AppTest() {

    @Test
    fun repositoriesReadChangeDownloadAndLogOut() {
        val app = RuntimeEnvironment.getApplication() as LmncApplication
        // The sign-in has to finish first: the userId and auth state read next are expected to
        // come from it.
        assertNotNull(Host.signIn(Host.launch().get(), "pat.client", "lmnc-demo-1"))
        val auth = app.appAuthManager
        assertEquals("u-1001", auth.userId)

        // Copies the auth state's value at this moment; nothing here updates the interceptor
        // afterwards.
        val interceptor = AuthenticationInterceptor(app).apply { userAuthState = auth.userAuthState.value }
        val moshi = AppModule.provideMoshi()
        val web = AppModule.provideWebService(AppModule.provideOkHttpClient(AppModule.provideCache(app)), interceptor,
            AppModule.provideMoshiConverterFactory(moshi), ErrorParser(moshi))
        val scope = AppModule.provideApplicationScope()
        val users = UserRepository(web, auth, scope)
        val policies = PolicyRepository(web, auth, scope)
        // Taken before logout, which the last assertions expect to clear the state; the !! fails
        // the test at once if sign-in left no refresh token.
        val refreshToken = auth.userAuthState.value!!.refreshToken!!

        runBlocking {
            // Skips emissions whose data is still null, and fails after 20 seconds if no user ever
            // arrives.
            val user = withTimeout(20_000) { users.userDetails.first { it.data != null } }.data!!
            assertEquals("pat.client@harrowvale.example" to "C100", user.email to user.clientKey)
            assertEquals("Harrow & Vale LLP", policies.getClientName("C100").data?.name)
            assertEquals(listOf("LPL-100-01" to 1250.5, "LPL-100-02" to 0.0, "LPL-100-03" to 312.75),
                policies.getActivePolicies("C100").data?.map { it.policyKey to it.balance })
            val details = policies.getPolicyDetails("C100", "LPL-100-01").data!!
            assertEquals(listOf("Harrow & Vale LLP", "10,000", "2024-07-01T00:00:00"),
                listOf(details.namedInsured, details.deductible, details.effectiveDate))
            assertEquals(14, policies.getAttorneysInsured("C100", "LPL-100-01").data?.size)
            assertEquals(listOf("D-10001", "D-10002"), policies.getPolicyDocuments("C100", "LPL-100-01").data?.map { it.documentKey })
            assertEquals("(502) 555-0100", policies.getContactInfo("C100").data?.phone)
            assertEquals(3, users.getContacts().data?.size)
            assertTrue(policies.invoiceCloudUrl("autopay").data?.url!!.startsWith(Host.standIns.api.baseUrl() + "billing-pages/autopay"))

            assertEquals("(502) 555-0199", users.updateUserDetails(UpdateUser("(502) 555-0199", null, null, null)).data?.phone)
            // Read straight from the WebService, so the new phone is confirmed on the server and
            // not only in the repository's answer.
            assertEquals("(502) 555-0199", (web.getUserDetails("u-1001") as NetworkResponse.Success).data.phone)
            // Puts the original phone back; the result is not checked.
            users.updateUserDetails(UpdateUser(user.phone, null, null, null))

            val pdf = DownloadRepository(app, web).downloadPdf("C100", "D-10001", "Declarations LPL-100-01.pdf").data!!
            assertArrayEquals(SeedData.resource("documents/lpl-100-01-declarations.pdf"), pdf.readBytes())

            users.logout()
        }
        assertFalse(Host.standIns.signIn.isRefreshTokenActive(refreshToken))
        assertFalse(auth.isLoggedIn)
        assertNull(SharedPreferencesManager(app).getUserAuthState())
    }
}
