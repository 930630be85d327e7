package ui.datasharing

import error.ErrorUI
import model.shared.SharedValues

sealed class DataSharingState {

    object DataSharingLoading : DataSharingState()

    /**
     * hasInternet defaults to true; pass false for failures without connectivity.
     */
    data class Error(val error: ErrorUI, val hasInternet: Boolean = true) : DataSharingState()

    data class Success(val dataSharingAmounts: List<SharedValues>) : DataSharingState()
}
