package traffic

import java.io.File

/** Byte counters of one network interface, as the kernel reports them; 0 when it has none. */
object TrafficCounter {

    private fun read(iface: String, counter: String): Long =
        try {
            File("/sys/class/net/$iface/statistics/$counter").readText().trim().toLong()
        } catch (e: Exception) {
            0L
        }

    fun rxBytes(iface: String): Long = read(iface, "rx_bytes")

    fun txBytes(iface: String): Long = read(iface, "tx_bytes")
}
