/*
 * Returns the web page test URL, taken from a custom setting when enabled, otherwise the base URL
 * joined with the first configured page name.
 */
package speedtest.targets

import com.tm.config.SpeedTestSettings

class WebPageTarget(
    private val stConfiguration: SpeedTestSettings,
    target: BaseTarget,
) : BaseTarget(target.id, target.name, target.server, target.region) {

    /**
     * With custom off and an empty base URL the result is ""; otherwise base "b" and first page
     * "p" give "b/p/", and an empty page list throws.
     */
    override fun getUrl(): String = if (stConfiguration.isWebCustEa()) {
        stConfiguration.getWebCust()
    } else if (targetBaseUrl.isNotEmpty()) {
        "$targetBaseUrl/${stConfiguration.getWebPages()[0]}/"
    } else {
        ""
    }

    constructor() : this(SpeedTestSettings(), BaseTarget())
}
