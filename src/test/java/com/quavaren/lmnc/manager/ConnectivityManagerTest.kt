package com.quavaren.lmnc.manager

import android.content.Context
import com.quavaren.lmnc.AppTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J18: the device's network state as Robolectric's shadow reports it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityManagerTest : AppTest() {

    @Test
    fun isNetworkConnectedFollowsTheActiveNetwork() {
        val context: Context = RuntimeEnvironment.getApplication()
        val system = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val manager = ConnectivityManager(context, CoroutineScope(Dispatchers.Unconfined))

        assertTrue(manager.isNetworkConnected())

        shadowOf(system).setDefaultNetworkActive(false)
        shadowOf(system).setActiveNetworkInfo(null)
        assertFalse(manager.isNetworkConnected())
    }
}
