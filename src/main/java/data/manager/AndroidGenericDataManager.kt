/*
 * Sends form arguments to a URL through the injected network service, running on the supplied
 * coroutine context. It checks connectivity before each request and turns failed HTTP responses
 * into exceptions.
 */
package data.manager

import app.exception.NoInternetException
import com.obredor.network.api.ServiceGeneric as UrlPostApi
import connectivity.ConnectivityChecker
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class AndroidGenericDataManager(
    val genericService: UrlPostApi,
    val connectivity: ConnectivityChecker,
    val coroutineContext: CoroutineContext
) : DataManager {

    /**
     * Throws NoInternetException before any network call is made, so an offline device never
     * reaches the service.
     */
    private fun ensureOnline() {
        if (!connectivity.isConnected()) {
            throw NoInternetException()
        }
    }

    /**
     * The connectivity check runs inside withContext, so it happens on the same context as the
     * request. Any non-successful response, such as a 404 or 500, is rethrown as HttpException.
     */
    override suspend fun form(url: String, arguments: Map<String, String>) =
        withContext(coroutineContext) {
            ensureOnline()
            val response = genericService.form(url, arguments)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            // Makes the withContext block yield Unit, matching the interface's return type.
            Unit
        }
}
