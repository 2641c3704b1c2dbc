// Stand-in for a device that is online: Robolectric's connectivity service reports an active network
// without Internet access, so this shadow gives every network Internet access (a test takes the device
// offline by clearing the active network). Registered for the tests and the start command in robolectric.properties.
package com.quavaren.lmnc.stubs

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowNetworkCapabilities

@Implements(ConnectivityManager::class)
class ShadowOnlineConnectivityManager : ShadowConnectivityManager() {

    @Implementation
    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? =
        (super.getNetworkCapabilities(network) ?: network?.let { ShadowNetworkCapabilities.newInstance() })
            ?.apply { shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
}
