/*
 * Exposes device connectivity as LiveData of NetworkState. A ConnectivityManager callback is
 * registered while the LiveData has active observers and unregistered when it has none. The
 * callback tracks the Wi-Fi or cellular networks that are currently available. A newly available
 * network posts CONNECTED, and losing the last one posts DISCONNECTED. Values are sent with
 * postValue so they can come from the callback thread, and repeated states are not posted.
 */
package com.ixvoza.tobi.asyncChat.helper

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.ixvoza.tobi.asyncChat.constants.NetworkState

internal class NetworkStateMonitor(
    private val connectivityManager: ConnectivityManager
) : LiveData<NetworkState>() {

    /**
     * A state is posted only when it differs from the last state posted.
     */
    private var currentNetworkState = NetworkState.CONNECTED

    /**
     * Guarded by its own lock because onActive and the network callbacks can touch it from
     * different threads.
     */
    private val availableNetworks = HashSet<Network>()

    /**
     * The state starts as CONNECTED, so an onAvailable with no earlier change posts nothing.
     * Observers first get a value when the state turns DISCONNECTED.
     */
    private fun updateState(state: NetworkState) {
        if (currentNetworkState == state) return
        currentNetworkState = state
        postValue(state)
    }

    constructor(application: Application) : this(application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    override fun onActive() {
        super.onActive()
        // The set is cleared before registering so that networks from an earlier registration
        // cannot hold the state at CONNECTED.
        synchronized(availableNetworks) { availableNetworks.clear() }
        connectivityManager.registerNetworkCallback(buildNetworkRequest(), networkStateObject)

    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkStateObject)
    }

    /**
     * A request with two transport types matches networks that have either one.
     */
    private fun buildNetworkRequest(): NetworkRequest {
        return NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()
    }


    private val networkStateObject = object : ConnectivityManager.NetworkCallback(){
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            synchronized(availableNetworks) { availableNetworks.add(network) }
            updateState(NetworkState.CONNECTED)
        }

        // With Wi-Fi and cellular both up, losing Wi-Fi leaves cellular in the set, so the state
        // stays CONNECTED.
        override fun onLost(network: Network) {
            super.onLost(network)
            val noneLeft = synchronized(availableNetworks) {
                availableNetworks.remove(network)
                availableNetworks.isEmpty()
            }
            if (noneLeft) updateState(NetworkState.DISCONNECTED)
        }

        // Posts DISCONNECTED without touching the set, unless DISCONNECTED is already the current
        // state.
        override fun onUnavailable() {
            super.onUnavailable()
            if (currentNetworkState == NetworkState.DISCONNECTED) return
            currentNetworkState = NetworkState.DISCONNECTED
            postValue(NetworkState.DISCONNECTED)
        }
    }
}
