/*
 * Coordinates sign-in across two back ends: a DXL manager (`dxl`) and a CU data source (`cu`),
 * plus a profile store (`profileStorageManagerCU`). Each login method runs in the injected
 * coroutine context and follows the same three steps: authenticate with DXL, take the msisdn from
 * the mobile prepay product in the DXL response, then log in to CU. If a step fails, the other
 * side is rolled back: DXL failures clear the CU profile unless DXL preferences are active, and CU
 * failures reset DXL preferences unless the CU profile is enabled. Failures are rethrown as app
 * exceptions, except `NoInternetException`, which passes through unchanged. The remaining members
 * forward to `cu`, `dxl` or the profile store.
 */
package app.data.manager

import android.util.Log
import app.auth.scope.AuthScope
import app.billing.findMobilePrepayProduct
import app.billing.parseErrorBody
import app.cu.data.CuDataSource
import app.data.mapper.ProfileTypeResolver
import app.error2.EmptyResponseBodyException
import app.error2.ResponseException
import app.exception.ErrorResponseException
import app.exception.HttpException2
import app.exception.MsisdnNotFoundException
import app.exception.NoInternetException
import app.exception.WrappedException
import app.network.api.DxlAuthApi
import app.settings.ProfileStorageManager
import dxl.error.ErrorResponse
import billing.PaymentPlan
import com.adobe.mobile.Visitor
import com.google.gson.GsonBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import userauth.AuthxResponseDXL as AuthxResponse

/**
 * Implements the app-level `DataManager` by delegating to `cu`, `dxl` and the profile store. The
 * msisdn is stored only once both the DXL and CU logins succeed.
 */
