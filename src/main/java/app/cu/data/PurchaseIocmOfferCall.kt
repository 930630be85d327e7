package app.cu.data

import app.campaigns.model.CampaignsResponse
import retrofit2.Response

/**
 * A null offerId is forwarded unchanged to purchaseOffer along with profileKey.
 */
suspend fun AndroidDataManagerCU.purchaseIocmOfferCall(offerId: Long?): Response<CampaignsResponse?> {
    return service.purchaseOffer(offerId, profileKey)
}
