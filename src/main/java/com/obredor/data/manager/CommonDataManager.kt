/*
 * Logs a user in to two backends, DXL and CU, and keeps their two sessions in step. Both login
 * methods authenticate DXL first, read the primaryMsisdn claim from the DXL token, pass it on or
 * authenticate CU, and store that MSISDN in profileStorageManagerCU only after both steps succeed.
 * Failures become LoginDxlException, LoginCuException, WrongCredentialsException or
 * SwitchAccountException, while NoInternetException passes through unchanged. The suspending work
 * runs inside withContext on the injected coroutineContext. The migration, credential and text
 * members pass straight through to cu.
 */
package com.obredor.data.manager

import android.util.Log

import com.obredor.data.exceptions.LoginCuException
import com.obredor.data.exceptions.LoginDxlException
import com.obredor.data.exceptions.NoInternetException
import com.obredor.data.exceptions.ParseDxlJwtException
import com.obredor.data.exceptions.SwitchAccountException
import com.obredor.data.exceptions.WrongCredentialsException
import com.obredor.data.manager.cu.DataManagerCU
import com.obredor.data.manager.dxl.DataManagerDXL
import com.obredor.data.manager.generic.DataManagerGeneric
import com.obredor.network.api.ServiceHap
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.exceptions.ServerException
import com.obredor.network.messages.cu.response.AuthenticationErrorResponseCU
import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.adobe.mobile.Visitor
import com.auth0.android.jwt.JWT
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import retrofit2.HttpException

/**
 * One instance per injection component, so every caller reaches the same cu and dxl objects and
 * the sessions they hold.
 */
