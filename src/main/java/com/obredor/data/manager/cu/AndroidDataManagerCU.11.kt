package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddResponse
import com.obredor.network.messages.cu.parser.gifting.status.GiftingStatusResponse
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import retrofit2.HttpException
import kotlinx.coroutines.withContext

@Singleton
class AndroidDataManagerCU @Inject constructor(
    private val serviceCU: ServiceCU,
    private val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val application: Application
) : DataManagerCU {

    override suspend fun getGiftingStatus(): GiftingStatusResponse = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.getGiftingStatus(getLanguage())

        // A non-2xx status fails before the body is read, so the error checks below only see
        // successful HTTP responses.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("getGiftingStatus")

        // A success flag alone is not enough here: the payload must also be present, which is why
        // the later !! cannot throw.
        if (!parser.isSuccess || parser.response == null) {
            throw ParserException(getErrorMessage(parser))
        }

        // Resources are written to two stores. Entries with a null key are skipped only for the
        // second store, and a null list leaves both untouched.
        parser.response!!.resourcesList?.let { allResources ->
            TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(allResources)
            allResources.forEach { resources ->
                resources.key?.let { key -> textConstantsManagerCU.saveText(key, resources.value) }
            }
        }
        parser.response
    }

    override suspend fun addOrEditGiftingUser(friendName: String, friendNumber: String, action: String, friendId: String): GiftingAddResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.addOrEditGiftingUser(friendName, friendNumber, action, friendId, getLanguage())

            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getGiftingStatus")

            if (!parser.isSuccess || parser.response == null) {
                throw ParserException(getErrorMessage(parser))
            }
            parser.response!!
        }

    override suspend fun removeGiftingUser(friendName: String, friendNumber: String, action: String, friendId: String): Boolean =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.removeGiftingUser(friendName, friendNumber, action, friendId, getLanguage())

            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("removeGiftingUser")

            // Only the flag is checked, since no payload is returned. The result is always true,
            // and every failure surfaces as an exception instead.
            if (!parser.isSuccess) {
                throw ParserException(getErrorMessage(parser))
            }
            true
        }

    override suspend fun isValidCpmInfo(): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.isValidCpmInfo(getLanguage())

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("isValidCpmInfo")

        // The result is required before its validCpmInfo is read below.
        if (!parser.isSuccess || parser.result == null) {
            throw ParserException(getErrorMessage(parser))
        }
        parser.result!!.validCpmInfo
    }
}
