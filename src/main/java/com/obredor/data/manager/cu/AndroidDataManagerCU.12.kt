package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.common.settings.SettingsModel
import com.obredor.network.messages.cu.parser.common.CommonParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmResponse
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResponse
import com.obredor.network.messages.cu.parser.resources.mobile.Resources
import com.obredor.network.messages.cu.parser.urban.UrbanParser
import com.obredor.network.messages.cu.request.SettingsManageRequestBody
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Data manager for the CU services: fetches and manages the user CPM
 * settings and reads the Urban Airship id.
 */
@Singleton
class AndroidDataManagerCU constructor(
    val serviceCU: ServiceCU,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val application: Application
    ) : DataManagerCU {
    override suspend fun getUserCpm(): UserCpmResponse = withContext(coroutineContext) {
        returnIfNoInternet()
            val response = serviceCU.getUserCpm(getLanguage())
            // Non-2xx responses surface as HttpException with the raw response.
            if (response.isSuccessful) {
                // A successful HTTP status with no body is reported apart from HTTP errors.
                val parser = response.body() ?: throw EmptyResponseBodyException("getUserCpm")
                // The request counts as successful only if the flag is set and a result is
                // present. Otherwise a ParserException carries the server's error message.
                if (parser.isSuccess && parser.result != null) {
                    val resourcesList: MutableList<Resources>? = parser.result.resourcesList
                    // A null resource list skips caching, but the result is still returned.
                    if (resourcesList != null) {
                        val textConstantsUtils = TextConstantsUtils.getInstance(application)
                        // Resources are cached in two stores: TextConstantsUtils by unique id,
                        // then TextConstantsManagerCU by key below.
                        textConstantsUtils.saveTextConstantsByUniqueId(resourcesList)
                        resourcesList.forEach {
                            // Entries with a null key go only into the unique-id store, because
                            // saveText needs a key.
                            if(it.key != null){
                                textConstantsManagerCU.saveText(it.key!!, it.value)
                            }
                        }
                    }
                    parser.result
                } else throw ParserException(getErrorMessage(parser))
            } else throw HttpException(response)

    }

    override suspend fun manageUserCpm(settingsModel: SettingsModel): ManageUserCpmResponse = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.manageUserCpm(SettingsManageRequestBody(settingsModel), getLanguage())
        if (response.isSuccessful) {
            val parser = response.body() ?: throw EmptyResponseBodyException("manageUserCpm")
            if (parser.isSuccess && parser.result != null) parser.result
            else throw ParserException(getErrorMessage(parser))
        } else throw HttpException(response)
    }

    override suspend fun getUrbanAirshipId(): String = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.getUrbanAirshipId(getLanguage())
        if (response.isSuccessful) {
            val parser = response.body() ?: throw EmptyResponseBodyException("getUrbanAirshipId")
            // If any link of response, urban or id is null, a ParserException is thrown instead of
            // returning a null id.
            if (parser.isSuccess && parser.response?.urban?.id != null)
                parser.response.urban.id
            else throw ParserException(getErrorMessage(parser))
        } else throw HttpException(response)
    }
}
