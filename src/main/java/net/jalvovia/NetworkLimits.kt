/*
 * Chooses upload and download size caps, in bytes, from the speed-test settings based on the
 * current connection: Wi-Fi, slow cellular (2G or 3G), or any other cellular class. Each limit is
 * worked out once, on first access, so a later change of network does not alter it.
 */
package net.jalvovia

import com.tm.config.SpeedTestSettings
import device.info.NetworkUtils
import network.NetworkTypes

class NetworkLimits(private val stConfiguration: SpeedTestSettings) {

    // Configured sizes are in megabytes; the limits are in bytes
    val uploadLimit by lazy {
        val maxSizeInMb = when {
            NetworkUtils.isWifiConnected() -> stConfiguration.getMaxUploadSizeWifiMb()
            else -> when (NetworkUtils.getNetworkType().networkClass) {
                NetworkTypes.NetworkClass.CLASS_2G,
                NetworkTypes.NetworkClass.CLASS_3G -> stConfiguration.getMaxUploadSizeSlowCellMb()
                else -> stConfiguration.getMaxUploadSizeFastCellMb()
            }
        }
        // For example, 5 MB gives 1024 * 1024 * 5 = 5,242,880 bytes; the Long factors make the
        // product a Long.
        1024L * 1024L * maxSizeInMb
    }

    val downloadLimit by lazy {
        val maxSizeInMB = when {
            NetworkUtils.isWifiConnected() -> stConfiguration.getMaxDownloadSizeWifiMb()
            else -> when (NetworkUtils.getNetworkType().networkClass) {
                NetworkTypes.NetworkClass.CLASS_2G,
                NetworkTypes.NetworkClass.CLASS_3G -> stConfiguration.getMaxDownloadSizeSlowCellMb()
                else -> stConfiguration.getMaxDownloadSizeFastCellMb()
            }
        }
        1024L * 1024L * maxSizeInMB
    }
}
