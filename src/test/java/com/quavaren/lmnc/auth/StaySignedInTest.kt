/*
 * Checks that a signed-in session survives a relaunch and that startup copes without the network
 * or the issuer. A relaunch is modelled by building a second singleton component over the same
 * application context. The new AppAuthManager therefore restores from what the first one stored
 * instead of sharing its memory. Results are read from the managers' status and auth-state values,
 * waiting with Host.idleUntil.
 */
package com.quavaren.lmnc.auth

import android.net.ConnectivityManager
import android.widget.TextView
import androidx.security.crypto.MasterKeys
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.DaggerLmncApplication_HiltComponents_SingletonC
import com.quavaren.lmnc.LmncApplication
import com.quavaren.lmnc.MainActivity
import com.quavaren.lmnc.R
import com.quavaren.lmnc.data.models.Status
import com.quavaren.lmnc.manager.AppAuthManager
import com.quavaren.lmnc.manager.SharedPreferencesManager
import com.quavaren.lmnc.stubs.Host
import dagger.hilt.android.internal.modules.ApplicationContextModule
import java.security.KeyStore
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J2 stay signed in, and the offline start of J18 it rests on.
 */
@RunWith(RobolectricTestRunner::class)
class StaySignedInTest : AppTest() {

    /**
     * Read on each use, since Robolectric creates a new application for each test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as LmncApplication

    /** The AppAuthManager a relaunch builds: a new singleton graph over this device's storage, as Hilt_LmncApplication builds it. */
    private fun relaunchedAuthManager(): AppAuthManager = LmncApplication().also {
        // The new LmncApplication only serves as the injection target. The appAuthManager filled
        // into it is the one returned.
        DaggerLmncApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(app)).build().injectLmncApplication(it)
    }.appAuthManager

    /** What reached the API stand-in since the last call. */
    private fun apiRequests(): List<RecordedRequest> =
        generateSequence { Host.standIns.api.server().takeRequest(0, TimeUnit.MILLISECONDS) }.toList()

    @Test
    fun relaunchSkipsSignInAndCallsCarryARefreshedBearerToken() {
        val signIn = Host.standIns.signIn
        // A zero lifetime makes the first access token expire at once, so the API calls after
        // sign-in must refresh it. The finally block restores the longer lifetime even if sign-in
        // throws.
        signIn.setAccessTokenLifetimeSeconds(0)
        val next = try {
            Host.signIn(Host.launch().get(), "pat.client", "lmnc-demo-1")!!
        } finally {
            signIn.setAccessTokenLifetimeSeconds(300)
        }
        val expired = app.appAuthManager.userAuthState.value!!.accessToken
        // Drains what sign-in sent, so the checks below see only calls made once MainActivity
        // starts.
        apiRequests()

        val main = Host.start(next).get()
        assertTrue(Host.idleUntil { main.findViewById<TextView>(R.id.name)?.text == "Harrow & Vale LLP" })
        val fresh = app.appAuthManager.userAuthState.value!!.accessToken
        assertNotEquals(expired, fresh)
        val sent = mutableListOf<RecordedRequest>()
        // Collects across polls until at least three calls have arrived. Every one must then carry
        // the refreshed token, never the expired one.
        assertTrue(Host.idleUntil { sent += apiRequests(); sent.size >= 3 })
        sent.forEach { assertEquals("Bearer $fresh", it.getHeader("Authorization")) }

        val again = Host.launch().get()
        // The second launch goes straight to MainActivity with no sign-in step.
        assertEquals(MainActivity::class.java.name, Host.nextStarted(again)?.component?.className)
        val restored = relaunchedAuthManager()
        assertTrue(Host.idleUntil { restored.status.value == Status.Success })
        assertTrue(restored.isLoggedIn)
        assertEquals("u-1001", restored.userId)
        // The restored state holds the same refresh token the running app has after its refresh.
        assertEquals(app.appAuthManager.userAuthState.value!!.refreshToken, restored.userAuthState.value!!.refreshToken)
    }

    @Test
    fun startWithoutTheIssuerFallsBackToTheCachedConfiguration() {
        // The running app's own start must reach Success before the relaunches below.
        assertTrue(Host.idleUntil { app.appAuthManager.status.value == Status.Success })
        val issuer = System.getProperty("lmnc.issuer.url")
        try {
            System.setProperty("lmnc.issuer.url", "https://127.0.0.1:1/auth/realms/master")
            val unreachable = relaunchedAuthManager()
            // An issuer URL that no server answers still yields Success.
            assertTrue(Host.idleUntil { unreachable.status.value == Status.Success })
        } finally {
            System.setProperty("lmnc.issuer.url", issuer)
        }

        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        network.setDefaultNetworkActive(false)
        // Both reports from the shadow now say the device is offline.
        network.setActiveNetworkInfo(null)
        val offline = relaunchedAuthManager()
        assertTrue(Host.idleUntil { offline.status.value == Status.Success })

        // The stored service configuration is cleared and the device is still offline, so there is
        // nothing to start from and the status becomes an error.
        SharedPreferencesManager(app).putAuthServiceConfig(null)
        val uncached = relaunchedAuthManager()
        assertTrue(Host.idleUntil { uncached.status.value is Status.Error })
    }

    @Test
    fun aStoreTheKeyCannotOpenIsMadeAnewSignedOut() {
        SharedPreferencesManager(app).putUserAuthState("{}")
        // A KeyStore must be loaded before use. Deleting the master key's entry leaves the stored
        // "{}" unreadable, and reading it then yields null.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC))

        assertNull(SharedPreferencesManager(app).getUserAuthState())
    }
}
