package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ClientCuLoginException
import com.obredor.data.exceptions.NotSavedCredentialsException
import com.obredor.data.exceptions.ParserException
import com.obredor.network.api.ServiceCU
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.exceptions.ServerException
import com.obredor.network.messages.cu.response.AuthenticationResponseCU
import com.obredor.network.session.SessionCU
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class AndroidDataManagerCU @Inject constructor(
    override val serviceCU: ServiceCU,
    override val sessionCU: SessionCU,
    override val connectivity: Connectivity,
    override val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val application: Application
) : DataManagerCU {

    /**
     * Authenticate against the CU service using a phone number.
     * Any failure logs the CU session out.
     */
    override suspend fun authenticateCuNetwork(msisdn: String): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticateNetwork(msisdn = msisdn)
            if (response.isSuccessful) {
                // The logout in .also runs only when the body is null, because the exception is
                // built only then, so the session is cleared before the throw.
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuNetwork")
                        .also { sessionCU.logout() }
                if (!cuAuthResponse.hasError) {
                    // The session is updated only after hasError is checked, so an error response
                    // never replaces the stored authentication data.
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                // Every failure path logs out, so after this method either the session holds the
                // new data or it has been cleared.
                throw HttpException(response).also { sessionCU.logout() }
            }
        }
    }

    override suspend fun authenticateCuPassword(
        username: String,
        password: String
    ): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticatePassword(username = username, password = password)
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuPassword")
                        .also { sessionCU.logout() }
                if (!cuAuthResponse.hasError) {
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                throw HttpException(response).also { sessionCU.logout() }
            }
        }
    }

    /**
     * Authenticate against the CU service using a username and password WITHOUT
     * touching the shared CU session, so a failure here leaves the current
     * session intact. Returns the new account's response.
     */
    override suspend fun switchAccountCuPassword(
        username: String,
        password: String
    ): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            // This leaves the session untouched on every path: no logout on failure and no
            // updateAuthenticationData on success, so the caller must apply the returned response
            // itself.
            val response = serviceCU.authenticatePassword(username = username, password = password)
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuPassword")
                if (!cuAuthResponse.hasError) {
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                }
            } else {
                throw HttpException(response)
            }
        }
    }

    override suspend fun authenticateClient(): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticateClient()
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateClient")
                        .also { sessionCU.logout() }
                if (!cuAuthResponse.hasError) {
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                // Unlike the other authenticate calls, an HTTP failure here is wrapped in
                // ClientCuLoginException, with the HttpException as its cause.
                throw ClientCuLoginException(cause = HttpException(response))
                    .also { sessionCU.logout() }
            }
        }
    }

    override suspend fun checkCredentials(): Boolean {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            // When no credentials are saved, no request is sent and NotSavedCredentialsException
            // is thrown instead.
            if (areCredentialsSaved()) {
                val response = serviceCU.checkCredentials(
                    userName = userName,
                    password = password,
                    language = language
                )
                if (response.isSuccessful) {
                    val parser =
                        response.body() ?: throw EmptyResponseBodyException("checkCredentials")
                    // The server reports wrong credentials as an error entry, not as a failed call
                    if (parser.isSuccess || parser.errors.isNullOrEmpty() || parser.errors!![0].errorMessage != "Error_On_Crdentials") {
                        // A success flag without a result also throws, so true or false comes only
                        // from result.success.
                        if (parser.isSuccess && parser.result != null) {
                            parser.result!!.success
                        } else {
                            throw ParserException(getErrorMessage(parser))
                        }
                    } else {
                        false
                    }
                } else {
                    // Unlike the authenticate calls, a failure here leaves the session in place.
                    throw HttpException(response)
                }
            } else {
                throw NotSavedCredentialsException()
            }
        }
    }
}
