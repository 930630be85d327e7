package com.ixvoza.lib.seclibng.managers.bug_report.invocation_events

import com.ixvoza.lib.seclibng.R

/**
 * The user action that opens the bug report, with the welcome dialog (layout and description)
 * that tells the user about it.
 */
sealed class InvocationEvent(val layoutId: Int = R.layout.zenrito_welcome_message_layout) {
    abstract fun getDescription(): Int

    class Shake(val sensitivity: Int = ShakeDetector.SENSITIVITY_MEDIUM) : InvocationEvent() {
        override fun getDescription() = R.string.zenrito_bug_report_welcome_shake
    }

    object None : InvocationEvent() {
        override fun getDescription() = R.string.zenrito_bug_report_welcome_none
    }
}
