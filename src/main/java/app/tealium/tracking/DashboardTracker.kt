/*
 * Declares the single dashboard view event that callers can report.
 */
package app.tealium.tracking

interface DashboardTracker {
    fun trackDashboardView()
}
