/*
 * Callback reporting whether a bug report flow succeeded or failed, with the error.
 */
package com.ixvoza.lib.seclibng.interfaces

interface BugReportFlowListener {
    fun onFlowSuccess()
    fun onFlowError(throwable: Throwable)

}