@Singleton
class CommonDataManager @Inject constructor(
    override val cu: DataManagerCU,
    override val dxl: DataManagerDXL,
    override val serviceHap: ServiceHap,
    override val generic: DataManagerGeneric,
    private val coroutineContext: CoroutineContext,
    private val profileStorageManagerCU: ProfileStorageManagerCU
) : DataManager {

    /**
     * Returns true or throws, never false. DXL must succeed first because the MSISDN that CU
     * authenticates with comes out of the DXL token.
     */
    override suspend fun loginNetwork(): Boolean {
        return withContext(coroutineContext) {
            val cuMsisdn = try {
                // Authenticate to DXL using 4G
                val dxlAuthResponse = authenticateDxlHapNetwork()
                // Parse the MSISDN from the JWT
                val msisdn = getMsisdnFromJwt(dxlAuthResponse.jws)
                Log.i(TAG, "User [$msisdn] logged in to DXL successfully via 4G HAP!")
                msisdn
            } catch (exception: Exception) {
                // If the DXL step left no DXL session, the CU session is also logged out, so a
                // failed login never leaves only one backend logged in. If the failure came later,
                // for example while parsing the JWT after DXL accepted the request, DXL may still
                // be logged in and both sessions are kept.
                if (!dxl.sessionDXL.isLoggedIn()) {
                    cu.sessionCU.logout()
                }
                // HttpException and any other error both become LoginDxlException.
                // NoInternetException, raised by returnIfNoInternet, is rethrown as it is.
                when (exception) {
                    // Server error or client error
                    is HttpException -> throw LoginDxlException(exception = exception)
                    // Return if any network error occurs (Timeout, LAN connection)
                    is NoInternetException -> throw exception
                    // TODO What to do if the user is logged in to DXL via User/Pass but fails to login to CU via MSISDN
                    // TODO Can we try to login using Usr/Pass - How to avoid language change
                    else -> throw LoginDxlException(exception = exception)
                }
            }

            // Authenticate to CU using 4G
            try {
                // cuMsisdn is the primaryMsisdn claim taken from the DXL token a few lines above.
                cu.authenticateCuNetwork(cuMsisdn)
                Log.i(TAG, "User [$cuMsisdn] logged in to CU successfully via 4G!")
            } catch (exception: Exception) {
                // This mirrors the DXL cleanup: the DXL session is dropped if CU did not end up
                // logged in.
                if (!cu.sessionCU.isLoggedIn()) {
                    dxl.sessionDXL.logout()
                }
                // For HTTP failures the message comes from the CU error body through
                // getErrorMessage, and is null if that body can't be parsed.
                when (exception) {
                    // Server error or client error
                    is HttpException -> throw LoginCuException(getErrorMessage(exception), exception)
                    // Return if any network error occurs (Timeout, LAN connection)
                    is NoInternetException -> throw exception
                    else -> throw LoginCuException(exception = exception)
                }
            }

            // Written only after both backends succeeded, so a failed login leaves the stored
            // MSISDN as it was.
            profileStorageManagerCU.msisdn = cuMsisdn

            // Return true only if no exception was thrown
            // TODO Is this function needed to return boolean, we should only throw exceptions if there are any
            true
        }
    }

    /**
     * Follows the same two-phase order as loginNetwork, with two differences. A DXL 401 is
     * reported as wrong credentials, and the credentials are saved once both backends accept them.
     */
    override suspend fun loginUsernamePassword(username: String, password: String): Boolean {
        return withContext(coroutineContext) {
            // Authenticate to DXL
            val cuMsisdn = try {
                val dxlAuthResponse = dxl.authenticateDXLPassword(username, password)
                // Parse the MSISDN from the JWT
                val msisdn = getMsisdnFromJwt(dxlAuthResponse.jws)
                Log.i(TAG, "User [$username] ($msisdn) logged in to DXL successfully via Username/Password!")
                msisdn
            } catch (exception: Exception) {
                if (!dxl.sessionDXL.isLoggedIn()) {
                    cu.sessionCU.logout()
                }
                when (exception) {
                    is HttpException -> {
                        when (exception.code()) {
                            // Example: a DXL answer of 401 throws WrongCredentialsException with
                            // the text key, while 403 or 500 throws LoginDxlException.
                            HTTP_UNAUTHORIZED -> throw WrongCredentialsException("Prelogin_Invalid_Credentials_Error", exception)
                            else -> throw LoginDxlException(exception = exception)
                        }
                    }
                    is NoInternetException -> throw exception
                    else -> throw LoginDxlException(exception = exception)
                }
            }

            // Authenticate to CU using Username/Password
            try {
                cu.authenticateCuPassword(username, password)
                Log.i(TAG, "User [$username] logged in to DXL successfully via Username/Password!")
            } catch (exception: Exception) {
                if (!cu.sessionCU.isLoggedIn()) {
                    dxl.sessionDXL.logout()
                }
                when (exception) {
                    is HttpException -> {
                        throw LoginCuException(getErrorMessage(exception), exception)
                    }
                    // Return if any network error occurs (Timeout, LAN connection)
                    is NoInternetException -> throw exception
                    else -> throw LoginCuException(exception = exception)
                }
            }

            // Update the MSISDN that is needed for checking the Plan type (prepaid, postpaid)
            profileStorageManagerCU.msisdn = cuMsisdn
            // Reached only when both backends accepted the same username and password.
            cu.saveCredentials(username, password)

            // Return true only if no exception was thrown
            true
        }
    }

    /**
     * Checks connectivity before any request is made. Each of the three failure checks logs out
     * the DXL session before it throws. On success the response is stored in the DXL session and
     * then returned.
     */
    override suspend fun authenticateDxlHapNetwork(): AuthenticationResponseDXL {
        return withContext(coroutineContext) {
            // Return if no internet is available
            returnIfNoInternet()

            // Takes no credentials; the request has only the network connection to identify the
            // user.
            val authenticateResponse = serviceHap.authenticateDXLNetworkHap()

            // Check for HTTP failure
            if (!authenticateResponse.isSuccessful) {
                dxl.sessionDXL.logout()
                throw HttpException(authenticateResponse)
            }

            // Check for response body
            val result: AuthenticationResponseDXL? = authenticateResponse.body()
            // The body is checked for null before its error field, because both checks read the
            // same object.
            if (result == null) {
                dxl.sessionDXL.logout()
                throw EmptyResponseBodyException("authenticateDxlHapNetwork")
            }

            // Check for server-side/custom errors
            if (result.error != null) {
                dxl.sessionDXL.logout()
                throw ServerException(result.error)
            }

            // Reached only when the HTTP status succeeded, a body exists and its error field is
            // null.
            dxl.sessionDXL.updateAuthenticationData(result)
            result
        }
    }

    /**
     * Returns true or throws: every caught exception is rethrown, so result is never returned as
     * false.
     */
    override suspend fun switchAccount(username: String, password: String): Boolean {
        var result = false

        withContext(coroutineContext) {
            // Both authentications for the new account run before logout(). If either one throws,
            // the current sessions and saved credentials are left untouched. If the JWT lacks the
            // claim, logout() has already run, so both sessions end up cleared.
            try {
                // Authenticate to DXL using credentials from the new account
                val authenticationResponseDXL = dxl.switchAccountDXLPassword(username, password)

                // Authenticate to CU using credentials from the new account
                val authenticationResponseCU = cu.switchAccountCuPassword(username, password)

                // Logout from DXL and CU (clears credentials and sessions)
                logout()

                // Parse the MSISDN from the JWT
                val cuMsisdn: String = getMsisdnFromJwt(authenticationResponseDXL.jws)

                // Installed after logout(), because logout() clears both sessions and would wipe
                // this data if the order were reversed.
                dxl.sessionDXL.updateAuthenticationData(authenticationResponseDXL)
                cu.sessionCU.updateAuthenticationData(authenticationResponseCU)

                // Update the MSISDN that is needed for checking the Plan type (prepaid, postpaid)
                profileStorageManagerCU.msisdn = cuMsisdn

                cu.saveCredentials(username, password)

                Log.i(TAG, "User [$username] ($cuMsisdn) switched account successfully!")
                result = true
            } catch (exception: Exception) {
                when (exception) {
                    is HttpException -> {
                        // One try covers both the DXL and the CU call, so a 401 from either
                        // becomes WrongCredentialsException.
                        when (exception.code()) {
                            HTTP_UNAUTHORIZED -> throw WrongCredentialsException("Prelogin_Invalid_Credentials_Error", exception)
                            else -> throw SwitchAccountException(exception = exception)
                        }
                    }
                    is NoInternetException -> throw exception
                    else -> throw SwitchAccountException(exception = exception)
                }
            }
        }

        return result
    }

    /**
     * Counts as logged in only when both sessions are; a session on just one backend returns
     * false.
     */
    override suspend fun isLoggedIn(): Boolean {
        return dxl.sessionDXL.isLoggedIn() && cu.sessionCU.isLoggedIn()
    }

    /**
     * Any exception thrown by Visitor gives null instead of reaching the caller.
     */
    override suspend fun getAdobeMarketingId(): String? {
        return withContext(coroutineContext) {
            try {
                Visitor.getMarketingCloudId()
            } catch (exception: Exception) {
                null
            }
        }
    }

    /*
     ************************
     * Private helper methods
     ************************
     */

    private fun getErrorMessage(ex: HttpException): String? {
        // Parses the CU error body into AuthenticationErrorResponseCU and returns its error field.
        // A missing body, bad JSON or a null result all end in the catch and give null.
        var returnMessage: String?
        try {
            val gson = GsonBuilder().create()
            // string() reads the body stream, so the error body can't be read again through this
            // exception afterwards.
            val errorBody = ex.response()?.errorBody()?.string()
            val pojo = gson.fromJson(errorBody, AuthenticationErrorResponseCU::class.java)
            returnMessage = pojo.error
        } catch (exception: Exception) {
            returnMessage = null
        }
        return returnMessage
    }

    private fun returnIfNoInternet() {
        // Throws NoInternetException before any request when cu reports no connection.
        if (cu.connectivity.isConnected.not()) {
            throw NoInternetException()
        }
    }

    private fun getMsisdnFromJwt(jwtString: String): String {
        return try {
            // A null claim throws inside the try, and the catch then throws a new
            // ParseDxlJwtException, so every failure reaches the caller as this one type.
            JWT(jwtString).getClaim("primaryMsisdn").asString() ?: throw ParseDxlJwtException()
        } catch (exception: Exception) {
            throw ParseDxlJwtException()
        }
    }

    /*
     ********************
     * Migration
     ********************
     */

    override fun shouldDisplayTerms(): Boolean {
        return cu.shouldDisplayTerms()
    }

    override fun shouldMigrate(): Boolean {
        return cu.shouldMigrate()
    }

    override fun disableMigration() {
        cu.disableMigration()
    }

    /*
     ********************
     * Sessions / Logout
     ********************
     */

    override fun areCredentialsSaved(): Boolean {
        return cu.areCredentialsSaved()
    }

    override fun logout() {
        // Saved credentials are cleared first, then the CU session, then the DXL session.
        clearCredentials()
        cu.sessionCU.logout()
        dxl.sessionDXL.logout()
    }

    override fun clearCredentials() {
        cu.clearCredentials()
    }

    /*********************
     * User Credentials
     *********************/

    override val userName: String get() {
        // A null stored value is returned as an empty string; the password getter below does the
        // same.
        return cu.userName.orEmpty()
    }

    override val password: String get() {
        return cu.password.orEmpty()
    }

    /*********************
     * Text Constants
     *********************/

    override fun getTextConstantOrGenericError(key: String): Pair<String, String> {
        return cu.getTextConstantOrGenericError(key)
    }

    override val genericError: Pair<String, String> get() {
        return cu.genericError
    }

    override val noInternetError: Pair<String, String> get() {
        return cu.noInternetError
    }

    override val unavailabilityError: Pair<String, String> get() {
        return cu.unavailabilityError
    }

    override val widgetProxyTimeoutError: String? get() {
        return cu.widgetProxyTimeoutError
    }

    companion object {
        /**
         * The HTTP status that the username/password and switch-account paths treat as wrong
         * credentials.
         */
        private const val HTTP_UNAUTHORIZED = 401
    }
}
