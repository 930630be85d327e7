package com.obredor.data.manager.cu

import com.obredor.data.exceptions.ParserException
import com.obredor.data.model.gdpr.resources.GdprResourcesModel
import com.obredor.data.model.gdpr.resources.GdprResourcesPageModel
import com.obredor.data.model.update.ForceUpdateAction
import com.obredor.data.model.update.ForceUpdateModel
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import com.obredor.network.messages.cu.request.ForceUpdateRequest
import com.obredor.storage.cu.ProfileStorageManagerCU
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext

@Singleton
class AndroidDataManagerCU @Inject constructor(
    val coroutineContext: CoroutineContext,
    val serviceCU: ServiceCU,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
) : DataManagerCU {

    // Any failure while checking for an update falls back to IDLE.
    override suspend fun getForceUpdate(): ForceUpdateModel = withContext(coroutineContext) {
        try {
            returnIfNoInternet()

            val request = ForceUpdateRequest()

            val serviceResponse = serviceCU.getForceUpdate(request, language)

            // A non-2xx status becomes an HttpException, which the catch below turns into IDLE.
            if (!serviceResponse.isSuccessful) {
                throw HttpException(serviceResponse)
            }

            val parser = serviceResponse.body() ?: throw EmptyResponseBodyException("getForceUpdate")

            val releaseNotes = parser.result?.releaseNotes
            // An unknown or missing action string maps to IDLE, so the app is never blocked by a
            // value it does not recognise.
            return@withContext when (parser.result?.action) {
                "ForceUpdate" -> {
                    ForceUpdateModel(ForceUpdateAction.FORCE_UPDATE, releaseNotes)
                }
                "Notify" -> {
                    // A missing releaseVersion always yields NOTIFY; with a version, the stored
                    // profile decides whether the prompt is shown again, otherwise IDLE keeps the
                    // notes.
                    parser.result?.releaseVersion?.let { version ->
                        if (profileStorageManagerCU.shouldShowUpdate(version))
                            ForceUpdateModel(ForceUpdateAction.NOTIFY, releaseNotes)
                        else ForceUpdateModel(ForceUpdateAction.IDLE, releaseNotes)
                    } ?: ForceUpdateModel(ForceUpdateAction.NOTIFY, releaseNotes)
                }
                "Idle" -> {
                    // IDLE deliberately carries no release notes, unlike the IDLE returned when a
                    // NOTIFY is suppressed.
                    ForceUpdateModel(ForceUpdateAction.IDLE)
                }
                else -> ForceUpdateModel(ForceUpdateAction.IDLE)
            }
        } catch (e: Exception) {
            return@withContext ForceUpdateModel(ForceUpdateAction.IDLE)
        }
    }

    /**
     * Unlike getForceUpdate, failures here propagate to the caller as HttpException,
     * EmptyResponseBodyException or ParserException.
     */
    override suspend fun getTerms(type: String): TermsResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.getTerms(type, this@AndroidDataManagerCU.language)

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val parser = response.body()
                ?: throw EmptyResponseBodyException("getTerms $type")
            val modelResponse = parser.response
            // Both the success flag and a non-null payload are required; either alone fails with
            // the server's error message.
            if (!parser.isSuccess || modelResponse == null) {
                throw ParserException(getErrorMessage(parser))
            }

            return@withContext modelResponse
        }

    override suspend fun getTermsExtension(type: String): TermsExtensionResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.getTermsExtension(type, this@AndroidDataManagerCU.language)

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val parser = response.body()
                ?: throw EmptyResponseBodyException("getTermsExtension")
            val modelResponse = parser.response
            if (!parser.isSuccess || modelResponse == null) {
                throw ParserException(getErrorMessage(parser))
            }

            return@withContext modelResponse
        }

    override suspend fun getGdprResourcesModel(): GdprResourcesModel =
        withContext(coroutineContext) {
            returnIfNoInternet()

            // GDPR texts come from the terms endpoint under the type "gdpr_texts".
            val response = serviceCU.getTerms("gdpr_texts",
                this@AndroidDataManagerCU.language)

            if (!response.isSuccessful) {
                throw HttpException(response)
            }

            val parser = response.body()
                ?: throw EmptyResponseBodyException("Get PageGroup gdpr_texts")
            val modelResponse = parser.response
            if (!parser.isSuccess || modelResponse == null) {
                throw ParserException(getErrorMessage(parser))
            }

            // A payload without a page group is treated as a parse failure, not as empty texts.
            val pageGroup =
                modelResponse.pageGroup ?: throw ParserException(getErrorMessage(parser))

            // Missing keys become empty strings; pages 1 to 3 each pair an "a" and a "b" entry.
            return@withContext GdprResourcesModel(
                pageGroup.getContentForKey("GDPR_Description") ?: "",
                mapOf(
                    1 to GdprResourcesPageModel(pageGroup.getContentForKey("gdpr_1a") ?: "",
                        pageGroup.getContentForKey("gdpr_1b") ?: ""),
                    2 to GdprResourcesPageModel(pageGroup.getContentForKey("gdpr_2a") ?: "",
                        pageGroup.getContentForKey("gdpr_2b") ?: ""),
                    3 to GdprResourcesPageModel(pageGroup.getContentForKey("gdpr_3a") ?: "",
                        pageGroup.getContentForKey("gdpr_3b") ?: "")
                ))
        }

}
