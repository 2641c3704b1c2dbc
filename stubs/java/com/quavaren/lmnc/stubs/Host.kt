// Stand-in for the host device's part of running the app under Robolectric: the launcher that starts
// the manifest's LAUNCHER activity, the system that carries intents and results between activities,
// and the browser's part of sign-in (StandInBrowser). Everything else is the app's own code. Used by
// the tests and the start command only.
package com.quavaren.lmnc.stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

object Host {
    /** The stand-in servers, started once for the JVM (the app reads their URLs as it loads). */
    val standIns: StandIns by lazy { StandIns.start() }

    /** Runs the main looper, letting background work post back, until [done] or a timeout. */
    fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Starts the activity the manifest names as LAUNCHER, as the launcher does. */
    fun launch(): ActivityController<out Activity> {
        standIns
        val context = RuntimeEnvironment.getApplication()
        StandInBrowser.install(context)
        // Starts still pending from an earlier session (e.g. logout's) are not the launcher's.
        shadowOf(context).clearNextStartedActivities()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    /** Starts the activity that an intent names and brings it to the foreground. */
    fun start(intent: Intent): ActivityController<out Activity> {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The next activity [from] started, once it has started one. */
    fun nextStarted(from: Activity): Intent? {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next
    }

    /**
     * Does the device's part of sign-in from the sign-in screen [auth]: hands AppAuth's request to
     * the stand-in browser, which signs in with [user] and [password], carries the redirect back to
     * AppAuth and its result back to [auth]. Returns what [auth] starts next (null if nothing).
     */
    fun signIn(auth: Activity, user: String, password: String): Intent? {
        var request: Intent? = null
        check(idleUntil { shadowOf(auth).nextStartedActivityForResult?.intent?.also { request = it } != null }) {
            "the sign-in screen sent no authorization request"
        }
        shadowOf(auth).nextStartedActivity // the same start, as the plain list of started activities holds it
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
        val browserIntent = nextStarted(management.get())!!
        val redirect = StandInBrowser(standIns.signIn.clientCertificates()).signIn(browserIntent, user, password)
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
            StandInBrowser.redirectIntent(auth, redirect)).create()
        management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        val result = shadowOf(management.get())
        shadowOf(auth).receiveResult(request, result.resultCode, result.resultIntent)
        return nextStarted(auth)
    }

    /** Launches the app, signs in as [user] and brings up the screen sign-in opens (MainActivity). */
    fun launchSignedIn(user: String = "pat.client", password: String = "lmnc-demo-1"): ActivityController<out Activity> {
        val auth = launch().get()
        return start(checkNotNull(signIn(auth, user, password)) { "sign-in as $user opened nothing" })
    }
}
