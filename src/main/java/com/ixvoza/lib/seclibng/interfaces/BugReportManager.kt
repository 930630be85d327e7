/*
 * Public bug-report contract. setupBugReport receives the app signature, the shake detection flag,
 * the invocation event and a flow listener. The other methods launch, submit, greet or disable.
 */
package com.ixvoza.lib.seclibng.interfaces

import android.graphics.Bitmap
import com.ixvoza.lib.seclibng.managers.bug_report.invocation_events.InvocationEvent

interface BugReportManager {
    fun setupBugReport(
        appSignature: String,
        shakeDetectionEnabled: Boolean,
        invocationEvent: InvocationEvent,
        flowListener: BugReportFlowListener
    )

    fun launchBugReport()
    fun submitBugReport(text: String, attachments: List<Bitmap>)
    fun showWelcomeMessage()
    fun disableBugReport()

    fun getBugReportStatus(): Boolean
    /**
     * Limits on description size and attachment count and size, which bound what submitBugReport's
     * text and Bitmap list should hold.
     */
    fun getMaximumDescriptionSize(): Int
    fun getMaximumAttachmentCount(): Int
    fun getMaximumAttachmentSize(): Int
}
