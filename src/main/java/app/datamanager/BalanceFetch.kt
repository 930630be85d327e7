package app.datamanager

import app.bill.CustomerBillingResponse
import retrofit2.Response

class BalanceFetch(private val dataManager: AndroidDataManagerDXL) {

    /**
     * The MSISDN comes from preferences, not the user session, and the mode is fixed to "balance".
     */
    suspend operator fun invoke(): Response<CustomerBillingResponse> = dataManager.apiService.getCustomerBill(msisdn = dataManager.getPreferences().getMsisdn(), mode = "balance")
}
