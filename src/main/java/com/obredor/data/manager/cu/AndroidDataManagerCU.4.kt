package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ParserException
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.api.ServiceCU
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesParser
import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceParser
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser
import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser
import com.obredor.storage.cu.TextConstantsManagerCU
import javax.inject.Singleton
import kotlinx.coroutines.withContext
import retrofit2.HttpException

/**
 * Fetches balance, modules, user e-mail, panic button and bundle data from the service,
 * checks each response and saves the texts it brings.
 */
@Singleton
class AndroidDataManagerCU : DataManagerCU {

    private val application: Application

    val serviceCU: ServiceCU

    private val textConstantsManagerCU: TextConstantsManagerCU

    @Throws(Exception::class)
    override suspend fun getBalance(isWidget: Boolean): BalanceParser {
        returnIfNoInternet()

        // Only widget requests send a balance parameter; the in-app request sends null.
        val balanceParameter = if (isWidget) "android-widget" else null

        val response = serviceCU.getBalance(balanceParameter, getLanguage())
        // Non-2xx replies throw before the body is read, so the parser checks below only see 2xx
        // replies.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val parser = response.body()
        if (parser == null) {
            throw EmptyResponseBodyException("getBalance")
        } else if (parser.isSuccess == true && parser.response != null
                && (parser.response.userBalance != null)) {
            val serverResources = parser.response.resources
            if (serverResources != null) {
                // Resources are stored twice, once as a whole list and once key by key; entries
                // with a null key reach only the first store.
                TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(serverResources)
                for (resource in serverResources) {
                    val key = resource.key
                    if (key != null) {
                        textConstantsManagerCU.saveText(key, resource.value)
                    }
                }
            }

            // Texts are saved before the parser is returned, so they persist even if the caller
            // discards the result.
            return parser
        } else {
            throw ParserException(getErrorMessage(parser))
        }
    }

    @Throws(Exception::class)
    override suspend fun getModules(): ModulesParser {
        returnIfNoInternet()

        val response = serviceCU.getModules(getLanguage())
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body()
        if (parser == null) {
            throw EmptyResponseBodyException("getModules")
        } else if (parser.isSuccess == true && parser.response != null) {
            return parser
        } else {
            throw ParserException(getErrorMessage(parser))
        }
    }

    @Throws(Exception::class)
    override suspend fun getUserEmail(): String? {
        // Unlike the other fetches, this method never throws despite its @Throws declaration.
        try {
            returnIfNoInternet()

            val response = serviceCU.getUserInfo(getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getModules")
            if (parser.isSuccess == true && parser.response != null) {
                val email = parser.response.email
                // The service sends this fixed placeholder address when the user has no e-mail, so
                // it is reported as null, the same as a missing address.
                return if (email == "noemail@email.gr") {
                    return null
                } else {
                    email
                }
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } catch (ex: Exception) {
            return null
        }
    }

    @Throws(Exception::class)
    override suspend fun getPanicButton(): PanicButtonParser =
            withContext(coroutineContext) {
                returnIfNoInternet()

                val response = serviceCU.getPanicButton(getLanguage())
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val parser = response.body() ?: throw EmptyResponseBodyException("getPanicButton")
                when {
                    // Unlike the other fetches, a successful reply with a null response is still
                    // returned here.
                    parser.isSuccess == true -> parser
                    else -> throw ParserException(getErrorMessage(parser))
                }
            }

    @Throws(Exception::class)
    override suspend fun getBundleCategories(): BundleCategoriesParser =
            withContext(coroutineContext) {
                returnIfNoInternet()

                val response = serviceCU.getBundleCategories(getLanguage())
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val parser = response.body()
                        ?: throw EmptyResponseBodyException("getBundleCategories")
                when {
                    parser.isSuccess == true && parser.response != null -> {
                        // A null mobileResources list skips saving but still returns the parser.
                        parser.response.mobileResources?.run {
                            TextConstantsUtils.getInstance(application)
                                    .saveTextConstantsByUniqueId(this)
                            for (resource in this) {
                                val key = resource.key
                                if (key != null) {
                                    textConstantsManagerCU.saveText(key, resource.value)
                                }
                            }
                        }
                        parser
                    }
                    else -> throw ParserException(getErrorMessage(parser))
                }
            }

    @Throws(Exception::class)
    override suspend fun getBalanceAndCrystals(): BalanceAndCrystalsParser =
            withContext(coroutineContext) {
                returnIfNoInternet()

                val response = serviceCU.getBalanceAndCrystals(getLanguage())
                if (!response.isSuccessful) {
                    throw HttpException(response)
                }
                val parser = response.body()
                        ?: throw EmptyResponseBodyException("getBalanceAndCrystals")
                when {
                    parser.isSuccess == true && parser.response != null -> parser
                    else -> throw ParserException(getErrorMessage(parser))
                }
            }
}
