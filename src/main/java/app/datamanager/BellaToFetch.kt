package app.datamanager

import billing.model.EBillSubscriptionRequest
import retrofit2.Response

class BellaToFetch(private val dataManager: AndroidDataManagerDxl, private val quataTorIncluded: Boolean?, private val msisdn: String?) {

    /**
     * Both nullable filters are forwarded unchanged. The interface default for
     * quataTorIncluded is true.
     */
    suspend operator fun invoke(): Response<List<EBillSubscriptionRequest>> = dataManager.apiService.getServiceSelection(quataTorIncluded = quataTorIncluded, msisdn = msisdn)
}
