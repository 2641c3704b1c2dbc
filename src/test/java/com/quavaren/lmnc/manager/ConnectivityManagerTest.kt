/*
 * Checks the app's ConnectivityManager, which shares its simple name with the platform service, so
 * the platform type is written fully qualified. The first test changes the state that
 * Robolectric's ConnectivityManager shadow reports and reads isNetworkConnected. The second
 * collects isOffline, finds the manager's own network callback by subtracting the callbacks
 * registered beforehand, and fires network events into it. Dispatchers.Unconfined starts each
 * launched collector in the calling thread, so its callback is registered before launch returns.
 */
package com.quavaren.lmnc.manager

import android.content.Context
import com.quavaren.lmnc.AppTest
import com.quavaren.lmnc.stubs.Host
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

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

        // Both the default-network flag and the active network info are cleared, so the manager
        // reports no network whichever of the two it reads.
        shadowOf(system).setDefaultNetworkActive(false)
        shadowOf(system).setActiveNetworkInfo(null)
        assertFalse(manager.isNetworkConnected())
    }

    @Test
    fun aNetworkThatLeftWhileNoOneListenedDoesNotHoldOffOffline() {
        val context: Context = RuntimeEnvironment.getApplication()
        val system = shadowOf(context.getSystemService(android.net.ConnectivityManager::class.java)!!)
        // Callbacks already registered by other code are set aside, so single() below finds only
        // the one this manager adds.
        val others = system.networkCallbacks.toSet()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val manager = ConnectivityManager(context, scope)
        fun listen() = scope.launch { manager.isOffline.collect {} }

        val first = listen()
        (system.networkCallbacks - others).single().onAvailable(ShadowNetwork.newInstance(1))
        first.cancel() // no one listens, and network 1 goes away unseen
        listen()
        // single() also proves that cancelling the first collector unregistered its callback; two
        // callbacks here would throw.
        val callback = (system.networkCallbacks - others).single()
        callback.onAvailable(ShadowNetwork.newInstance(2))
        // Network 1 was never reported lost, so a manager still counting it would stay online;
        // isOffline must turn true within the 6000 given to idleUntil.
        callback.onLost(ShadowNetwork.newInstance(2))

        assertTrue(Host.idleUntil(6000) { manager.isOffline.value })
    }
}
