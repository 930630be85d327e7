package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse
import com.obredor.network.messages.cu.parser.resources.mobile.Resources
import com.obredor.network.messages.cu.request.BelreLinEventsRequestBody
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Coroutine-backed calls that fetch CU-around categories, events and event details
 * from the service, check the response and store any returned text constants.
 */
@Singleton
class AndroidDataManagerCU(
        val serviceCU: ServiceCU,
        val coroutineContext: CoroutineContext,
        private val textConstantsManagerCU: TextConstantsManagerCU,
        private val application: Application) : DataManagerCU {


    override suspend fun getBelreLinCategories(): BelreLinCategoriesResponse {
        // All steps run on the injected coroutineContext, not on the caller's context.
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val serviceCU = serviceCU
            val responseParser = serviceCU.getBelreLinCategories(getLanguage())
            // Any non-2xx status is thrown as HttpException carrying the Retrofit response, before
            // the body is read.
            if (!responseParser.isSuccessful)
                throw HttpException(responseParser)
            val nullableParser = responseParser.body()
            // A successful status with no body fails with the call name so the endpoint can be
            // told apart.
            val parser =
                    nullableParser
                            ?: throw EmptyResponseBodyException("getBelreLinCategories")
            // A 2xx reply can still report failure in its body; the null check also lets
            // parser.response be returned as non-null.
            if (!parser.isSuccess || parser.response == null)
                throw ParserException(getErrorMessage(parser))
            val resources: List<Resources>? = parser.response.resources
            if (resources != null) {
                // Resources go to two stores: all of them by unique id here, and only the keyed
                // ones to textConstantsManagerCU below.
                TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(resources)
                for (resource in resources) {
                    val key = resource.key
                    // A resource without a key is skipped for the per-key store but was still
                    // saved by unique id above.
                    if (key != null)
                        textConstantsManagerCU.saveText(key, resource.value)
                }
            }
            // Text constants are already stored by the time the response is returned.
            parser.response
        }
    }

    override suspend fun getBelreLinEvents(key: Int, days: List<Int>): BelreLinEventResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val serviceCU = serviceCU
            val responseParser = serviceCU.getBelreLinEvents(BelreLinEventsRequestBody(key, days), getLanguage())
            if (!responseParser.isSuccessful)
                throw HttpException(responseParser)
            val nullableParser = responseParser.body()
            val parser =
                    nullableParser
                            ?: throw EmptyResponseBodyException("getBelreLinEvents")
            if (!parser.isSuccess || parser.response == null)
                throw ParserException(getErrorMessage(parser))
            parser.response
        }
    }

    override suspend fun getBelreLinEventDetails(key: Int): BelreLinEventDetailsResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val serviceCU = serviceCU
            val responseParser = serviceCU.getBelreLinEventDetails(key, getLanguage())
            if (!responseParser.isSuccessful)
                throw HttpException(responseParser)
            val nullableParser = responseParser.body()
            val parser =
                    nullableParser
                            ?: throw EmptyResponseBodyException("getBelreLinEventDetails")
            if (!parser.isSuccess || parser.response == null)
                throw ParserException(getErrorMessage(parser))
            parser.response
        }
    }

}
