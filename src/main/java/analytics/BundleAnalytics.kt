/*
 * Contract for reporting a bundle purchase or an error to analytics.
 */
package analytics

interface BundleAnalytics {
    fun trackPurchase(bundleTitle: String)
    fun trackError(message: String)
}
