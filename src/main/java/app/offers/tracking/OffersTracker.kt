/*
 * Declares the two page views that the offers screens report.
 */
package app.offers.tracking

interface OffersTracker {
    fun trackPageView()
    fun trackProductPageView()
}
