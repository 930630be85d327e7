package com.ixvoza.lib.seclibng

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.ixvoza.lib.seclibng.aspects.network.intercetpors.OkHTTP3Interceptor
import com.ixvoza.lib.seclibng.enums.EventType
import com.ixvoza.lib.seclibng.interfaces.BugReportFlowListener
import com.ixvoza.lib.seclibng.interfaces.CoreManager
import com.ixvoza.lib.seclibng.interfaces.CustomerChannelManager
import com.ixvoza.lib.seclibng.interfaces.UserIdManager
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import okhttp3.Interceptor
import java.net.URL

/**
 * @property coreManager The core manager instance
 * @property customerChannelManager The customer manager instance
 * @property userIdManager The user ID manager instance
 * @constructor Creates a new SecLib instance
 */
class SecLib(
    private val coreManager: CoreManager,
    private val customerChannelManager: CustomerChannelManager,
    private val userIdManager: UserIdManager
) {
    /**
     * Initialization state lives only in ComponentsProvider.instance; this companion keeps none of
     * its own.
     */
    companion object {
        /**
         * Sets up the SecLib with the specified configuration.
         *
         * @param application The application context.
         * @param environment The application environment.
         * @throws IllegalStateException If SecLib is already initialized.
         */
        @JvmStatic
        fun setup(
            application: Application,
            environment: Environment
        ) {
            // A second setup, or one after the provider already initialized, throws
            // IllegalStateException before anything is touched.
            check(ComponentsProvider.getInstance() == null) {
                "SecLib is already initialized. " +
                        "You must disable SecLibProvider before calling setup function"
            }

            // getInstance works only after this has set ComponentsProvider.instance.
            ComponentsProvider.initializeProvider(application, environment)
        }

        /**
         * Gets the singleton instance of SecLib.
         * This method must be called after [setup] has been called.
         *
         * @return The SecLib instance.
         * @throws IllegalStateException If SecLib is not initialized.
         */
        @JvmStatic
        fun getInstance(): SecLib {
            // Throws when the provider is missing or returns no SecLib.
            return ComponentsProvider.getInstance()?.getSecLib() ?: throw IllegalStateException(
                "SecLib is not initialized. " +
                        "Make sure to call SecLib.setup(Application) first or enable SecLibProvider for automatic initialization."
            )
        }
    }

    /**
     * Appends the current session to a URL.
     *
     * @param url is the URL (parsed) to append the session to.
     * @return the updated URL.
     */
    fun appendSession(url: URL): URL {
        return coreManager.appendSession(url)
    }

    /**
     * Logs the given components.
     *
     * @param components is the Map containing the log components data
     */
    fun logComponents(components: Map<String, String>): Boolean {
        return coreManager.logComponents(components)
    }

    /**
     * Logs a custom event
     *
     * @param eventElement UI element responsible for the event
     * @param eventDescription Description
     */
    fun logCustomEvent(
        eventElement: String,
        eventDescription: String,
        map: Map<String, String>? = null
    ) {
        // Passes null page and sub page. The trailing map is positional, which Kotlin allows after
        // named arguments only because each stays in its own position.
        logCustomEvent(
            eventElement = eventElement,
            eventDescription = eventDescription,
            pageName = null,
            subPageName = null,
            map
        )
    }

    /**
     * Logs a custom event
     *
     * @param eventElement UI element responsible for the event
     * @param eventDescription Description
     * @param pageName Page name where the event occurred
     * @param subPageName Sub page name where the event occurred
     */
    fun logCustomEvent(
        eventElement: String,
        eventDescription: String,
        pageName: String?,
        subPageName: String?,
        map: Map<String, String>?
    ) {
        // Every custom event is logged with type UI_CUSTOM.
        logEvent(
            eventType = EventType.UI_CUSTOM,
            eventElement = eventElement,
            eventDescription = eventDescription,
            pageName = pageName,
            subPageName = subPageName,
            map
        )
    }

    /**
     * Logs an event of specific type
     *
     * @param eventType Type of event to be logged
     * @param eventElement UI element responsible for the event
     * @param eventDescription Description
     * @param pageName Page name where the event occurred.
     * @param subPageName Sub page name where the event occurred
     */
    internal fun logEvent(
        eventType: EventType,
        eventElement: String,
        eventDescription: String,
        pageName: String?,
        subPageName: String?,
        customFields: Map<String, String>?
    ) {
        // customFields are forwarded as additionalData and may be null.
        coreManager.logEvent(
            eventType = eventType,
            eventElement = eventElement,
            eventDescription = eventDescription,
            pageName = pageName,
            subPageName = subPageName,
            additionalData = customFields
        )
    }

    /**
     * Logs the given throwable.
     *
     * @param throwable is the exception to log
     */
    fun logException(throwable: Throwable) {
        coreManager.logException(throwable)
    }

    /**
     * Informs SecLib about the activity name of the specified activity class.
     *
     * @param activity Class of the activity.
     * @param name String representing the activity display name.
     */
    fun setActivityName(activity: Class<out Activity>, name: String) {
        coreManager.setActivityName(activity, name)
    }

    /**
     * Sets up the custom strings to be used by the customer channel.
     *
     * @param language The language of the strings
     * @param strings The string resources by id
     */
    fun setCustomStrings(language: String, strings: Map<Int, String>) {
        // Strings are keyed by resource id and stored per language.
        customerChannelManager.setStringValues(language, strings)
    }

    /**
     * Informs SecLib about the Fragment name of the specified fragment class.
     *
     * @param fragment Class of the Fragment.
     * @param name String representing name of the fragment.
     */
    fun setFragmentName(fragment: Class<out Fragment>, name: String) {
        coreManager.setFragmentName(fragment, name)
    }

    /**
     * Sets the key for appending trace identificator to request header.
     * @param traceIdKey is the key to set
     */
    fun setTraceIdKey(traceIdKey: String) {
        coreManager.setTraceIdKey(traceIdKey)
    }

    /**
     * Sets up the customer channel.
     *
     * @param privacyPolicyUrl URL of the privacy policy
     * @param showWelcomeMessage enable or disable the welcome message
     * @param autoFetchToken enable or disable auto re-authentication of the token
     * @param invocationEvent specifies the user action to open the bug report
     * @param flowListener listens to the flow of the bug report to be reported
     */
    fun setupCustomerChannel(
        privacyPolicyUrl: String,
        showWelcomeMessage: Boolean,
        autoFetchToken: Boolean,
        invocationEvent: InvocationEvent,
        flowListener: BugReportFlowListener
    ) {
        customerChannelManager.setupCustomerChannel(
            privacyPolicyUrl,
            showWelcomeMessage,
            autoFetchToken,
            invocationEvent,
            flowListener
        )
    }

    /**
     * Starts a network event.
     *
     * @param eventId The id of the network event.
     * @param url The URL for this network event.
     * @param httpType The http method.
     * @param requestHeaders The request headers.
     */
    fun startNetworkEvent(
        eventId: Int,
        url: String,
        httpType: String,
        requestHeaders: Map<String, String>
    ) {
        // The same eventId must later be given to logNetworkEvent to close this event.
        coreManager.startNetworkEvent(eventId, url, httpType, requestHeaders)
    }

    /**
     * Fetches the current status of bug report
     */
    fun getBugReportStatus(): Boolean {
        return customerChannelManager.getBugReportStatus()
    }

    /**
     * Returns the Network Interceptor for OkHTTP3.
     * @return OkHTTP3Interceptor instance
     */
    fun getNetworkInterceptor(): Interceptor {
        // A new interceptor is created on every call; none is cached here.
        return OkHTTP3Interceptor()
    }

    /**
     * Returns network montoring status.
     *
     * @return True or false indicating network monitoring allowed or not allowed respectively.
     */
    fun getNetworkMonitoredStatus(): Boolean {
        return coreManager.getNetworkMonitoredStatus()
    }

    /**
     * Returns ZENRITO allowed or not allowed.
     *
     * @return True or False indicating ZENRITO enabled or disabled respectively.
     */
    fun getZENRITOStatus(): Boolean {
        return coreManager.getZENRITOStatus()
    }

    /**
     * Launches the bug report
     */
    fun launchBugReport() {
        customerChannelManager.launchBugReport()
    }

    /**
     * Logs a network event started with [startNetworkEvent].
     *
     * @param eventId Identifies the startNetworkEvent call for this event
     * @param responseCode Code returned from the server
     * @param size Total size of the response/post data
     * @param url The complete URL including the parameters
     * @param method (GET or POST)
     */
    fun logNetworkEvent(
        eventId: Int,
        responseCode: Int,
        size: String? = null,
        url: String? = null,
        method: String? = null
    ) {
        // size, url and method default to null when the caller omits them.
        coreManager.logNetworkEvent(eventId, responseCode, size, url, method)
    }

    /**
     * Enables or disables Crash Reporting.
     *
     * @param enabled  @code true to enable crash reporting and @code false to disable crash reporting.
     */
    fun setCrashReportingStatus(enabled: Boolean) {
        coreManager.setCrashReportingStatus(enabled)
    }

    /**
     * Enables or disables network monitoring.
     *
     * @param enable True or False to enable/disable network monitoring respectively.
     */
    fun setNetworkMonitoredStatus(enable: Boolean) {
        coreManager.setNetworkMonitoredStatus(enable)
    }

    /**
     * Changes the ZENRITO status (enabled/disabled).
     *
     * @param enabled True or False indicating enabled or disabled respectively.
     */
    fun setZENRITOStatus(enabled: Boolean) {
        coreManager.setZENRITOStatus(enabled)
    }

    /**
     * Sets the id of the authenticated user.
     *
     * @param userId the user id
     */
    fun setUserId(userId: String?): String {
        // A null userId is accepted. The returned string is whatever userIdManager reports.
        return userIdManager.setUserId(userId)
    }

    /**
     * Shows the app rating
     */
    fun showAppRating() {
        customerChannelManager.showAppRating()
    }

    /**
     * Shows the welcome message
     */
    fun showWelcomeMessage() {
        customerChannelManager.showWelcomeMessage()
    }

    /**
     * Starts a timer for the given action.
     *
     * @param eventElement is a brief description of the action which has started.
     * @param level is the nesting level of the action.
     * @param timestamp is the time stamp when the action started in milliseconds.
     */
    @JvmOverloads
    fun startTimer(
        eventElement: String,
        level: Int,
        timestamp: Long = System.currentTimeMillis()
    ) {
        // The timestamp defaults to the call time. @JvmOverloads also gives Java callers a version
        // without it.
        coreManager.startTimer(eventElement, level, timestamp)
    }

    /**
     * Stops the timer previously started with [startTimer].
     *
     * @param level is the nesting level of the same action.
     * @param timestamp is the time stamp when the action finished in milliseconds.
     */
    @JvmOverloads
    fun stopTimer(level: Int, timestamp: Long = System.currentTimeMillis()) {
        // Timers are matched by nesting level, not by eventElement, so level must equal the one
        // given to startTimer.
        coreManager.stopTimer(level, timestamp)
    }

    /**
     * Disables customer channel
     */
    fun disableCustomerChannel() {
        customerChannelManager.disableCustomerChannel()
    }
}
