package com.ixvoza.lib.seclibng.managers

import com.ixvoza.lib.seclibng.interfaces.AppRateManager
import com.ixvoza.lib.seclibng.interfaces.BugReportFlowListener
import com.ixvoza.lib.seclibng.interfaces.BugReportManager
import com.ixvoza.lib.seclibng.interfaces.CustomerChannelManager
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent
import com.ixvoza.lib.seclibng.utils.CustomStrings
import com.ixvoza.lib.seclibng.utils.LocaleService

import java.util.Locale

internal class CustomerChannelManagerImpl(
    private val bugReportManager: BugReportManager,
    private val appRateManager: AppRateManager
) : CustomerChannelManager {

    private val customStringsSetter = CustomStrings()

    /**
     * Sets the custom values for the strings.
     * @param locale The locale of the advanced feedback UI to localize for (e.g. "en").
     * @param values The String IDs, mapped to their new value.
     */
    override fun setStringValues(locale: String, values: Map<Int, String>) =
        customStringsSetter.setStringValues(locale, values)

    /**
     * Setup the Customer Channel feature.
     * @param privacyPolicyUrl The privacy policy URL for the advanced feedback UI.
     * @param isBugReportEnabled Whether the Bug Report feature is enabled or not.
     * @param isRateAppEnabled Whether the Rate App feature is enabled or not.
     * @param invocationEvent The choosen invoke event in which the Bug Report feature is invoked.
     * @param flowListener A listener to listen to the Bug Report flow actions taken by the user.
     */
    override fun setupCustomerChannel(
        privacyPolicyUrl: String,
        isBugReportEnabled: Boolean,
        isRateAppEnabled: Boolean,
        invocationEvent: InvocationEvent,
        flowListener: BugReportFlowListener
    ) {
        bugReportManager.setupBugReport(privacyPolicyUrl, isBugReportEnabled, invocationEvent, flowListener)
        appRateManager.setupAppRate(isRateAppEnabled)

    }

    /**
     * Launch the Advanced Feedback Feature.
     */
    override fun launchBugReport() = bugReportManager.launchBugReport()

    /**
     * Open the Rating Dialog .
     */
    override fun showAppRating() = appRateManager.showRateDialog()

    /**
     * Function to disable the Customer Channel.
     * Should handle in the manager the values checked in the launch process.
     */
    override fun disableCustomerChannel() {
        bugReportManager.disableBugReport()
        appRateManager.disableAppRate()
    }

    override fun setCustomLocale(locale: Locale) {
        LocaleService.setCurrentLocale(locale)
    }

    override fun getBugReportStatus(): Boolean = bugReportManager.getBugReportStatus()

    override fun showWelcomeMessage() = bugReportManager.showWelcomeMessage()
}
