/*
 * Loading, error and success states for fetching data-sharing amounts; an error also records
 * connectivity and assumes online by default.
 */
package ui.datasharing

import error.ErrorUI
import model.shared.SharedValues

sealed class DataSharingState {

    object DataSharingLoading : DataSharingState()

    data class DataSharingError(val error: ErrorUI, val hasInternet: Boolean = true) : DataSharingState()

    data class DataSharingSuccess(val dataSharingAmounts: List<SharedValues>) : DataSharingState()
}
