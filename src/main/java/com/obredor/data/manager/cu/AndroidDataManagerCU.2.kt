package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import com.obredor.network.messages.cu.parser.resources.ResourcesResponse
import com.obredor.network.messages.cu.parser.resources.mobile.MobileResources
import com.obredor.network.messages.cu.parser.resources.mobile.Resources
import com.obredor.network.messages.cu.parser.settings.SettingsParser
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response

/**
 * Fetches resource texts and settings through serviceCU and writes them to local storage.
 */
@Singleton
class AndroidDataManagerCU @Inject constructor(
    val serviceCU: ServiceCU,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val application: Application
) : DataManagerCU {

    override suspend fun getUniversalResources(): Unit = withContext(coroutineContext) {
        returnIfNoInternet()
        val language = getLanguage()
        val response = serviceCU.getUniversalResources(language = language)
        saveResources(response, "Universal")
    }

    override suspend fun getBundlesResources(): Unit = withContext(coroutineContext) {
        returnIfNoInternet()
        val language = getLanguage()
        val response = serviceCU.getBundlesResources(language = language)
        saveResources(response, "Bundles")
    }

    override suspend fun getPreLoginResources(): Unit = withContext(coroutineContext) {
        returnIfNoInternet()
        val language = getLanguage()
        val response = serviceCU.getPreLoginResources(language = language)
        saveResources(response, "Prelogin")
    }

    override suspend fun getBellaToResources(): Unit = withContext(coroutineContext) {
        returnIfNoInternet()
        val language: String = getLanguage()
        val response = serviceCU.getBellaToResources(language = language)
        saveResources(response, "Wifi")
    }

    /**
     * Throws HttpException for a non-2xx status, EmptyResponseBodyException for a missing body,
     * and ParserException when isSuccess is false. A null anywhere on the path to resourcesList
     * saves nothing and throws nothing. resourceType only labels the empty-body exception.
     */
    private fun saveResources(response: Response<ResourcesParser>, resourceType: String) {
        val resourcesParser: ResourcesParser = if (response.isSuccessful) {
            response.body() ?: throw EmptyResponseBodyException("$resourceType resources")
        } else {
            throw HttpException(response)
        }
        if (resourcesParser.isSuccess) {
            val responseResource: ResourcesResponse? = resourcesParser.response
            val mobileResources: MobileResources? = responseResource?.mobileResources
            val resourcesList: List<Resources>? = mobileResources?.resourcesList
            if (resourcesList != null) {
                // The whole list, including entries without a key, goes through TextConstantsUtils
                // before the per-key pass below.
                TextConstantsUtils.getInstance(application)
                    .saveTextConstantsByUniqueId(resourcesList)
                for (resourceParserData in resourcesList) {
                    val tag: String? = resourceParserData.key
                    val textValue: String? = resourceParserData.value
                    // Entries with a null key are skipped, while a null value is passed on to
                    // saveText unchanged.
                    if (tag != null) {
                        textConstantsManagerCU.saveText(tag, textValue)
                    }
                }
            }
        } else {
            throw ParserException(getErrorMessage(resourcesParser))
        }
    }

    /**
     * Stores the settings in profileStorageManagerCU and returns whether shouldUpdate is "on". It
     * has the same failure rules as saveResources.
     */
    override suspend fun getSettings(): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()
        val language = getLanguage()
        val response = serviceCU.getSettings(language)

        val settingsParser: SettingsParser = if (response.isSuccessful) {
            response.body() ?: throw EmptyResponseBodyException("getSettings")
        } else {
            throw HttpException(response)
        }
        if (settingsParser.isSuccess) {
            val settingsResponse = settingsParser.response
            var shouldUpdate = false
            settingsResponse?.let {
                // A non-numeric inactivePeriod leaves the stored value unchanged. For example,
                // "300" stores 300L, but "5m" or "" keeps the previous value.
                it.inactivePeriod.toLongOrNull()?.let { default ->
                    profileStorageManagerCU.manageInactivePeriod = default
                }
                profileStorageManagerCU.registrationUrl = it.registrationUrl
                profileStorageManagerCU.forgotUsernameUrl = it.forgotUsernameUrl
                profileStorageManagerCU.forgotPasswordUrl = it.forgotPasswordUrl
                profileStorageManagerCU.rateMeIsOn = it.rateMeIsOn
                // The server value is appended as a path segment to a fixed base, so a value of
                // "bank" ends in "/bank".
                profileStorageManagerCU.onlineTopUpBankUrl = "https://www.topup-portal.example/${it.onlineTopUpBankUrl}"
                profileStorageManagerCU.onlineTopUpPayPalUrl = "https://www.topup-portal.example/${it.onlineTopUpPayPalUrl}"
                profileStorageManagerCU.basicPermission = it.defaultBasicPermission
                profileStorageManagerCU.advancedPermission = it.defaultAdvancedPermission
                profileStorageManagerCU.smsPermission = it.defaultSmsPermission
                profileStorageManagerCU.emailPermission = it.defaultEmailPermission
                profileStorageManagerCU.moipPermission = it.defaultMoipPermission
                profileStorageManagerCU.ivrPermission = it.defaultIvrPermission
                profileStorageManagerCU.directPermission = it.defaultDirectPermission
                profileStorageManagerCU.callPermission = it.defaultCallPermission
                profileStorageManagerCU.genesysChatUrl = it.genesysChatUrl
                profileStorageManagerCU.quataTorDisabledInteraction = it.quataTorDisabledInteraction
                profileStorageManagerCU.cuPocketIsEnabled = it.cuPocketIsEnabled
                profileStorageManagerCU.cuPocketPartnersUrl = it.cuPocketPartnersUrl
                // Only the exact string "on" yields true, so "ON" or "true" reads as false.
                shouldUpdate = it.shouldUpdate == "on"
            }
            // When the response payload is null, nothing is stored and false is returned.
            shouldUpdate
        } else {
            throw ParserException(getErrorMessage(settingsParser))
        }
    }
}
