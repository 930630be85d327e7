/*
 * Gets the digest from the manager's getFriendDataUsage call and returns that result as is.
 */
package app.topup.usecase

import app.data.manager.DataManager
import app.extensions.showToast
import app.payment.GenerateDigestDataRequest

class CreditCardUseCaseImpl(
        private val dataManager: DataManager
) : CreditCardUseCase {

    override suspend fun generateDigest(dataRequest: GenerateDigestDataRequest, friendMsisdn: String?): String? {
        // A null friend msisdn is sent as an empty string.
        val digest = dataManager.getDxlManager().getFriendDataUsage(dataRequest, friendMsisdn.orEmpty())
        showToast("------> $digest")
        return digest
    }
}
