/*
 * Analytics hooks for the Gifting screen; trackError takes the message to report.
 */
package gifting.tracking

interface GiftingTracker {
    fun trackPageView()
    fun trackRemoveNumber()
    fun trackEditNumber()
    fun trackSuccess()
    fun trackError(errorMessage: String)
    fun trackAddNumber()
}
