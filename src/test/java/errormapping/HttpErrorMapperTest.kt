/*
 * Passes HttpErrorMapper 400 responses whose JSON body carries a chosen message, and checks which
 * TopUpErrorSource each message maps to. Words are matched regardless of case ("CARD" counts as
 * card), and both "e-mail" and "Email" count as email.
 */
package errormapping

import app.sysavan.TopUpErrorSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class HttpErrorMapperTest {

    private val mapper = HttpErrorMapper()

    /**
     * The status and the code "E_1" stay fixed, so only the message text decides the result.
     */
    private fun backendError(message: String) = HttpException(
        Response.error<Any>(400, """{"code":"E_1","message":"$message"}""".toResponseBody("application/json".toMediaType()))
    )

    @Test
    fun cardAndTokenRefusalsAreBankErrorsAndEmailOnesEmailErrors() {
        assertEquals(TopUpErrorSource.BankError, mapper.map(backendError("Invalid CARD number")))
        assertEquals(TopUpErrorSource.BankError, mapper.map(backendError("not allowed for given internal token")))
        assertEquals(TopUpErrorSource.EmailError, mapper.map(backendError("The e-mail or Email address is wrong")))
        // The card rule is checked first.
        assertEquals(TopUpErrorSource.BankError, mapper.map(backendError("card holder email missing")))
    }

    @Test
    fun otherMessagesAndFailuresWithoutAResponseAreNoError() {
        assertEquals(TopUpErrorSource.NoError, mapper.map(backendError("Service timeout")))
        // This non-HTTP exception maps to NoError even though its message is "card", so the
        // message rules apply only to HttpException bodies.
        assertEquals(TopUpErrorSource.NoError, mapper.map(IllegalStateException("card")))
    }
}
