/*
 * Tracks whether any internet-capable network is connected and publishes the result as a
 * StateFlow. The constructor seeds the state from the active network, then registers a callback
 * for networks that have the internet capability. The callback keeps its own set of available
 * networks, so losing one network reports false only once none remain.
 */
package com.zendedex.common

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NetworkChecker(val context: Application) {
    /**
     * Starts as true, but init replaces it with the measured value before any caller can read it.
     */
    private val _state: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val state: StateFlow<Boolean> = _state.asStateFlow()

    init {
        _state.value = isNetworkAvailable()
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            object : ConnectivityManager.NetworkCallback() {
                // Several networks, such as Wi-Fi and cellular, can be up at once. Tracking them
                // prevents a loss on one from hiding the other.
                private val networks = HashSet<Network>()

                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    networks.add(network)
                    _state.value = true
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    networks.remove(network)
                    _state.value = networks.isNotEmpty()
                }
            }
        )
    }

    /**
     * Checks only the current active network, not the callback's set, so at times it can disagree
     * with state.
     */
    fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetwork is null when no default network is connected, and that case yields false.
        if (cm.activeNetwork != null) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.let {
                if (it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    return true
                }
            }
        }
        return false
    }
}
