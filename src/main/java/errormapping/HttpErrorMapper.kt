/*
 * Classifies a failed HTTP call as a top-up error by the message in its error body.
 */
package errormapping

import app.billing.parseErrorBody
import app.sysavan.TopUpErrorSource
import retrofit2.HttpException

class HttpErrorMapper : ErrorMapper {
    companion object {}

    override fun map(ex: Exception): TopUpErrorSource {
        val message = if (ex is HttpException)
            ex.parseErrorBody()?.message
        else null

        // Checks run in order and ignore case, so a message with both card and email gives
        // BankError; a null message or a non-HTTP exception gives NoError.
        return when {
            message?.equals("Not allowed for given internal token", true) == true -> TopUpErrorSource.BankError
            message?.contains("card", true) == true -> TopUpErrorSource.BankError
            message?.contains("email", true) == true -> TopUpErrorSource.EmailError
            else -> TopUpErrorSource.NoError
        }
    }
}
