/*
 * Public API over app rating and bug reporting. setupCustomerChannel takes the options both
 * features need, and the remaining methods show, launch, localize or disable them.
 */
package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent
import java.util.Locale

interface CustomerChannelManager {

    fun getBugReportStatus(): Boolean
    fun setCustomLocale(locale: Locale)
    /**
     * Maps integer keys to display strings, grouped under sdkStringsBaseFileName.
     */
    fun setStringValues(sdkStringsBaseFileName: String,stringValues: Map<kotlin.Int, kotlin.String>)

    fun showAppRating()

    fun launchBugReport()
    fun disableCustomerChannel()
    fun showWelcomeMessage()
    fun setupCustomerChannel(appSig: String,
                             appRateAlternative : Boolean,
                             alarmDialog: Boolean,
                             invocationEvent: InvocationEvent,
                             flowListener: BugReportFlowListener)

}
