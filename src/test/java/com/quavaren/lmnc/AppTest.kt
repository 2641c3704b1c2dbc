package com.quavaren.lmnc

import android.os.AsyncTask
import android.os.Looper
import com.quavaren.lmnc.stubs.Host
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ThreadPoolExecutor

/**
 * Base of the tests that run the app: the stand-ins (servers, keystore, certificate trust) exist
 * before Robolectric creates LmncApplication, as they do before a phone starts the app.
 */
abstract class AppTest {
    /**
     * Each test ends once the app has taken the answers to what it sent (its HTTP calls, AppAuth's
     * tasks). An answer still on its way would reach the main looper while Robolectric starts the
     * next test, before that test's application exists.
     */
    @After
    fun letAnswersLand() {
        val tasks = AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor
        Host.idleUntil { tasks.activeCount == 0 && Thread.getAllStackTraces().keys.none { it.name.startsWith("OkHttp http") } }
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            Host.standIns
        }
    }
}
