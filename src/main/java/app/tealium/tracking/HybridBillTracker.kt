/*
 * Declares the hybrid bill analytics events, one method each.
 */
package app.tealium.tracking

interface HybridBillTracker {
    fun trackDashboardBillNav()
    fun trackMyBillError(reason: String?)
    fun trackDashboardBill()
    fun trackMyBillView()
    fun trackMyBillMessageError()
}
