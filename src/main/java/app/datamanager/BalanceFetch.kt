package app.datamanager

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import retrofit2.Response

class BalanceFetch(private val dataManager: AndroidDataManagerDxl) {

    /**
     * The MSISDN comes from the stored profile, not the DXL session, and the mode is fixed to "balance".
     */
    suspend operator fun invoke(): Response<CustomerBillingResponse> = dataManager.apiService.getCustomerBill(msisdn = dataManager.userSession.getMsisdn(), mode = "balance")
}