class CommonDataManager(
    private val cu: CuDataSource,
    private val dxl: app.datamanager.DataManager,
    private val serviceNetworkLogin: DxlAuthApi,
    private val generic: data.manager.DataManager,
    private val coroutineContext: CoroutineContext,
    private val profileStorageManagerCU: ProfileStorageManager
) : DataManager {

    /**
     * Throws if the CU local store is not ready.
     */
    private fun verifySession() {
        // The check only asks the connectivity checker. It runs before the network-login request,
        // so being offline surfaces as `NoInternetException`, which `loginNetwork` rethrows
        // unchanged.
        if (!cu.getConnectivityChecker().isConnected()) {
            throw NoInternetException()
        }
    }

    /**
     * Parses the HTTP error body as an `ErrorResponse` and returns its message. Any failure while
     * reading or parsing, such as a body that is not JSON, gives null.
     */
    private fun extractErrorMessage(ex: HttpException): String? {
        return try {
            val gson = GsonBuilder().create()
            val errorBodyString = ex.response()?.errorBody()?.string()
            gson.fromJson(errorBodyString, ErrorResponse::class.java)?.message
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Invalidates the CU session first, then clears the CU profile, then resets the DXL
     * preferences, so both sides end up logged out.
     */
    override fun logout() {
        resetSession()
        cu.getUserProfile().clear()
        dxl.getPreferences().reset()
    }

    override fun observeLoginState(): PaymentPlan =
        ProfileTypeResolver.resolveProfileType(
            dxl.getPreferences(),
            profileStorageManagerCU
        )

    override fun isCuLoggedIn(): Boolean = !profileStorageManagerCU.isTermsAccepted()

    /**
     * A null CU session id becomes "" rather than null.
     */
    override fun getUserId(): String = cu.getSessionId() ?: ""

    /**
     * Both sides must agree: active DXL preferences and an enabled CU profile.
     */
    override fun isFullyLoggedIn(): Boolean =
        dxl.getPreferences().isActive() && cu.getUserProfile().isEnabled

    override fun getHeaders(): Pair<String, String> = cu.getLabels()

    override fun getCookies(): Pair<String, String> = cu.getTexts()

    override fun getSettings(): Pair<String, String> = cu.getPreferences()

    override fun getSetting(key: String): Pair<String, String> = cu.getValue(key)

    override fun getConnectionType(): AuthScope {
        return dxl.getPreferences().getScope()
    }

    override fun getDxlManager(): app.datamanager.DataManager = dxl

    /**
     * True only when the stored DXL scope is `NETWORK`, which `authenticateDxlNetwork` writes on
     * success.
     */
    override fun isNetworkLogin(): Boolean =
        dxl.getPreferences().getScope() == AuthScope.NETWORK


    override suspend fun loginOtp(otpCode: String) {
        withContext(coroutineContext) {

            // If OTP verification fails, the CU profile is cleared only when no DXL login is
            // active. An `HttpException` keeps its status code and parsed body in
            // `HttpException2`, while any other error becomes an `HttpException2` with both fields
            // null.
            val dxlResponse = try {
                dxl.verifyOtp(otpCode)
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()

                when (ex) {
                    is HttpException -> throw HttpException2(
                        httpCode = ex.code(),
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> throw ex
                    else -> throw HttpException2(httpCode = null, errorResponse = null)
                }
            }

            // With no mobile prepay product, `MsisdnNotFoundException` falls into the else branch
            // and becomes `HttpException2(null, null)`. The hashed id is saved before the CU step,
            // so it stays stored even if the CU login then fails.
            val msisdn = try {
                val asset = dxlResponse.findMobilePrepayProduct() ?: throw MsisdnNotFoundException()
                asset.msisdn.also {
                    profileStorageManagerCU.saveHashedId(asset.hashedId)
                    Log.i(logTag, "User [$it] logged in to DXL successfully via OTP!")
                }
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()
                throw when (ex) {
                    is HttpException -> HttpException2(
                        httpCode = ex.code(),
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> ex
                    else -> HttpException2(httpCode = null, errorResponse = null)
                }
            }

            // A null msisdn is sent to CU as "". On failure, DXL preferences are reset unless the
            // CU profile is already enabled. HTTP errors are wrapped with the message taken from
            // the error body.
            try {
                cu.loginWithMsisdn(msisdn.orEmpty())
                Log.i(logTag, "User [$msisdn] logged in to CU successfully via OTP!")
            } catch (ex: Exception) {
                if (!cu.getUserProfile().isEnabled)
                    dxl.getPreferences().reset()
                when (ex) {
                    is HttpException -> throw WrappedException(extractErrorMessage(ex), ex)
                    is NoInternetException -> throw ex
                    else -> throw WrappedException(exception = ex)
                }
            }

            // Reached only when all three steps succeed, so the stored msisdn always comes from a
            // completed login on both sides.
            profileStorageManagerCU.saveMsisdn(msisdn)
        }
    }

    override fun getGenericManager(): data.manager.DataManager = generic

    /**
     * Any exception from `Visitor` is swallowed and gives null.
     */
    override suspend fun getAdobeMarketingId(): String? {
        return withContext(coroutineContext) {
            try {
                Visitor.getMarketingCloudId()
            } catch (e: Exception) {
                null
            }
        }
    }

    override fun getCuManager(): app.cu.data.CuDataSource = cu



    override suspend fun loginUsernamePassword(
        username: String,
        password: String
    ): Boolean {
        return withContext(coroutineContext) {
            // Follows the same rollback as `loginOtp`, but failures become
            // `ErrorResponseException` carrying only the parsed body and no HTTP code.
            val dxlResponse = try {
                dxl.login(username, password)
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()

                when (ex) {
                    is HttpException -> throw ErrorResponseException(
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> throw ex
                    else -> throw ErrorResponseException(errorResponse = null)
                }
            }

            val msisdn = try {
                val asset = dxlResponse.findMobilePrepayProduct() ?: throw MsisdnNotFoundException()
                asset.msisdn.also {
                    profileStorageManagerCU.saveHashedId(asset.hashedId)
                    Log.i(logTag, "User [$username] ($it) logged in to DXL successfully via Username/Password!")
                }
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()

                throw when (ex) {
                    is HttpException -> ErrorResponseException(
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> ex
                    else -> ErrorResponseException(errorResponse = null)
                }
            }

            try {
                // The result of the CU login is discarded. Only the absence of an exception counts
                // as success.
                cu.login(username, password).also {
                    Log.i(logTag, "User [$username] logged in to DXL successfully via Username/Password!")
                }
            } catch (ex: Exception) {
                if (!cu.getUserProfile().isEnabled)
                    dxl.getPreferences().reset()

                when (ex) {
                    is HttpException -> throw WrappedException(extractErrorMessage(ex), ex)
                    is NoInternetException -> throw ex
                    else -> throw WrappedException(exception = ex)
                }
            }

            profileStorageManagerCU.saveMsisdn(msisdn)
            // The username and password are handed to `cu.saveSetting` only after both logins have
            // succeeded.
            cu.saveSetting(username, password)

            // Every failure path throws, so this method never returns false.
            true
        }
    }

    override suspend fun loginNetwork(): Boolean {
        return withContext(coroutineContext) {
            // Exceptions from `authenticateDxlNetwork` are mapped the same way as in
            // `loginUsernamePassword`. A non-2xx response arrives here as a retrofit
            // `HttpException`, so its body is parsed into the `ErrorResponseException`.
            val dxlResponse = try {
                authenticateDxlNetwork()
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()

                when (ex) {
                    is HttpException -> throw ErrorResponseException(
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> throw ex
                    else -> throw ErrorResponseException(errorResponse = null)
                }
            }

            val msisdn = try {
                val asset = dxlResponse.findMobilePrepayProduct() ?: throw MsisdnNotFoundException()
                asset.msisdn.also {
                    profileStorageManagerCU.saveHashedId(asset.hashedId)
                    Log.i(logTag, "User [$it] logged in to DXL successfully via 4G HAP!")
                }
            } catch (ex: Exception) {
                if (!dxl.getPreferences().isActive())
                    cu.getUserProfile().clear()

                throw when (ex) {
                    is HttpException -> ErrorResponseException(
                        errorResponse = ex.parseErrorBody()
                    )
                    is NoInternetException -> ex
                    else -> ErrorResponseException(errorResponse = null)
                }
            }

            try {
                cu.loginWithMsisdn(msisdn.orEmpty())
                Log.i(logTag, "User [$msisdn] logged in to CU successfully via 4G!")
            } catch (ex: Exception) {
                if (!cu.getUserProfile().isEnabled)
                    dxl.getPreferences().reset()

                when (ex) {
                    is HttpException -> throw WrappedException(extractErrorMessage(ex), ex)
                    is NoInternetException -> throw ex
                    else -> throw WrappedException(exception = ex)
                }
            }

            profileStorageManagerCU.saveMsisdn(msisdn)

            true
        }
    }

    /**
     * Authenticate to the DXL API over the mobile network.
     */
    suspend fun authenticateDxlNetwork(): AuthxResponse {
        return withContext(coroutineContext) {
            // This runs before any request. When offline, it throws without touching the DXL
            // preferences.
            verifySession()

            val response = serviceNetworkLogin.authenticateDXLNetwork()

            // Each failure branch below resets the DXL preferences before throwing, so a failed
            // network login leaves no partial DXL state. Callers that use this method directly
            // receive these exceptions unmapped.
            if (!response.isSuccessful) {
                dxl.getPreferences().reset()
                throw HttpException(response)
            }

            // A successful response with a null body is treated as a failure.
            val body = response.body() ?: run {
                dxl.getPreferences().reset()
                throw EmptyResponseBodyException("authenticateXNetworkHap")
            }

            // A body that carries a non-null `error` is rejected even though the HTTP status was
            // successful.
            if (body.error != null) {
                dxl.getPreferences().reset()
                throw ResponseException(body.error ?: "")
            }

            // Stores the response with the `NETWORK` scope, after which `isNetworkLogin` returns
            // true.
            dxl.getPreferences().update(body, AuthScope.NETWORK)

            return@withContext body
        }
    }

    /**
     * Close the CU session.
     */
    fun resetSession() {
        // Ends only the CU session. `logout` calls this before clearing the CU profile and the DXL
        // preferences.
        cu.invalidateSession()
    }
}
