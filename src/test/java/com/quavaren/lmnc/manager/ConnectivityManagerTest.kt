package com.quavaren.lmnc.manager

import android.content.Context
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * J18: the device's network state as Robolectric's shadow reports it.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityManagerTest {

    @Test
    fun isNetworkConnectedFollowsTheActiveNetwork() {
        val context: Context = RuntimeEnvironment.getApplication()
        val system = context.getSystemService(android.net.ConnectivityManager::class.java)!!
        val manager = ConnectivityManager(context, CoroutineScope(Dispatchers.Unconfined))

        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(system).setNetworkCapabilities(system.activeNetwork, capabilities)
        assertTrue(manager.isNetworkConnected())

        shadowOf(system).setDefaultNetworkActive(false)
        shadowOf(system).setActiveNetworkInfo(null)
        assertFalse(manager.isNetworkConnected())
    }
}
