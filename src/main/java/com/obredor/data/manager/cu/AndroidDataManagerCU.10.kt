package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.storage.cu.TextConstantsManagerCU
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

// Coroutine-based calls that fetch user bonuses and IOCM offers and purchase an IOCM offer.
@Singleton
class AndroidDataManagerCU @Inject constructor(
    val serviceCU: ServiceCU,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val application: Application,
) : DataManagerCU {

    /**
     * Runs on the injected context, and the no-internet check comes before any request.
     */
    override suspend fun getUserBonus() = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.getUserBonus(language)
        if (response.isSuccessful) {
            // The method name passed here shows which call got the empty body.
            val parser = response.body() ?: throw EmptyResponseBodyException("getUserBonus")
            if (parser.isSuccess && parser.response != null) {
                // Both text stores are filled before the result is returned, so labels can be read
                // as soon as this returns. A null resources list skips caching but still returns
                // the response.
                parser.response.resourcesList?.let { resources ->
                    TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(resources)
                    resources.forEach { item ->
                        item.key?.let {
                            // Items with a null key still go to the unique-id save above but are
                            // left out of this store.
                            textConstantsManagerCU.saveText(it, item.value)
                        }
                    }
                }
                parser.response
            } else {
                // A success flag with a null payload is handled the same as a failed result.
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            // A non-2xx status throws with the raw response attached, and the body is never read.
            throw HttpException(response)
        }
    }

    override suspend fun activateUserBonus(bonusId: String) = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.activateUserBonus(bonusId, language)
        if (response.isSuccessful) {
            val parser =
                response.body() ?: throw EmptyResponseBodyException("activateUserBonus")
            if (parser.isSuccess && parser.response != null) {
                parser.response
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun getIOCMOffers() = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.getIOCMOffers(language)
        if (response.isSuccessful) {
            val parser = response.body() ?: throw EmptyResponseBodyException("getIOCMOffers")
            if (parser.isSuccess && parser.result != null) {
                // Same caching as getUserBonus, but taken from result.resources.
                parser.result.resources?.let { resources ->
                    TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(resources)
                    resources.forEach { item ->
                        item.key?.let {
                            textConstantsManagerCU.saveText(it, item.value)
                        }
                    }
                }
                parser.result
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun purchaseIocmOffer(campaignsId: Long?) = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.purchaseIocmOffer(campaignsId, language)
        if (response.isSuccessful) {
            val parser =
                response.body() ?: throw EmptyResponseBodyException("purchaseIocmOffer")
            if (parser.isSuccess) {
                // Never returns false: any failure throws instead, so callers only need to catch.
                true
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            throw HttpException(response)
        }
    }
}
