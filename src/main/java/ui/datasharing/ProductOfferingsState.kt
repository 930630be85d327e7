package ui.datasharing

import error.ErrorUI
import model.offerings.PlanListModel

sealed class ProductOfferingsState {

    object ProductOfferingsLoading : ProductOfferingsState()

    /**
     * hasInternet defaults to true; pass false for failures without connectivity.
     */
    data class Error(val error: ErrorUI, val hasInternet: Boolean = true) : ProductOfferingsState()

    data class Success(val productOfferingsModel: PlanListModel) : ProductOfferingsState()
}
