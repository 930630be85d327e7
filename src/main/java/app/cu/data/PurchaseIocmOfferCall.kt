package app.cu.data

import com.obredor.network.messages.cu.parser.iocm.purchase.IocmPurchaseOfferParser
import retrofit2.Response

/**
 * A null offerId is forwarded unchanged to purchaseIocmOffer along with the stored key.
 */
suspend fun AndroidDataManagerCU.purchaseIocmOfferCall(offerId: Long?): Response<IocmPurchaseOfferParser> {
    return serviceCU.purchaseIocmOffer(offerId, getStoredKey())
}
