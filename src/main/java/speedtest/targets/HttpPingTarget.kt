/*
 * Returns the HTTP ping URL: the configured custom URL when enabled, otherwise the target's base
 * URL.
 */
package speedtest.targets

import com.tm.config.SpeedTestSettings

class HttpPingTarget(
    private val stConfiguration: SpeedTestSettings,
    target: BaseTarget,
) : BaseTarget(target.id, target.name, target.server, target.region) {

    override fun getUrl(): String = if (stConfiguration.isPingHttpCustomEnabled) {
        stConfiguration.getPingHttpUrl()
    } else {
        targetBaseUrl
    }

    /**
     * Uses fresh default settings and a default target.
     */
    constructor() : this(SpeedTestSettings(), BaseTarget())
}
