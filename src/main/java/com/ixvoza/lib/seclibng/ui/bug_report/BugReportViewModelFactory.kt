/*
 * Builds BugReportViewModel with the bug-report manager from the shared ComponentsProvider,
 * passing null when no provider instance exists.
 */
package com.ixvoza.lib.seclibng.ui.bug_report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixvoza.lib.seclibng.managers.bug_report.BugReportViewModel
import com.ixvoza.lib.seclibng.provider.ComponentsProvider

internal class BugReportViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BugReportViewModel(ComponentsProvider.getInstance()?.bugReportManager) as T
    }
}
