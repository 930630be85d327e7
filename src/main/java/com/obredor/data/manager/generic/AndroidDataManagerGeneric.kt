/*
 * Submits a form through ServiceGeneric on the injected coroutine context. It first checks
 * connectivity and throws NoInternetException when offline. An unsuccessful response is turned
 * into a retrofit HttpException, and one instance is shared as a singleton.
 */
package com.obredor.data.manager.generic

import com.obredor.data.exceptions.NoInternetException
import com.obredor.network.api.ServiceGeneric
import com.obredor.network.connectivity.Connectivity
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext

@Singleton
class AndroidDataManagerGeneric @Inject constructor(
    override val serviceGeneric: ServiceGeneric,
    override val connectivity: Connectivity,
    override val coroutineContext: CoroutineContext
) : DataManagerGeneric {

    /**
     * The block ends in an if without else, so a successful call returns Unit.
     */
    override suspend fun form(url: String, arguments: Map<String, String>) = withContext(coroutineContext) {

        returnIfNoInternet()

        val response = serviceGeneric.form(url, arguments)

        if (!response.isSuccessful) {
            throw HttpException(response)
        }

    }

    /**
     * Despite the name, this throws rather than returns, which aborts form before any request is
     * sent.
     */
    private fun returnIfNoInternet() {
        if (!connectivity.isConnected()) {
            throw NoInternetException()
        }
    }
}
