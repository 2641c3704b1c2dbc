/*
 * Checks the first start. Launching the app shows AuthActivity. Accepted credentials produce an
 * intent for MainActivity and finish the sign-in screen, while refused ones produce no intent and
 * leave the screen open.
 */
package com.quavaren.lmnc

import android.widget.TextView
import com.quavaren.lmnc.stubs.Host
import com.quavaren.lmnc.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J1 sign in, through the manifest's launcher activity and the stand-in browser.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    @Test
    fun signInOpensMainActivity() {
        val auth = Host.launch().get()
        assertTrue(auth is AuthActivity)

        // Returns the intent started after sign-in, or null when none was started.
        val next = Host.signIn(auth, "pat.client", "lmnc-demo-1")

        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(auth.isFinishing)
        val main = Host.start(next).get()
        // The name view fills once the signed-in account's data has loaded. idleUntil reports
        // whether that happened while it waited.
        assertTrue(Host.idleUntil { main.findViewById<TextView>(R.id.name)?.text == "Harrow & Vale LLP" })
    }

    @Test
    fun refusedSignInStaysOnAuthActivity() {
        val auth = Host.launch().get()

        assertNull(Host.signIn(auth, "pat.client", "wrong"))
        assertFalse(auth.isFinishing)
    }
}
