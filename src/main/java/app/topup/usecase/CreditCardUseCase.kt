/*
 * Contract for a nullable digest, optionally scoped to a friend msisdn.
 */
package app.topup.usecase

import app.payment.GenerateDigestDataRequest

interface CreditCardUseCase {

    suspend fun generateDigest(dataRequest: GenerateDigestDataRequest, friendMsisdn: String? = null): String?
}
