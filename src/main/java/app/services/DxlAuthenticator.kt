/*
 * Refreshes the DXL session token when OkHttp reports an authentication challenge, then replays
 * the request with the new Authorization header. The token is read once before locking on
 * sessionDXL and again inside the lock. When the two differ, the request reuses a token another
 * thread already stored instead of refreshing again. Otherwise getKey supplies the user name for
 * TokenRefresher.refresh. A successful body is stored with update, and getTitle is read back as
 * the header. Failed refreshes call reset and return null. Widget usage report requests are the
 * exception: they return null without reset.
 */
package app.services

import app.auth2.TokenRefresher
import com.google.gson.Gson
import dxl.error.ErrorResponse
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.auth.scope.ScopeManager
import com.google.gson.reflect.TypeToken
import java.util.logging.Level
import java.util.logging.Logger

class DxlAuthenticator(
    private val sessionDXL: ScopeManager,
    private val authRefreshRepository: TokenRefresher,
    private val authHelper: AuthUrlFilter
) : Authenticator {

    private val logger = Logger.getGlobal()

    override fun authenticate(route: Route?, response: Response): Request? {

        if (response.request.header("Auth") != null) {
            logger.log(Level.INFO, "AuthenticatorDXL -> 401 for refresh token network calls")
            return null
        }

        // An empty title counts as no token, so authentication gives up before locking. This
        // snapshot is the baseline compared inside the lock.
        val lastToken = sessionDXL.getTitle().ifEmpty { null } ?: run {
            logger.info("AuthenticatorDXL -> Aborting authentication of response $response due to token is null")
            return null
        }
        synchronized(sessionDXL) {
            try {
                // Another request may have refreshed the token while this one was waiting for the lock
                val newAccessToken = sessionDXL.getTitle().ifEmpty { null }
                if (hasTokenChanged(newAccessToken, lastToken)) {
                    logger.info("AuthenticatorDXL -> Retrying response $response with new token")
                    return response.request.newBuilder()
                        .header("Authorization", newAccessToken!!)
                        .build()
                }
                // A missing key ends the attempt without reset, unlike a failed refresh.
                val userName = sessionDXL.getKey().ifEmpty { null } ?: return null
                logger.log(Level.INFO, "AuthenticatorDXL -> Invoke refresh from [${response.request.url}]")
                // This check runs after the token comparison, so even an auth or payment request
                // can be replayed with a token another thread refreshed.
                if (shouldNotRetry(response)) return null

                // This blocks the OkHttp thread while the lock is held, so waiting threads later
                // see the updated title rather than starting their own refresh.
                val refreshTokenCall = runBlocking {
                    authRefreshRepository.refresh(userName, sessionDXL.getScope())
                }
                if (refreshTokenCall.isSuccessful) {
                    refreshTokenCall.body()?.let { accessToken ->
                        sessionDXL.update(accessToken, sessionDXL.getScope())
                        // The header uses the title read back after update. If that title is
                        // empty, the code falls through to reset.
                        sessionDXL.getTitle().ifEmpty { null }?.let {
                            return response.request.newBuilder().header("Authorization", it).build()
                        }
                    }
                } else {
                    // A failed refresh of a widget usage report returns without reset, while other
                    // failures fall through to reset.
                    if (isWidgetUsageReport(response)) return null
                }
            } catch (e: Exception) {
                logger.log(Level.INFO, "AuthenticatorDXL -> Invoke refresh Failed from [logout] [${response.request.url}]")
                if (isWidgetUsageReport(response)) return null
                sessionDXL.reset()
                return null
            }
            // This is reached when the refresh succeeded with no body or an empty title, or failed
            // for a non-widget request.
            logger.log(Level.INFO, "AuthenticatorDXL -> Invoke refresh Failed from [logout] [${response.request.url}]")
            sessionDXL.reset()
            return null
        }
    }

    /**
     * The named subclass captures ErrorResponse as the type argument Gson needs.
     */
    private class ResponseTypeToken : TypeToken<ErrorResponse>()

    /**
     * Any exception thrown while reading or parsing the error body yields null.
     */
    private fun parseBody(response: Response): ErrorResponse? =
        try {
            val responseType = ResponseTypeToken().type
            Gson().fromJson<ErrorResponse>(response.body?.charStream(), responseType)
        } catch (e: Exception) {
            null
        }

    /**
     * This is true only for braintree checkout URLs whose parsed error description mentions a
     * revoked PayPal pre-approval; no other URL has its body read.
     */
    private fun isPaymentRevoked(response: Response): Boolean {
        val url = response.request.url.toString()
        return url.contains("payments/v1/braintree/checkout").run {
            if (this) parseBody(response)?.description?.contains("PayPal Buyer Revoked Pre-Approved")
                ?: false
            else false
        }
    }

    private fun isWidgetUsageReport(response: Response): Boolean {
        val request = response.request
        val url = request.url.toString()
        val headers = response.request.headers

        // The Is-Widget header only has to be present, whatever its value.
        return url.contains("usageConsumption/v3/usageConsumptionReport") && headers.names().contains("Is-Widget")
    }

    private fun countPriorResponses(resp: Response): Int {
        var count = 1
        var tmp = resp.priorResponse
        while (tmp != null) {
            ++count
            tmp = tmp.priorResponse
        }
        return count
    }

    /**
     * For example, a snapshot of "a" with a current token of "b" gives true, while a current token
     * of null or "a" gives false.
     */
    private fun hasTokenChanged(tokenToUse: String?, lastToken: String) =
        tokenToUse != null && tokenToUse != lastToken

    /**
     * Two or more responses in the chain stop further attempts, as do URLs the injected filter
     * flags.
     */
    private fun isAuthUrlOrTooManyRetries(response: Response) =
        authHelper.isAuthUrl(response.request.url.toString())
                || countPriorResponses(response) >= 2

    private fun shouldNotRetry(response: Response) = isPaymentRevoked(response) || isAuthUrlOrTooManyRetries(response)

    companion object
}
