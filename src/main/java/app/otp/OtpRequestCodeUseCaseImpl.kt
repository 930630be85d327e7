/*
 * Requests by calling unsubscribeLine on the DataManager with "+30" prefixed to msisdn; any
 * Exception becomes RequestResult.Error, otherwise Success.
 */
package app.otp

import app.datamanager.DataManager

class OtpRequestCodeUseCaseImpl(
    private val dataManagerDXL: DataManager
) : OtpRequestCodeUseCase {

    override suspend fun requestCode(msisdn: String): RequestResult {
        return try {
            dataManagerDXL.unsubscribeLine("+30$msisdn")
            RequestResult.Success
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
    }
}
