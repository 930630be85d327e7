/*
 * Connectivity queries: the active network, its legacy NetworkInfo and availability, all networks,
 * and per-Network capabilities, info and link properties. It also registers and unregisters a
 * ConnectivityManager.NetworkCallback.
 */
package platform.services

import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import app.telephony.ConnectivitySource

interface NetworkMonitor {
    fun getActiveNetworkInfo(): NetworkInfo?
    fun isNetworkAvailable(): Boolean
    fun getNetworkType(): Int
    fun getNetworkNames(): Array<String>?
    fun getAllNetworks(): Array<Network>?
    fun getNetworkCallbackRegistry(): ConnectivitySource.DataSaverStatus?
    fun getActiveNetwork(): Network?
    fun unregisterNetworkCallback(callback: ConnectivityManager.NetworkCallback)
    fun getNetworkCapabilities(network: Network?): NetworkCapabilities?
    fun registerNetworkCallback(callback: ConnectivityManager.NetworkCallback)
    fun getNetworkInfo(network: Network?): NetworkInfo?
    fun getLinkProperties(network: Network?): LinkProperties?
}
