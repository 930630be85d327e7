/*
 * Contract for reporting a smart banner event with extra parameters.
 */
package smartbanner

interface SmartBannerTracker {
    fun trackSmartBanner(nameBanner: String?, list: Set<String>?, getParam: (String) -> String?)
}
