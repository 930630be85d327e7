/*
 * Tracks connectivity in two ways: a callback registered at construction sets networkFlow to true
 * on onAvailable and false on onLost, while addNetworkType and isDeviceOnline read the active
 * network directly when called. Registration runs on the given dispatcher, IO by default, inside
 * runCatching, so a failed registration is dropped silently and the flow simply stops changing.
 * Both direct queries fall back to offline when there is no active network or the lookup throws.
 */
package com.ixvoza.lib.seclibng.managers

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import com.ixvoza.lib.seclibng.enums.NetworkType
import com.ixvoza.lib.seclibng.models.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

internal class InternetCheckerManager(
    private val manager: ConnectivityManager,
    private val networkFlow: MutableStateFlow<Boolean>,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networkFlow.value = true
        }

        override fun onLost(network: Network) {
            networkFlow.value = false
        }
    }

    init {
        startNetworkCallback()
    }

    fun addNetworkType(event: Event) {
        try {
            // An empty subtype name is taken as Wi-Fi, and any other name as mobile, with the
            // subtype text kept as netBand.
            manager.activeNetworkInfo?.subtypeName?.let { subtypeName ->
                if (subtypeName.isEmpty()) {
                     // this is Wifi
                    event.also {
                        it.networkType = NetworkType.WIFI
                        it.netBand = "NA"
                    }
                } else {
                    // this is MOBILE
                    event.also {
                        it.networkType = NetworkType.MOBILE
                        it.netBand = subtypeName
                    }
                }
            } ?: run {
                event.also {
                    it.networkType = NetworkType.OFFLINE
                    it.netBand = "NA"
                }
            }
        } catch (e: Exception) {
            event.also {
                it.networkType = NetworkType.OFFLINE
                it.netBand = "NA"
            }
        }
    }

    internal fun isDeviceOnline(): Boolean {
        try {
            manager.activeNetworkInfo?.isConnected?.let {
                return it
            } ?: run {
                return false
            }
        } catch (e: Exception) {
            return false
        }
    }

    fun startNetworkCallback() {
        // The scope is not stored, so this class can neither cancel the registration nor
        // unregister the callback.
        CoroutineScope(coroutineDispatcher).launch {
            runCatching {
                // From API 24 the callback follows the system default network; older releases
                // register a request for Wi-Fi, Ethernet or cellular, so onAvailable and onLost
                // fire for each matching network.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    manager.registerDefaultNetworkCallback(networkCallback)
                } else {
                    val builder = NetworkRequest.Builder()
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    manager.registerNetworkCallback(builder.build(), networkCallback)
                }
            }
        }
    }
}
