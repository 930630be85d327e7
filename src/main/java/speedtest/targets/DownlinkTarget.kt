/*
 * Resolves the download test URL: a configured custom base URL when enabled, else the target's own
 * base URL, followed by a file name chosen from the current connection type. All values come from
 * the SpeedTestSettings passed in at construction.
 */
package speedtest.targets

import com.tm.config.SpeedTestSettings
import device.info.NetworkUtils
import network.NetworkTypes.NetworkClass

class DownlinkTarget(
    private val stConfiguration: SpeedTestSettings,
    target: BaseTarget,
) : BaseTarget(target.id, target.name, target.server, target.region) {

    override fun getUrl(): String = if (stConfiguration.isDlCustomEnabled) {
        stConfiguration.dlCustomUrl
    } else {
        targetBaseUrl
    }

    /**
     * Recomputed on every read, so it follows the current connection; Wi-Fi is checked first, 2G
     * and 3G share one file, and 4G, 5G and any other class use the 4G/5G file.
     */
    val file: String
        get() = if (NetworkUtils.isWifiConnected()) {
            stConfiguration.dlFileWifi
        } else when (NetworkUtils.getNetworkType().networkClass) {
            NetworkClass.CLASS_2G, NetworkClass.CLASS_3G -> stConfiguration.dlFileCell2g3g
            NetworkClass.CLASS_4G -> stConfiguration.dlFileCell4g5g
            NetworkClass.CLASS_5G -> stConfiguration.dlFileCell4g5g
            else -> stConfiguration.dlFileCell4g5g
        }

    /**
     * Plain concatenation with no separator, so the base URL or the file name must carry any
     * slash.
     */
    val testUrl: String
        get() = getUrl() + file

    constructor() : this(SpeedTestSettings(), BaseTarget())
}
