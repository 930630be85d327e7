/*
 * Works out which local network interface is active, classifies it into a type, and counts rx/tx
 * bytes on it relative to a baseline. refresh() is the only driver. It takes the first name from
 * the network monitor that exists under /sys/class/net, or else probes the fixed interface groups.
 * Next, it either updates or resets the counters, depending on whether the interface or type
 * changed since the last call. Interface names found through the monitor are kept in a set that is
 * loaded from and saved to AppPrefs as a "#"-joined string.
 */
package com.tm.telemetry

import java.io.File
import platform.services.NetworkMonitor
import platform.services.NetworkState2
import app.storage2.AppPrefs
import app.telephony.ServiceLocator
import traffic.TrafficCounter

class NetworkTypeTracker {
    private val networkState: NetworkState2
    private var interfaceSource: NetworkMonitor
    private val interfaceGroups: Map<Int, List<String>>

    /**
     * 0 means no interface, 1 to 3 the groups listed in init, 4 an up interface outside every
     * group.
     */
    var type = 0
        private set
    private var interfaceType = 0

    var rxBytes: Long = 0
        private set

    var txBytes: Long = 0
        private set

    // key 1 holds the rx baseline, key 2 the tx baseline
    private val tetheringCounter = HashMap<Int, Long>(2)
    private val seenInterfaces: MutableSet<String> = HashSet()
    private var lastInterface = "unknown"
    /**
     * Returns the first name in the group that exists under /sys/class/net, or null.
     */
    private fun pickUpInterface(list: List<String>) = list.firstOrNull { s -> isInterfaceUp(s) }

    private fun recordInterface(s: String) {
        if (!seenInterfaces.contains(s)) {
            seenInterfaces.add(s)
            // The whole set is saved again, but only when a new name is added.
            AppPrefs.setUnknownTetheringInterface(interfaces)
        }
    }

    private fun updateCounters(s: String) {
        val rx = TrafficCounter.rxBytes(s)
        val tx = TrafficCounter.txBytes(s)
        // The baseline is taken only on the first update after construction or a reset. E.g.
        // baseline rx 1000 and a later reading of 1500 give rxBytes 500.
        if (tetheringCounter.isEmpty()) {
            tetheringCounter[1] = rx
            tetheringCounter[2] = tx
        }
        rxBytes = 0
        txBytes = 0
        if (tetheringCounter.containsKey(1)) {
            rxBytes = rx - tetheringCounter[1]!!
        }
        if (tetheringCounter.containsKey(2)) {
            txBytes = (tx - tetheringCounter[2]!!)
        }
    }

    private fun isInterfaceUp(s: String?) = File("/sys/class/net/$s").exists()

    private fun resetCounters() {
        rxBytes = 0
        txBytes = 0
        tetheringCounter.clear()
    }

    private fun loadSeenInterfaces() {
        val unknownInterfaces = AppPrefs.getUnknownTetheringInterface()
        if (unknownInterfaces != null) {
            seenInterfaces.addAll(listOf(*unknownInterfaces.split("#".toRegex()).toTypedArray()))
        }
    }

    val interfaces: String
        get() = seenInterfaces.joinToString("#")

    /**
     * Tethering counts only when Wi-Fi is off and the hotspot is on.
     */
    private fun canUseTethering() = !networkState.isWifiEnabled() && networkState.isHotspotEnabled()

    fun refresh() {
        var s: String? = null
        for (interfaceName in interfaceSource.getNetworkNames().orEmpty()) {
            if (isInterfaceUp(interfaceName)) {
                s = interfaceName
                break
            }
        }
        if (s == null) {
            type = 0
            // Groups are scanned in insertion order 1, 2, 3; an up Wi-Fi group interface without
            // tethering is skipped and the scan moves on, so s ends as the last group's pick.
            for ((key, value) in interfaceGroups) {
                s = pickUpInterface(value)
                if (s != null) {
                    if (key != 1) {
                        type = key
                        break
                    }
                    if (canUseTethering()) {
                        type = key
                        break
                    }
                }
            }
        } else {
            // an up interface that belongs to no known group
            type = 4
            for ((key, value) in interfaceGroups) {
                if (value.contains(s)) {
                    type = key
                    break
                }
            }
            // An unknown up interface is treated as a hotspot when tethering conditions hold.
            if (type == 4 && canUseTethering()) {
                type = 1
            }
            // Every name found through the monitor is recorded, including names that belong to a
            // group.
            recordInterface(s)
        }
        if (s != null) {
            // On a change with nonzero counters the baseline is cleared, and the next refresh
            // takes a new one. If both counters are still zero, the old baseline is kept and
            // updated against.
            if (s != lastInterface || type != interfaceType) {
                if (rxBytes != 0L || txBytes != 0L) {
                    resetCounters()
                } else {
                    updateCounters(s)
                }
            } else {
                updateCounters(s)
            }
            lastInterface = s
        } else {
            type = 0
            lastInterface = "unknown"
            resetCounters()
        }
        // Stored so the next refresh can detect a type change.
        interfaceType = type
    }

    init {
        loadSeenInterfaces()
        networkState = ServiceLocator.simInfo
        interfaceSource = ServiceLocator.connectivityInfo
        // 1: Wi-Fi hotspot, 2: USB tethering, 3: Bluetooth tethering
        interfaceGroups = mapOf(
            1 to listOf("wlan0", "wl0.1", "swlan0"),
            2 to listOf("rndis0", "usb0"),
            3 to listOf("bt-pan", "bnep0")
        )
    }

    companion object
}
