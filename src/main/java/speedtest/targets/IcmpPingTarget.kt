/*
 * Supplies the ICMP ping target as a host, taken from the custom ICMP setting when enabled,
 * otherwise from the target's base URL.
 */
package speedtest.targets

import com.tm.config.SpeedTestSettings
import net.jalvovia.PingProbe

class IcmpPingTarget(
    private val stConfiguration: SpeedTestSettings,
    target: BaseTarget,
) : BaseTarget(target.id, target.name, target.server, target.region) {

    /**
     * Both branches pass through PingProbe.extractHost, so custom and default values are reduced
     * the same way.
     */
    override fun getUrl(): String = PingProbe.extractHost(
        if (stConfiguration.isPingIcmpCustomEnabled) {
            stConfiguration.getPingIcmpUrl()
        } else {
            targetBaseUrl
        }
    )

    constructor() : this(SpeedTestSettings(), BaseTarget())
}
