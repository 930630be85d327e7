/*
 * Runs the data transfer request for the confirmation screen and publishes its progress as
 * ProductOfferingsState through result. activateDataSharingButton sets the state to loading, calls
 * requestMsisdnTransfer on the DXL manager from dataManager, and reads the first entry of the
 * response results: code "0" becomes success, any other code goes through dispatchErrorCode, and
 * no entry gives a generic error. Thrown exceptions become error states as well, so the state
 * leaves loading however the call ends; error texts come from getTextOrDefault keys.
 */
package app.presenters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.manager.DataManager
import app.exception.NoInternetException
import app.extensions.logError
import app.ui.base.BaseErrorViewModel
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException
import ui.datasharing.ProductOfferingsState
import ui.datasharing.ProductOfferingsState.ProductOfferingsError
import ui.datasharing.ProductOfferingsState.ProductOfferingsLoading
import ui.datasharing.ProductOfferingsState.ProductOfferingsSuccess

class DataSharingConfirmationViewModel(private val dataManager: DataManager) : BaseErrorViewModel() {

    /**
     * Only this class writes the state; observers get the read-only result view.
     */
    private val mutableState = MutableLiveData<ProductOfferingsState>()
    val result: LiveData<ProductOfferingsState>
        get() = mutableState

    fun activateDataSharingButton(msisdnDonor: String, amount: String, redirectUrl: String): Job {
        return viewModelScope.launch {
            // A tap while an earlier request is still loading returns at once, so only one
            // transfer runs at a time; the returned Job then finishes without doing anything.
            if (result.value is ProductOfferingsLoading) return@launch

            try {
                mutableState.value = ProductOfferingsLoading
                val response = dataManager.getDxlManager().requestMsisdnTransfer(msisdnDonor, amount, redirectUrl)

                // Only the first result is checked: [code "0"] gives success, [code "02"] the
                // monthly attempts error, and an empty list the generic error.
                if (response.results.firstOrNull()?.code == "0") {
                    mutableState.value = ProductOfferingsSuccess(response)
                } else {
                    if (response.results.firstOrNull() != null) {
                        dispatchErrorCode(response.results.firstOrNull()?.code)
                    } else {
                        mutableState.value = ProductOfferingsError(createGenericErrorUi())
                    }
                }
            } catch (exception: Exception) {
                logError(exception)

                // No connection gives the skate error UI with false as its second argument; HTTP
                // 503 gives the maintenance screen; any other HTTP code, such as 500, gets the
                // data sharing failure title and footnote; everything else is generic.
                when(exception) {
                    is NoInternetException -> mutableState.value = ProductOfferingsError(createSkateErrorUi(), false)
                    is HttpException -> if (exception.code() == HttpsURLConnection.HTTP_UNAVAILABLE) {
                        mutableState.value = ProductOfferingsError(createMaintenanceDarkUi())
                    } else {
                        mutableState.value = ProductOfferingsError(generateErrorUI(
                            title = getTextOrDefault("buttons_data_sharing_failure_title"),
                            subtitle = getTextOrDefault("buttons_data_sharing_failure_footnote")
                        ))
                    }
                    else -> mutableState.value = ProductOfferingsError(createGenericErrorUi())
                }
            }
        }
    }

    private fun dispatchErrorCode(responseCode: String?) {
        // Codes "01" to "05" each choose their own title and footnote key pair, while null or any
        // other code, such as "99", falls back to the generic error UI.
        when(responseCode) {
            "01" -> {
                val title = getTextOrDefault("buttons_data_sharing_error_attempts_per_day_title")
                val subtitle = getTextOrDefault("buttons_data_sharing_error_attempts_per_day_footnote")

                mutableState.value = ProductOfferingsError(generateErrorUI(title, subtitle))
            }
            "02" -> {
                val title = getTextOrDefault("buttons_data_sharing_error_attempts_per_month_title")
                val subtitle = getTextOrDefault("buttons_data_sharing_error_attempts_per_month_footnote")

                mutableState.value = ProductOfferingsError(generateErrorUI(title, subtitle))
            }
            "03" -> {
                val title = getTextOrDefault("buttons_data_sharing_error_completed_attempts_per_month_title")
                val subtitle = getTextOrDefault("buttons_data_sharing_error_completed_attempts_per_month_footnote")

                mutableState.value = ProductOfferingsError(generateErrorUI(title, subtitle))
            }
            "04" -> {
                val title = getTextOrDefault("buttons_data_sharing_error_not_top_up_last_two_months_title")
                val subtitle = getTextOrDefault("buttons_data_sharing_error_not_top_up_last_two_months_footnote")

                mutableState.value = ProductOfferingsError(generateErrorUI(title, subtitle))
            }
            "05" -> {
                val title = getTextOrDefault("buttons_data_sharing_error_donor_msisdn_not_vodafone_title")
                val subtitle = getTextOrDefault("buttons_data_sharing_error_donor_msisdn_not_vodafone_footnote")

                mutableState.value = ProductOfferingsError(generateErrorUI(title, subtitle))
            }
            else -> mutableState.value = ProductOfferingsError(createGenericErrorUi())
        }
    }
}
