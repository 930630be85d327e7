package app.datamanager

import app.bill.CustomerBillingResponse
import retrofit2.Response

class BillingInformationFetch(private val dataManager: AndroidDataManagerDXL) {

    /**
     * These arguments are positional: the preferences MSISDN, then "current", "1", "1". Reordering
     * parameters changes what is sent.
     */
    suspend operator fun invoke(): Response<CustomerBillingResponse> = dataManager.apiService.getBillingInformation(
            dataManager.getPreferences().getMsisdn(), "current", "1", "1"
    )
}
