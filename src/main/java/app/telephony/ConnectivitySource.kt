/*
 * Wraps ConnectivityManager as a NetworkMonitor and passes each query to a manager that is fetched
 * lazily. When the manager is null or a reflective call throws, it answers with an empty array,
 * null, false, UNKNOWN or -1. Most methods go through getIfMinSdk or runIfMinSdk, which are given
 * a minimum API level and, where a value is returned, a fallback. Two methods,
 * getMobileDataEnabled and getTetheredIfaces, are reached by reflection, and their failures are
 * logged through Monitor. Both the register and unregister paths use the same API-level-N guard,
 * so a callback registered here can be removed here.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import app.monitor2.Monitor
import com.tm.util.getIfMinSdk
import com.evrovia.telemetry.isSdkAtMost
import com.tm.util.runIfMinSdk
import platform.services.NetworkMonitor

@SuppressLint("MissingPermission", "SystemServiceDetected")
class ConnectivitySource(private val context: Context) : NetworkMonitor {
    @TargetApi(Build.VERSION_CODES.N)
    enum class DataSaverStatus(val state: Int) {
        UNKNOWN(0),
        DISABLED(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED),
        WHITELISTED(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED),
        ENABLED(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);

        companion object {
            fun fromState(state: Int): DataSaverStatus {
                return when (state) {
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> WHITELISTED
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> DISABLED
                    ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> ENABLED
                    else -> UNKNOWN
                }
            }
        }
    }

    /**
     * Fetched once, on first use; every later call reuses that instance.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * The fallback passed here is an empty array, not null.
     */
    override fun getAllNetworks(): Array<Network>? =
        getIfMinSdk(connectivityManager, Build.VERSION_CODES.LOLLIPOP, arrayOf<Network>()) { allNetworks }
    /**
     * activeNetworkInfo is read without any API-level guard.
     */
    override fun getActiveNetworkInfo(): NetworkInfo? = connectivityManager?.activeNetworkInfo

    override fun unregisterNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        runIfMinSdk(connectivityManager, Build.VERSION_CODES.N) { this.unregisterNetworkCallback(networkCallback) }
    }

    override fun getNetworkCapabilities(network: Network?): NetworkCapabilities? {
        return connectivityManager?.let { manager ->
            getIfMinSdk(manager, Build.VERSION_CODES.LOLLIPOP, null) { this.getNetworkCapabilities(network) }
        }
    }

    override fun getActiveNetwork(): Network? {
        return getIfMinSdk(connectivityManager, Build.VERSION_CODES.M, null) { activeNetwork }
    }

    override fun isNetworkAvailable(): Boolean {
        // True only when the manager exists and reports the active network as metered; a null
        // manager gives false.
        return connectivityManager?.isActiveNetworkMetered == true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun getNetworkCallbackRegistry(): DataSaverStatus {
        return getIfMinSdk(connectivityManager, Build.VERSION_CODES.N, DataSaverStatus.UNKNOWN) {
            DataSaverStatus.fromState(restrictBackgroundStatus)
        }
    }

    // 1 if mobile data is enabled, 0 if not, -1 if it cannot be read
    override fun getNetworkType(): Int {
        if (connectivityManager != null) {
            try {
                // The method is looked up by name, so if it is absent getMethod throws
                // NoSuchMethodException, which is logged and leads to -1.
                val method = ConnectivityManager::class.java.getMethod("getMobileDataEnabled")
                // If the call returns something other than a Boolean, the cast throws and lands in
                // the same catch, also giving -1.
                val retVal = method.invoke(connectivityManager) as Boolean

                return if (retVal) 1 else 0
            } catch (ex: Exception) {
                Monitor.logException(ex)
            }
        }

        return -1
    }

    override fun getLinkProperties(network: Network?): LinkProperties? {
        return connectivityManager?.let { manager ->
            getIfMinSdk(manager, Build.VERSION_CODES.LOLLIPOP, null) { this.getLinkProperties(network) }
        }
    }

    override fun getNetworkInfo(network: Network?): NetworkInfo? {
        return connectivityManager?.let { manager ->
            getIfMinSdk(manager, Build.VERSION_CODES.LOLLIPOP, null) { this.getNetworkInfo(network) }
        }
    }


    // Tethered interface names, read through a hidden API
    override fun getNetworkNames(): Array<String> {
        var value: Array<String> = arrayOf()
        // Reflection is only tried when isSdkAtMost(23) holds; otherwise the empty array is
        // returned untouched.
        if (isSdkAtMost(23)) {
            try {
                val method = ConnectivityManager::class.java.getMethod("getTetheredIfaces")
                val invoke = method.invoke(connectivityManager)
                value = invoke as Array<String>
            } catch (ex: Throwable) {
                // Throwable is caught, not only Exception, so errors from the reflective call or
                // the array cast are logged too and the empty array is returned.
                Monitor.logThrowable(ex)
            }
        }
        return value
    }

    override fun registerNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
        // Registers for the default network rather than a filtered request, guarded at API level N
        // like unregisterNetworkCallback.
        runIfMinSdk(connectivityManager, Build.VERSION_CODES.N) { registerDefaultNetworkCallback(networkCallback) }
    }
}
