/*
 * Publishes whether the device is offline as a StateFlow, and listens for internet-capable
 * networks only while that flow has subscribers. When the subscriber count rises from zero, a
 * network callback is registered, and when it falls back to zero the callback is unregistered. The
 * callback keeps the handles of available networks in a set. When the last one is lost, a shared
 * delayed job marks the device offline after a grace period, unless a network becomes available
 * first and cancels the job.
 */
package com.quavaren.lmnc.manager

import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Singleton
class ConnectivityManager @Inject constructor(
    @ApplicationContext private val context: Context,
    @Named("ApplicationScope") private val applicationScope: CoroutineScope,
) {
    /**
     * Lazy, so the system service is fetched on first use rather than at injection time.
     */
    private val connectivityManager: android.net.ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
    }

    private val _isOffline = MutableStateFlow(false)
    val isOffline: StateFlow<Boolean> = _isOffline.asStateFlow()
    /**
     * Handles of networks reported available and not yet lost; being a set, a repeated onAvailable
     * for the same network counts once.
     */
    private val networks = mutableSetOf<Long>()
    /**
     * The one pending delayed job, shared by the callback and registration; each new job or
     * available network cancels the previous one.
     */
    private var job: Job? = null
    /**
     * Kept so that only crossings of zero act, e.g. counts 0→1 register, 1→2 do nothing, 2→0
     * unregister.
     */
    private var lastSubscriptionCount = 0

    private val networkCallback = object : android.net.ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d(TAG, "onAvailable: $network")
            // Cancelling here stops a pending offline flag, so a loss followed within the grace
            // period by a new network never shows as offline.
            job?.cancel()
            job = null
            networks += network.networkHandle
            _isOffline.value = false
        }

        override fun onLost(network: Network) {
            Log.d(TAG, "onLost: $network")
            networks -= network.networkHandle
            // Other networks may still be up, so offline is scheduled only once the set is empty.
            if (networks.isEmpty()) {
                job = applicationScope.launch {
                    delay(OFFLINE_DELAY)
                    if (isActive) {
                        Log.d(TAG, "setting offline")
                        _isOffline.value = true
                    }
                }
            }
        }

    }

    init {
        _isOffline
            .subscriptionCount
            .onEach {
                Log.d(TAG, "observed subscription count: $it")
                if (lastSubscriptionCount == 0 && it > 0) {
                    registerNetworkCallback()
                } else if (it == 0 && lastSubscriptionCount > 0) {
                    unregisterNetworkCallback()
                }
                lastSubscriptionCount = it
            }
            .launchIn(applicationScope)
    }

    /**
     * Reads the active network directly and does not depend on the callback being registered.
     */
    fun isNetworkConnected(): Boolean {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isNetworkMetered(): Boolean {
        return connectivityManager.isActiveNetworkMetered
    }

    private fun registerNetworkCallback() {
        Log.d(TAG, "registerNetworkCallback")
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
        job?.cancel()
        // If no onAvailable arrives within OFFLINE_DELAY to cancel it, this job sets the state
        // from the active network instead, covering the case where no network is ever reported.
        job = applicationScope.launch {
            delay(OFFLINE_DELAY)
            if (isActive) {
                _isOffline.value = !isNetworkConnected()
            }
        }
    }

    private fun unregisterNetworkCallback() {
        Log.d(TAG, "unregisterNetworkCallback")
        job?.cancel()
        job = null
        connectivityManager.unregisterNetworkCallback(networkCallback)
        // Networks may go while no callback is registered; the next registration reports anew
        // those still there.
        networks.clear()
    }

    companion object {
        private const val TAG = "ConnectivityM"
        /**
         * Grace period in milliseconds, i.e. 4 seconds.
         */
        private const val OFFLINE_DELAY = 4000L
    }
}
