package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import com.obredor.network.messages.cu.parser.topUp.extension.TopUpExtensionParser
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

// Data manager calls for refill bundle activation and top-up options, info and
// credit extension, which run on the coroutine context after checking the network.
@Singleton
class AndroidDataManagerCU @Inject constructor(
    val serviceCU: ServiceCU,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val application: Application
) : DataManagerCU {

    override suspend fun activateRefillBundle(bundleCode: String): BundleActivationParser =
        withContext(coroutineContext) {
            // This check runs before any request is sent.
            returnIfNoInternet()
            // The bundle code is passed in the parameter named date.
            val response: Response<BundleActivationParser> = serviceCU.activateRefillBundle(date = bundleCode,
                language = getLanguage()
            )
            // A non-2xx status throws HttpException, and a 2xx with no body throws
            // EmptyResponseBodyException.
            if (response.isSuccessful) {
                response.body()
                    ?: throw EmptyResponseBodyException("activateRefillBundle")
            } else {
                throw HttpException(response)
            }
        }

    override suspend fun getTopUpOptions(): TopUpOptionsJalsafenResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.getTopUpOptions(language = getLanguage())
            if (response.isSuccessful) {
                val parser =
                    response.body() ?: throw EmptyResponseBodyException("getTopUpOptions")
                // A success flag with a null response also throws ParserException, so callers
                // never receive null.
                if (parser.isSuccess && parser.response != null) parser.response
                else throw ParserException(getErrorMessage(parser))
            } else throw HttpException(response)
        }

    override suspend fun getTopUpInfo(): TopUpInfoResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.getTopUpInfo(language = getLanguage())
            if (response.isSuccessful) {
                val parser = response.body() ?: throw EmptyResponseBodyException("getTopUpInfo")
                if (parser.isSuccess && parser.response != null) {
                    val resources = parser.response.resources
                    if (resources != null) {
                        // Resources are stored before the response is returned, so the text
                        // constants are already saved when the caller gets the info; a null
                        // resources list skips storing but still returns the response.
                        TextConstantsUtils.getInstance(application)
                            .saveTextConstantsByUniqueId(resources)
                        // Entries with a null key are still in the list given to
                        // saveTextConstantsByUniqueId above, but this loop skips them.
                        for (resource in resources) {
                            if (resource.key != null) {
                                textConstantsManagerCU.saveText(resource.key, resource.value)
                            }
                        }
                    }
                    parser.response
                } else throw ParserException(getErrorMessage(parser))
            } else throw HttpException(response)
        }

    override suspend fun getTopUpCalreTra(amount: String) {
        withContext(coroutineContext) {
            returnIfNoInternet()
            // The amount is passed in the parameter named date.
            val response: Response<TopUpExtensionParser> = serviceCU.getTopUpCalreTra(date = amount,
                language = getLanguage()
            )
            if (response.isSuccessful) {
                val parser =
                    response.body() ?: throw EmptyResponseBodyException("getTopUpCalreTra")
                // Nothing is returned, so completing without an exception is the only sign of
                // success.
                if (!parser.isSuccess) throw ParserException(getErrorMessage(parser))
            } else throw HttpException(response)
        }
    }

}
