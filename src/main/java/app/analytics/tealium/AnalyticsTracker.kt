/*
 * Analytics calls for a named screen, the services menu and the menu.
 */
package app.analytics.tealium

interface AnalyticsTracker {
    fun trackScreen(screenName: String)
    fun trackServicesMenu()
    fun trackMenu()
}
