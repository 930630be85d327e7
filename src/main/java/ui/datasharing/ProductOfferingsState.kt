/*
 * Loading, error and success states for fetching product offerings; an error also records
 * connectivity and assumes online by default.
 */
package ui.datasharing

import error.ErrorUI
import offerings.PlanListModel

sealed class ProductOfferingsState {

    object ProductOfferingsLoading : ProductOfferingsState()

    data class ProductOfferingsError(val error: ErrorUI, val hasInternet: Boolean = true) : ProductOfferingsState()

    data class ProductOfferingsSuccess(val productOfferingsModel: PlanListModel) : ProductOfferingsState()
}
