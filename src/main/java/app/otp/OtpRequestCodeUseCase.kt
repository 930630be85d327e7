/*
 * Contract for a suspending code request by msisdn, returning a RequestResult.
 */
package app.otp

interface OtpRequestCodeUseCase {
    suspend fun requestCode(msisdn: String): RequestResult
}
