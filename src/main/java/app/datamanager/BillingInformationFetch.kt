package app.datamanager

import app.bill.CustomerBillingDXLResponse as CustomerBillingResponse
import retrofit2.Response

class BillingInformationFetch(private val dataManager: AndroidDataManagerDxl) {

    /**
     * These arguments are positional: the profile's MSISDN, then "current", "1", "1". Reordering
     * parameters changes what is sent.
     */
    suspend operator fun invoke(): Response<CustomerBillingResponse> = dataManager.apiService.getBillingInformation(
            dataManager.userSession.getMsisdn(), "current", "1", "1"
    )
}
