/*
 * Implements DataManagerCU as one shared instance that turns each ServiceCU endpoint into a
 * suspend call with the same guard chain. The chain is: a connectivity check that throws
 * NoInternetException, the request in the stored profile language, HttpException for a non-2xx
 * status, EmptyResponseBodyException for a null body, and ParserException carrying the server's
 * first error message when isSuccess is false or the payload is missing. Many calls also copy
 * server-sent text resources into two stores, TextConstantsUtils by unique id and
 * textConstantsManagerCU by key. Authentication calls update SessionCU on success and log it out
 * on failure. Settings, credentials and the language live in profileStorageManagerCU. A few calls
 * catch errors and return a fallback such as IDLE, null or false.
 */
package com.obredor.data.manager.cu

import android.app.Application
import com.obredor.data.exceptions.ClientCuLoginException
import com.obredor.data.exceptions.NotSavedCredentialsException
import com.obredor.data.exceptions.ParserException
import com.obredor.network.api.ServiceCU
import com.obredor.network.connectivity.Connectivity
import com.obredor.network.exceptions.EmptyResponseBodyException
import com.obredor.network.exceptions.ServerException
import auth.AuthenticationResponseCU
import com.obredor.network.session.SessionCU
import com.obredor.storage.cu.ProfileStorageManagerCU
import com.obredor.storage.cu.TextConstantsManagerCU
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import com.obredor.data.old.TextConstantsUtils
import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import com.obredor.network.messages.cu.parser.resources.ResourcesResponse
import com.obredor.network.messages.cu.parser.resources.mobile.MobileResources
import com.obredor.network.messages.cu.parser.resources.mobile.Resources
import com.obredor.network.messages.cu.parser.settings.SettingsParser
import retrofit2.Response
import com.obredor.data.model.gdpr.resources.GdprResourcesModel
import com.obredor.data.model.gdpr.resources.GdprResourcesPageModel
import com.obredor.data.model.update.ForceUpdateAction
import com.obredor.data.model.update.ForceUpdateModel
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import com.obredor.network.messages.cu.request.ForceUpdateRequest
import com.obredor.network.messages.cu.parser.bundles.categories.BalanceAndCrystalsParser
import com.obredor.network.messages.cu.parser.bundles.categories.BundleCategoriesParser
import com.obredor.network.messages.cu.parser.dashboard.balance.BalanceParser
import com.obredor.network.messages.cu.parser.dashboard.modules.ModulesParser
import com.obredor.network.messages.cu.parser.dashboard.panicButton.PanicButtonParser
import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActivatedBundlesResponse
import com.obredor.network.messages.cu.parser.bundles.activation.BundleActivationParser
import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel
import com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory.BundlesByCategoryResponse
import com.obredor.utils.language.Language
import com.obredor.network.messages.cu.parser.topUp.extension.TopUpExtensionParser
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse
import android.util.Log
import com.obredor.network.messages.cu.parser.buzzer.BuzzerEligibilityResponse
import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse
import com.obredor.network.messages.cu.parser.topUp.scratchCard.sso.TopUpScratchCardResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse
import com.obredor.network.messages.cu.request.BelreLinEventsRequestBody
import com.obredor.network.messages.cu.parser.burger.BurgerMenuResponse
import com.obredor.network.messages.cu.parser.burger.menu.BurgerMenu
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio
import com.obredor.network.messages.cu.parser.gifting.add.GiftingAddResponse
import com.obredor.network.messages.cu.parser.gifting.status.GiftingStatusResponse
import com.obredor.network.messages.cu.common.settings.SettingsModel
import com.obredor.network.messages.cu.parser.common.CommonParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.manage.ManageUserCpmResponse
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmParser
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.UserCpmResponse
import com.obredor.network.messages.cu.parser.urban.UrbanParser
import com.obredor.network.messages.cu.request.SettingsManageRequestBody
import com.obredor.data.exceptions.PocketRegistrationFailedException
import com.obredor.data.model.pocket.PocketBonusExchangeModel
import com.obredor.data.model.pocket.PocketCouponModel
import com.obredor.data.model.pocket.PocketPartnerModel
import com.obredor.data.model.pocket.PocketStatusModel
import com.obredor.utils.extensions.toStringWithRemovedTrailingZeros
import java.math.BigDecimal
import java.math.RoundingMode
import android.text.TextUtils
import com.obredor.data.R
import com.obredor.data.exceptions.NoInternetException
import com.obredor.utils.extensions.getFormattedDate

/**
 * A singleton, so every caller shares these collaborators. Most calls switch to the injected
 * coroutineContext with withContext. The three storage collaborators are read and written by many
 * methods below, so the order in which those methods run decides what is stored.
 */
@Singleton
class AndroidDataManagerCU @Inject constructor(
    override val serviceCU: ServiceCU,
    override val sessionCU: SessionCU,
    override val connectivity: Connectivity,
    override val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextConstantsManagerCU,
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val application: Application
) : DataManagerCU {

    /**
     * Authenticate against the CU service using a phone number.
     * Any failure logs the CU session out.
     */
    override suspend fun authenticateCuNetwork(msisdn: String): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            // Throws NoInternetException before any request when connectivity reports no
            // connection. This happens before any of the logout paths below, so being offline
            // leaves the session as it was.
            returnIfNoInternet()
            val response = serviceCU.authenticateNetwork(msisdn = msisdn)
            if (response.isSuccessful) {
                // The also binds to the exception object, so logout runs only on the null-body
                // path, just before the throw. A non-null body skips it entirely.
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuNetwork")
                        .also { sessionCU.logout() }
                // hasError is checked even after HTTP success. A 200 reply with hasError true
                // still counts as a failure and logs the session out.
                if (!cuAuthResponse.hasError) {
                    // Only this path stores authentication data in the session. Later calls that
                    // depend on the session need one of these success paths to have run first.
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                // Any non-2xx status logs out and surfaces as retrofit's HttpException, which
                // carries the response for the caller to inspect.
                throw HttpException(response).also { sessionCU.logout() }
            }
        }
    }

    /**
     * Same flow as authenticateCuNetwork, but with a username and password. The shared session is
     * updated on success and logged out on each of the three failure paths: null body, hasError
     * and non-2xx.
     */
    override suspend fun authenticateCuPassword(
        username: String,
        password: String
    ): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticatePassword(username = username, password = password)
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuPassword")
                        .also { sessionCU.logout() }
                if (!cuAuthResponse.hasError) {
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                throw HttpException(response).also { sessionCU.logout() }
            }
        }
    }

    /**
     * Authenticate against the CU service using a username and password WITHOUT
     * touching the shared CU session, so a failure here leaves the current
     * session intact. Returns the new account's response.
     */
    override suspend fun switchAccountCuPassword(
        username: String,
        password: String
    ): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticatePassword(username = username, password = password)
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateCuPassword")
                if (!cuAuthResponse.hasError) {
                    // updateAuthenticationData is not called, so the session keeps the previous
                    // account's data. That stays true until the caller stores this response
                    // itself.
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                }
            } else {
                throw HttpException(response)
            }
        }
    }

    override suspend fun authenticateClient(): AuthenticationResponseCU {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.authenticateClient()
            if (response.isSuccessful) {
                val cuAuthResponse =
                    response.body() ?: throw EmptyResponseBodyException("authenticateClient")
                        .also { sessionCU.logout() }
                if (!cuAuthResponse.hasError) {
                    sessionCU.updateAuthenticationData(cuAuthResponse)
                    cuAuthResponse
                } else {
                    throw ServerException("Server returned hasError = true")
                        .also { sessionCU.logout() }
                }
            } else {
                // Unlike the other authentication calls, a non-2xx reply here is thrown as
                // ClientCuLoginException wrapping the HttpException. Callers catching
                // HttpException alone will not see it.
                throw ClientCuLoginException(exception = HttpException(response))
                    .also { sessionCU.logout() }
            }
        }
    }

    /**
     * Returns the server's validity flag for the saved credentials, returns false for the one
     * known wrong-credentials error, and throws in every other failing case.
     */
    override suspend fun checkCredentials(): Boolean {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            // Without saved credentials no request is made, and NotSavedCredentialsException is
            // thrown after the connectivity check.
            if (areCredentialsSaved()) {
                // The username and password are read from profile storage. Each !! throws
                // NullPointerException if that value is null when read here.
                val response = serviceCU.checkCredentials(
                    username = userName!!,
                    password = password!!,
                    language = language
                )
                if (response.isSuccessful) {
                    val parser =
                        response.body() ?: throw EmptyResponseBodyException("checkCredentials")
                    // The server reports wrong credentials as an error entry, not as a failed call
                    if (parser.isSuccess || parser.errors.isNullOrEmpty() || parser.errors!![0].errorMessage != "Error_On_Crdentials") {
                        // Example: isSuccess true with a result present returns result.isValid.
                        // isSuccess false with an empty errors list also lands here and throws
                        // ParserException with a null message, because getErrorMessage reads only
                        // a non-empty first error.
                        if (parser.isSuccess && parser.result != null) {
                            parser.result!!.isValid
                        } else {
                            throw ParserException(getErrorMessage(parser))
                        }
                    } else {
                        false
                    }
                } else {
                    throw HttpException(response)
                }
            } else {
                throw NotSavedCredentialsException()
            }
        }
    }


    /**
     * The four resource loaders differ only in the endpoint and the label used in the empty-body
     * message. Each fetches in the stored language and hands the raw response to saveResources,
     * which throws on failure.
     */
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
     * Runs inside its caller's withContext. It throws HttpException for a non-2xx status,
     * EmptyResponseBodyException naming the resource type for a null body, and ParserException
     * when the parser reports failure.
     */
    private fun saveResources(response: Response<ResourcesParser>, resourceType: String) {
        val resourcesParser: ResourcesParser = if (response.isSuccessful) {
            response.body() ?: throw EmptyResponseBodyException("$resourceType resources")
        } else {
            throw HttpException(response)
        }
        // A successful parser whose response, mobileResources or resourcesList is null saves
        // nothing and returns normally, not as an error.
        if (resourcesParser.isSuccess) {
            val responseResource: ResourcesResponse? = resourcesParser.response
            val mobileResources: MobileResources? = responseResource?.mobileResources
            val resourcesList: List<Resources>? = mobileResources?.resourcesList
            if (resourcesList != null) {
                // The whole list goes to TextConstantsUtils first, then each entry goes to
                // textConstantsManagerCU, so the same pairs end up in both stores.
                TextConstantsUtils.getInstance(application)
                    .saveTextConstantsByUniqueId(resourcesList)
                for (resourceParserData in resourcesList) {
                    val tag: String? = resourceParserData.key
                    val textValue: String? = resourceParserData.value
                    // Entries without a key are skipped for the keyed store, though they were
                    // already passed to saveTextConstantsByUniqueId above. A null value is passed
                    // on as null.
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
     * Copies the server settings into profile storage and returns whether the server flags an
     * update. The first write happens before any later field is read, so a failure midway leaves
     * earlier fields already stored.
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
            // Stays false when the response payload is null. In that case no setting is written
            // and false is returned.
            var shouldUpdate = false
            settingsResponse?.let {
                // A non-numeric inactivePeriod, such as "abc", gives null from toLongOrNull and
                // leaves manageInactivePeriod unchanged. "300" stores 300L.
                it.inactivePeriod.toLongOrNull()?.let { default ->
                    profileStorageManagerCU.manageInactivePeriod = default
                }
                profileStorageManagerCU.registrationUrl = it.registrationUrl
                profileStorageManagerCU.forgotUsernameUrl = it.forgotUsernameUrl
                profileStorageManagerCU.forgotPasswordUrl = it.forgotPasswordUrl
                profileStorageManagerCU.rateMeIsOn = it.rateMeIsOn
                // Both top-up URLs are stored as a fixed base address followed by the server
                // value, so a null server value is stored with the text null appended.
                profileStorageManagerCU.onlineTopUpBankUrl = "https://www.topup-portal.example/${it.onlineTopUpBankUrl}"
                profileStorageManagerCU.onlineTopUpPayPalUrl = "https://www.topup-portal.example/${it.onlineTopUpPayPalUrl}"
                profileStorageManagerCU.setBasicPermission(it.defaultBasicPermission)
                profileStorageManagerCU.setAdvancedPermission(it.defaultAdvancedPermission)
                profileStorageManagerCU.setSmsPermission(it.defaultSmsPermission)
                profileStorageManagerCU.setEmailPermission(it.defaultEmailPermission)
                profileStorageManagerCU.setMoipPermission(it.defaultMoipPermission)
                profileStorageManagerCU.setIvrPermission(it.defaultIvrPermission)
                profileStorageManagerCU.setDirectPermission(it.defaultDirectPermission)
                profileStorageManagerCU.callPermission = it.defaultCallPermission
                profileStorageManagerCU.genesysChatUrl = it.genesysChatUrl
                profileStorageManagerCU.quataTorDisabledInteraction = it.quataTorDisabledInteraction
                profileStorageManagerCU.setCuPocketIsEnabled(it.cuPocketIsEnabled)
                profileStorageManagerCU.cuPocketPartnersUrl = it.cuPocketPartnersUrl
                // Only the exact string "on" sets the flag. "On", "true" or null all give false.
                shouldUpdate = it.shouldUpdate == "on"
            }
            shouldUpdate
        } else {
            throw ParserException(getErrorMessage(settingsParser))
        }
    }


    // Any failure while checking for an update falls back to IDLE.
    override suspend fun getForceUpdate(): ForceUpdateModel = withContext(coroutineContext) {
        // The try also covers returnIfNoInternet, so an offline device gets IDLE here instead of a
        // NoInternetException.
        try {
            returnIfNoInternet()

            // A default-constructed request body. The stored language is sent alongside it.
            val request = ForceUpdateRequest()

            val serviceResponse = serviceCU.getForceUpdate(request, language)

            if (!serviceResponse.isSuccessful) {
                throw HttpException(serviceResponse)
            }

            val parser = serviceResponse.body() ?: throw EmptyResponseBodyException("getForceUpdate")

            // Null when result is absent. Then action is null as well, and the else branch returns
            // IDLE.
            val releaseNotes = parser.result?.releaseNotes
            return@withContext when (parser.result?.action) {
                "ForceUpdate" -> {
                    ForceUpdateModel(ForceUpdateAction.FORCE_UPDATE, releaseNotes)
                }
                "Notify" -> {
                    // For Notify, profileStorageManagerCU.shouldShowUpdate decides per version: a
                    // refused version returns IDLE, still with the release notes. With no
                    // releaseVersion, NOTIFY is returned without consulting storage.
                    parser.result?.releaseVersion?.let { version ->
                        if (profileStorageManagerCU.shouldShowUpdate(version))
                            ForceUpdateModel(ForceUpdateAction.NOTIFY, releaseNotes)
                        else ForceUpdateModel(ForceUpdateAction.IDLE, releaseNotes)
                    } ?: ForceUpdateModel(ForceUpdateAction.NOTIFY, releaseNotes)
                }
                "Idle" -> {
                    // "Idle" and any unrecognised action return IDLE without release notes, even
                    // when the server sent some.
                    ForceUpdateModel(ForceUpdateAction.IDLE)
                }
                else -> ForceUpdateModel(ForceUpdateAction.IDLE)
            }
        } catch (e: Exception) {
            return@withContext ForceUpdateModel(ForceUpdateAction.IDLE)
        }
    }

    /**
     * Reads the language property directly. A false isSuccess or a null payload throws
     * ParserException, so the returned TermsResponse is never null.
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
            if (!parser.isSuccess || modelResponse == null) {
                throw ParserException(getErrorMessage(parser))
            }

            return@withContext modelResponse
        }

    /**
     * Same checks as getTerms, against the terms extension endpoint. The type is forwarded
     * unchanged.
     */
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

    /**
     * Reuses the getTerms endpoint with the gdpr_texts type and turns its page group into a
     * description plus three numbered pages.
     */
    override suspend fun getGdprResourcesModel(): GdprResourcesModel =
        withContext(coroutineContext) {
            returnIfNoInternet()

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

            // A reply with no page group is treated as a parse failure, even though isSuccess was
            // true. The message is then null, per getErrorMessage.
            val pageGroup =
                modelResponse.pageGroup ?: throw ParserException(getErrorMessage(parser))

            // Each missing key becomes an empty string, so the model always has pages 1, 2 and 3.
            // For example, if gdpr_2b is absent, page 2 has its a-text and an empty b-text.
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


    /**
     * Fetches balance, modules, user e-mail, panic button and bundle data from the service,
     * checks each response and saves the texts it brings.
     */




    @Throws(Exception::class)
    override suspend fun getBalance(isWidget: Boolean): BalanceParser {
        // This call, getModules and getUserEmail do not wrap their work in withContext, so they
        // run on whatever context their caller uses.
        returnIfNoInternet()

        // A widget request sends a fixed marker value. Any other request passes null for that
        // parameter.
        val balanceParameter = if (isWidget) "android-widget" else null

        val response = serviceCU.getBalance(balanceParameter, getLanguage())
        if (!response.isSuccessful) {
            throw HttpException(response)
        }

        val parser = response.body()
        // Success here needs isSuccess true, a payload and a non-null userBalance. A successful
        // reply lacking the balance throws ParserException with a null message, since
        // getErrorMessage reads errors only from unsuccessful parsers.
        if (parser == null) {
            throw EmptyResponseBodyException("getBalance")
        } else if (parser.isSuccess == true && parser.response != null
                && (parser.response.userBalance != null)) {
            val serverResources = parser.response.resources
            // Server-sent resources are saved to both text stores, as in saveResources, before the
            // whole parser is returned.
            if (serverResources != null) {
                TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(serverResources)
                for (resource in serverResources) {
                    val key = resource.key
                    if (key != null) {
                        textConstantsManagerCU.saveText(key, resource.value)
                    }
                }
            }

            return parser
        } else {
            throw ParserException(getErrorMessage(parser))
        }
    }

    @Throws(Exception::class)
    override suspend fun getModules(): ModulesParser {
        returnIfNoInternet()

        // Needs isSuccess true and a payload. It returns the whole parser, not just its response,
        // and saves no resources.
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
        // Never throws an Exception despite @Throws: every failure, including being offline, HTTP
        // errors and parse failures, is caught below and returns null.
        try {
            returnIfNoInternet()

            val response = serviceCU.getUserInfo(getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getModules")
            if (parser.isSuccess == true && parser.response != null) {
                val email = parser.response.email
                // A fixed placeholder address from the server is mapped to null. Callers therefore
                // see the same null for "no email" as for a failed call.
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
                    // Only isSuccess is checked here. A successful parser is returned even if its
                    // payload is null.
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
                        // Inside run, this is the mobileResources list itself. It is saved to both
                        // text stores, and a null list skips saving without failing.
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
                    // Returns the whole parser once isSuccess and the payload hold. No resources
                    // are saved by this call.
                    parser.isSuccess == true && parser.response != null -> parser
                    else -> throw ParserException(getErrorMessage(parser))
                }
            }


    /**
     * Bundles by the provided category
     *
     * @return [BundlesByCategoryResponse]
     */
    override suspend fun getBundlesByCategory(category: String): BundlesByCategoryResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            // The language is always Language.GREEK's code here, not the stored profile language
            // used by the neighbouring calls.
            val response = serviceCU.getBundlesByCategory(category, Language.GREEK.code)
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getBundlesByCategory")
            // Reads result, not response as most endpoints here do. A successful parser without it
            // throws ParserException with a null message.
            if (parser.isSuccess && parser.result != null) {
                return@withContext parser.result
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        }

    /**
     * Bundles which user has active
     *
     * @return [ActivatedBundlesResponse]
     */
    override suspend fun getActivatedBundles(): ActivatedBundlesResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.getActivatedBundles(getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getActivatedBundles")
            if (parser.isSuccess && parser.response != null) {
                // Only the payload is returned. A successful parser without one throws
                // ParserException, whose message is null because isSuccess is true.
                return@withContext parser.response
            } else {
                throw ParserException(getErrorMessage(parser))
            }

        }

    /**
     * Activates desired bundle with or without a deactivation code.
     *
     * @param bundleCode
     * @param deactivationCode
     * @param isDeactivation
     * @return [BundleActivationParser]
     */
    override suspend fun activateBundle(
        bundleCode: String,
        deactivationCode: String, isDeactivation: String
    ): BundleActivationParser = withContext(coroutineContext) {
        returnIfNoInternet()

        // The three string arguments are forwarded unchanged together with the stored language.
        val response =
            serviceCU.activateBundle(bundleCode, deactivationCode, isDeactivation, language = getLanguage())
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("activateBundle")
        // The parser is returned without checking isSuccess or its payload. The caller must
        // inspect the parser's own success flag and errors.
        return@withContext parser
    }

    /**
     * Activates big bang bundle
     */
    override suspend fun activateBundleBigBang(bundleCode: String) {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            // Only the HTTP status is checked and the body is never read, so completing without an
            // exception means only that the reply was 2xx.
            val response = serviceCU.activateBundleBigBang(bundleCode, getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
        }

    }

    /**
     * Get active bundle by code
     *
     * @param bundleCode
     * @return [BundleModel]
     */
    override suspend fun getActiveBundle(bundleCode: String): BundleModel =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.getActiveBundle(bundleCode, getLanguage())
            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("getActiveBundle")
            // Requires the nested activatedBundle, not just a payload. A payload without it is a
            // parse failure.
            if (parser.isSuccess && parser.response?.activatedBundle != null) {
                return@withContext parser.response.activatedBundle
            } else {
                throw ParserException(getErrorMessage(parser))
            }

        }


    // Data manager calls for refill bundle activation and top-up options, info and
    // credit extension, which run on the coroutine context after checking the network.

    override suspend fun activateRefillBundle(bundleCode: String): BundleActivationParser =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response: Response<BundleActivationParser> = serviceCU.activateRefillBundle(bundleCode = bundleCode,
                language = getLanguage()
            )
            // Like activateBundle, the parsed body is returned without checking isSuccess. Only a
            // non-2xx status or a null body throws.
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
                // Returns only the payload. The if-else is the value of the withContext block, so
                // the throw branch ends the call.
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
                    // Server-sent resources are saved to both text stores before the payload is
                    // returned. Entries with a null key go only to the unique-id store.
                    val resources = parser.response.resources
                    if (resources != null) {
                        TextConstantsUtils.getInstance(application)
                            .saveTextConstantsByUniqueId(resources)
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
            val response: Response<TopUpExtensionParser> = serviceCU.getTopUpCalreTra(amount = amount,
                language = getLanguage()
            )
            if (response.isSuccessful) {
                val parser =
                    response.body() ?: throw EmptyResponseBodyException("getTopUpCalreTra")
                // Returns Unit, so finishing without an exception is the only success signal. A
                // false isSuccess is raised as ParserException.
                if (!parser.isSuccess) throw ParserException(getErrorMessage(parser))
            } else throw HttpException(response)
        }
    }



    override suspend fun getGaltaRex(): GaltaRexResponse = withContext(coroutineContext) {
        returnIfNoInternet()

        val response = serviceCU.getGaltaRex(getLanguage())

        if (response.isSuccessful) {
            // The elvis after let fires only when body() is null. A ParserException thrown inside
            // let propagates unchanged and is not replaced.
            response.body()?.let {
                if (it.isSuccess && it.response != null) {
                    it.response
                } else {
                    throw ParserException(getErrorMessage(it))
                }
            } ?: throw EmptyResponseBodyException("getGaltaRex")
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun checkUsersEligibility(): BuzzerEligibilityResponse? {
        // Runs on the caller's context. Any Exception, including being offline, is logged under
        // TAG and turned into null, so null covers every failure.
        try {
            returnIfNoInternet()

            val response = serviceCU.checkUsersEligibility(getLanguage())


            if (response.isSuccessful) {
                response.body()?.let {
                    // Requires a non-null buzzerEligibility in the payload, not just a payload,
                    // before resources are saved and the response is returned.
                    if (it.isSuccess && it.response?.buzzerEligibility != null) {

                        // save text constants
                        it.response?.resources?.let { list ->
                            TextConstantsUtils.getInstance(application)
                                .saveTextConstantsByUniqueId(list)

                            for (item in list) {
                                item.key?.let { key ->
                                    textConstantsManagerCU.saveText(
                                        key,
                                        item.value
                                    )
                                }
                            }
                        }

                        // A non-local return out of the inline let lambda, straight from
                        // checkUsersEligibility with the payload.
                        return it.response
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("checkUsersEligibility")
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            // Logs with the exception message and stack trace. The caught exception is not
            // rethrown.
            Log.e(TAG, e.message, e)

            return null
        }

    }

    override suspend fun activateBuzzerBonus(
        id: String,
        provisioning: String,
        activation: String
    ): Boolean = withContext(coroutineContext) {
        try {
            returnIfNoInternet()

            val response = serviceCU.activateBuzzerBonus(
                id, provisioning, activation, getLanguage()
            )


            if (response.isSuccessful) {
                response.body()?.let {
                    // Both the outer isSuccess and the nested response.isSuccess must be true. The
                    // return exits withContext with true.
                    if (it.isSuccess && it.response?.isSuccess == true) {
                        return@withContext true
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("activateBuzzerBonus")
            } else {
                throw HttpException(response)
            }
        } catch (e: Exception) {
            // Any Exception, including NoInternetException and HTTP errors, becomes false, so the
            // caller cannot tell a refusal from a network failure.
            return@withContext false
        }
    }

    override suspend fun scratchCardTopUp(
        scratchCardNumber: String,
        username: String,
        password: String
    ): TopUpScratchCardResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()

            // The username and password are passed as given, not read from the saved credentials.
            val response = serviceCU.performScratchCardTopUp(
                scratchCardNumber, username, password, getLanguage()
            )


            if (response.isSuccessful) {
                response.body()?.let {
                    if (it.isSuccess && it.response != null) {
                        it.response
                    } else {
                        throw ParserException(getErrorMessage(it))
                    }
                } ?: throw EmptyResponseBodyException("scratchCardTopUp")
            } else {
                throw HttpException(response)
            }
        }
    }

    /**
     * Coroutine-backed calls that fetch CU-around categories, events and event details
     * from the service, check the response and store any returned text constants.
     */


    override suspend fun getBelreLinCategories(): BelreLinCategoriesResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val serviceCU = serviceCU
            val responseParser = serviceCU.getBelreLinCategories(getLanguage())
            if (!responseParser.isSuccessful)
                throw HttpException(responseParser)
            val nullableParser = responseParser.body()
            val parser =
                    nullableParser
                            ?: throw EmptyResponseBodyException("getBelreLinCategories")
            if (!parser.isSuccess || parser.response == null)
                throw ParserException(getErrorMessage(parser))
            // Only the categories call saves resources. The events and details calls below return
            // their payload without touching the text stores.
            val resources: List<Resources>? = parser.response.resources
            if (resources != null) {
                TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(resources)
                for (resource in resources) {
                    val key = resource.key
                    if (key != null)
                        textConstantsManagerCU.saveText(key, resource.value)
                }
            }
            parser.response
        }
    }

    override suspend fun getBelreLinEvents(key: Int, days: List<Int>): BelreLinEventResponse {
        return withContext(coroutineContext) {
            returnIfNoInternet()
            val serviceCU = serviceCU
            // key and days are wrapped in a request body. The other guards match the categories
            // call.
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



    override suspend fun claimBelreLinOffer(offerCode: String): ClaimCoupon = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.claimBelreLinOffer(offerCode, getLanguage()).run {
            if (isSuccessful) {
                val belreLinClaimOfferParser = body() ?: throw EmptyResponseBodyException("claimBelreLinOffer")
                // Inside run, isSuccessful, body() and this all refer to the retrofit Response.
                // The !! on the next line rely on the null check in this condition.
                return@withContext if (belreLinClaimOfferParser.isSuccess && belreLinClaimOfferParser.response?.claimCoupon != null) {
                    belreLinClaimOfferParser.response!!.claimCoupon!!
                } else {
                    throw ParserException(getErrorMessage(belreLinClaimOfferParser))
                }
            } else {
                throw HttpException(this)
            }
        }
    }

    override suspend fun getBelreLinVelvoVio(): BelreLinVelvoVio = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.getBelreLinVelvoVio(getLanguage()).run {
            if (isSuccessful) {
                val belreLinVelvoVioParser =
                    body() ?: throw EmptyResponseBodyException("getBelreLinVelvoVio")
                // The payload sits one level deeper here, so response.response must be non-null
                // for success.
                if (belreLinVelvoVioParser.isSuccess && belreLinVelvoVioParser.response?.response != null) {
                    belreLinVelvoVioParser.response!!.response
                } else {
                    throw ParserException(getErrorMessage(belreLinVelvoVioParser))
                }
            } else {
                throw HttpException(this)
            }
        }
    }

    override suspend fun getBurgerMenu(): BurgerMenuResponse = withContext(coroutineContext) {
        returnIfNoInternet()
        serviceCU.getBurgerMenu(language = getLanguage()).run {
            if (isSuccessful) {
                val burgerMenuParser = body() ?: throw EmptyResponseBodyException("getBurgerMenu")
                return@withContext if (burgerMenuParser.isSuccess && burgerMenuParser.response != null) {
                    // Append a version entry after the menu item with the highest ordering
                    val highestOrdering = burgerMenuParser.response?.burgerMenuList?.maxByOrNull { it.ordering }?.ordering ?: 1
                    // Example: orderings 1, 3 and 2 give highestOrdering 3, so the added entry
                    // gets 4. An empty list gives the fallback 1 and an entry at 2.
                    val addonItem = BurgerMenu().apply {
                        shouldDisplayVersion = true
                        ordering = highestOrdering + 1
                    }
                    // The list inside the parsed response is changed in place, so the returned
                    // object carries the extra entry. A null list skips the add, and the response
                    // is returned without it.
                    burgerMenuParser.response?.burgerMenuList?.add(addonItem)
                    burgerMenuParser.response
                } else {
                    throw ParserException(getErrorMessage(burgerMenuParser))
                }
            } else {
                throw HttpException(this)
            }
        }
    }


    // Coroutine-based calls that fetch user bonuses and IOCM offers and purchase an IOCM offer.

    override suspend fun getUserBonus() = withContext(coroutineContext) {
        returnIfNoInternet()
        // Reads the language property directly, as the IOCM calls below do. The return type is
        // inferred from the payload.
        val response = serviceCU.getUserBonus(language)
        if (response.isSuccessful) {
            val parser = response.body() ?: throw EmptyResponseBodyException("getUserBonus")
            if (parser.isSuccess && parser.response != null) {
                // A null resourcesList skips saving. Otherwise each pair goes to both text stores
                // before the payload is returned.
                parser.response.resourcesList?.let { resources ->
                    TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(resources)
                    resources.forEach { item ->
                        item.key?.let {
                            textConstantsManagerCU.saveText(it, item.value)
                        }
                    }
                }
                parser.response
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            throw HttpException(response)
        }
    }

    override suspend fun activateUserBonus(bonusId: String) = withContext(coroutineContext) {
        returnIfNoInternet()
        // bonusId is forwarded unchanged. A successful parser without a payload throws
        // ParserException with a null message.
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
                // Reads result rather than response. Its resources are saved to both stores before
                // result is returned.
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
        // campaignsId may be null and is passed through as is. The call returns true once
        // isSuccess holds and throws otherwise, so false is never returned.
        val response = serviceCU.purchaseIocmOffer(campaignsId, language)
        if (response.isSuccessful) {
            val parser =
                response.body() ?: throw EmptyResponseBodyException("purchaseIocmOffer")
            if (parser.isSuccess) {
                true
            } else {
                throw ParserException(getErrorMessage(parser))
            }
        } else {
            throw HttpException(response)
        }
    }


    override suspend fun getGiftingStatus(): GiftingStatusResponse = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.getGiftingStatus(getLanguage())

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("getGiftingStatus")

        if (!parser.isSuccess || parser.response == null) {
            throw ParserException(getErrorMessage(parser))
        }

        // After the guard above, the payload is non-null. Its resources, when present, are saved
        // to both stores.
        parser.response!!.resources?.let { allResources ->
            TextConstantsUtils.getInstance(application).saveTextConstantsByUniqueId(allResources)
            allResources.forEach { resources ->
                resources.key?.let { key -> textConstantsManagerCU.saveText(key, resources.value) }
            }
        }
        parser.response
    }

    override suspend fun addOrEditGiftingUser(friendName: String?, friendNumber: String?, action: String?, friendId: String?): GiftingAddResponse =
        withContext(coroutineContext) {
            returnIfNoInternet()
            // All four arguments are nullable and are forwarded unchanged with the stored
            // language.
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

    override suspend fun removeGiftingUser(friendName: String?, friendNumber: String?, action: String?, friendId: String?): Boolean =
        withContext(coroutineContext) {
            returnIfNoInternet()
            val response = serviceCU.removeGiftingUser(friendName, friendNumber, action, friendId, getLanguage())

            if (!response.isSuccessful) {
                throw HttpException(response)
            }
            val parser = response.body() ?: throw EmptyResponseBodyException("removeGiftingUser")

            if (!parser.isSuccess) {
                throw ParserException(getErrorMessage(parser))
            }
            // Reached only after every guard passes, so this call returns true or throws and never
            // returns false.
            true
        }

    override suspend fun isValidCpmInfo(): Boolean = withContext(coroutineContext) {
        returnIfNoInternet()
        val response = serviceCU.isValidCpmInfo(getLanguage())

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
        val parser = response.body() ?: throw EmptyResponseBodyException("isValidCpmInfo")

        if (!parser.isSuccess || parser.result == null) {
            throw ParserException(getErrorMessage(parser))
        }
        // A missing result throws above, so the flag returned here comes straight from the server.
        parser.result!!.validCpmInfo
    }

    /**
     * Data manager for the CU services: fetches and manages the user CPM
     * settings and reads the Urban Airship id.
     */
    override suspend fun getUserCpm(): UserCpmResponse = withContext(coroutineContext) {
        returnIfNoInternet()
            val response = serviceCU.getUserCpm(getLanguage())
            if (response.isSuccessful) {
                val parser = response.body() ?: throw EmptyResponseBodyException("getUserCpm")
                if (parser.isSuccess && parser.result != null) {
                    // A null resourcesList skips saving. Each keyed entry also goes to
                    // textConstantsManagerCU.
                    val resourcesList: List<Resources>? = parser.result.resourcesList
                    if (resourcesList != null) {
                        val textConstantsUtils = TextConstantsUtils.getInstance(application)
                        textConstantsUtils.saveTextConstantsByUniqueId(resourcesList)
                        resourcesList.forEach {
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
        // The settings model is wrapped in a request body. Only a successful parser with a result
        // is returned.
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
            // Both the nested response and urban must be present with a non-null id. The id is
            // returned as is.
            if (parser.isSuccess && parser.response?.urban?.id != null)
                parser.response.urban.id
            else throw ParserException(getErrorMessage(parser))
        } else throw HttpException(response)
    }


    override suspend fun getPocketStatus() =
        withContext(coroutineContext) {
            returnIfNoInternet()

            // The pocket calls send no language parameter, and their errors use the extension form
            // of getErrorMessage.
            val response = serviceCU.getPocketStatus()
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("getCuPocketStatus")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            val pocketStatus = responseBody.result ?: throw ParserException(responseBody.getErrorMessage())

            // A null coupon list becomes an empty list. A coupon's missing value or amount becomes
            // an empty string, and its bonus text is the formatted bonus followed by type.
            val couponList = pocketStatus.couponList?.map {
                PocketCouponModel(
                    code = it.value ?: "",
                    amount = it.amount?.toString() ?: "",
                    bonus = "${it.bonus.toStringWithRemovedTrailingZeros()}${it.type}",
                    burntOn = it.dateCreated
                )
            } ?: arrayListOf()

            // Each rule field is required. The first missing one throws ParserException, and no
            // model is built.
            val rules = pocketStatus.rules ?: throw ParserException(responseBody.getErrorMessage())
            // Trailing zeros are stripped here, and the scale is set to one decimal with DOWN when
            // the model is built. For example, 12.390 becomes 12.3 and 7 becomes 7.0.
            val balance = (rules.balance ?: throw ParserException(responseBody.getErrorMessage())).stripTrailingZeros()
            val maxAmount = rules.maxAmount ?: throw ParserException(responseBody.getErrorMessage())
            val minAmount = rules.minAmount ?: throw ParserException(responseBody.getErrorMessage())
            val rewardPolicy = rules.rewardPolicy ?: throw ParserException(responseBody.getErrorMessage())
            val initAmount = rewardPolicy.initAmount ?: throw ParserException(responseBody.getErrorMessage())
            val step = rewardPolicy.step ?: throw ParserException(responseBody.getErrorMessage())
            val bonus = rewardPolicy.bonus ?: throw ParserException(responseBody.getErrorMessage())
            val type = rewardPolicy.type ?: throw ParserException(responseBody.getErrorMessage())

            // The multiplier starts at the step and grows by one for every tier
            var index = step
            var currentAmount = initAmount
            val bonusList = arrayListOf<PocketBonusExchangeModel>()
            // Example: initAmount 10, step 5, maxAmount 20, bonus 0.5 and type % give three tiers.
            // They are 10 to 14.9 at 5×0.5=2.5, 15 to 19.9 at 6×0.5=3, and 20 to 24.9 at
            // 7×0.5=3.5. The next start, 25, exceeds 20 and ends the loop. A tier starting exactly
            // at maxAmount is still added.
            while (currentAmount <= maxAmount) {
                val amountFrom = currentAmount
                // The upper bound is one tenth below the next tier's start. For example, a start
                // of 10 with step 5 gives 14.9.
                val amountTo = currentAmount.add(step.toBigDecimal()).subtract(BigDecimal("0.1"))
                // The post-increment uses the current multiplier and then raises it, so the next
                // tier's bonus is one more multiple of bonus.
                val bonusInStr = ((index++ * bonus).toStringWithRemovedTrailingZeros() + type)
                bonusList.add(PocketBonusExchangeModel(amountFrom, amountTo, bonusInStr))
                currentAmount = currentAmount.add(step.toBigDecimal())
            }

            // isEligible and isRegistered default to false when missing. Only the balance is
            // rescaled, while the amounts keep the server's scale.
            PocketStatusModel(
                minCouponAmount = minAmount,
                maxCouponAmount = maxAmount,
                balance = balance.setScale(1, RoundingMode.DOWN),
                bonusExchangeList = bonusList,
                isEligible = pocketStatus.isEligible ?: false,
                isRegistered = pocketStatus.isRegistered ?: false,
                activeCouponList = couponList
            )
        }

    override suspend fun isRegisteredCuPocket(): Boolean? =
        withContext(coroutineContext) {
            // Any Exception, including being offline, is logged under this class's simple name and
            // returns null. True or false comes only from a successful reply with isRegistered
            // present.
            try {
                returnIfNoInternet()

                val response = serviceCU.isRegisteredPocket()
                if (!response.isSuccessful) throw HttpException(response)

                val responseBody = response.body() ?: throw EmptyResponseBodyException("isRegisteredCuPocket")
                if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())
                // A null result or null isRegistered is a parse failure and ends up as null
                // through the catch below.
                responseBody.result?.isRegistered ?: throw ParserException(responseBody.getErrorMessage())
            } catch (e: Exception) {
                Log.e(this::class.java.simpleName, e.message, e)
                null
            }
        }

    override suspend fun registerCuPocket() =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.registerPocket()
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("registerCuPocket")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            // A null result or null registered flag throws ParserException.
            responseBody.result?.let {
                val result = it.registered
                if (result == null) {
                    throw ParserException(responseBody.getErrorMessage())
                } else {
                    // A false flag throws PocketRegistrationFailedException, so a normal return
                    // always carries true.
                    if (!result) throw PocketRegistrationFailedException()
                    return@withContext result
                }
            } ?: throw ParserException(responseBody.getErrorMessage())
        }

    override suspend fun generateCuPocketCoupon(couponAmount: Double) =
        withContext(coroutineContext) {
            returnIfNoInternet()

            val response = serviceCU.generatePocketCoupon(couponAmount)
            if (!response.isSuccessful) throw HttpException(response)

            val responseBody = response.body() ?: throw EmptyResponseBodyException("generateCuPocketCoupon")
            if (!responseBody.isSuccess) throw ParserException(responseBody.getErrorMessage())

            // couponAmount is sent as given. The model also carries a partner, with each partner
            // field null when the partner is missing.
            responseBody.result?.coupon?.let {
                PocketCouponModel(
                    code = it.value ?: "",
                    amount = it.amount?.toString() ?: "",
                    bonus = "${it.bonus.toStringWithRemovedTrailingZeros()}${it.type}",
                    burntOn = it.dateCreated,
                    partner = PocketPartnerModel(
                        title = it.partner?.title,
                        belreLinReward = it.partner?.belreLinReward,
                        icon = it.partner?.icon,
                        url = it.partner?.url
                    )
                )
            } ?: throw ParserException(responseBody.getErrorMessage())
        }



	override suspend fun getCuDalriRo(): List<PocketCouponModel> = withContext(coroutineContext) {
		returnIfNoInternet()
		val response = serviceCU.getPocketCouponsHistory()
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getCuDalriRo")
		if (!commonResponse.isSuccess) throw ParserException(commonResponse.getErrorMessage())
		val result = commonResponse.result
		// A null result or list falls through to the ParserException below. An empty list returns
		// an empty list.
		if (result != null && result.couponList != null) {
			// Arguments are positional and use initialAmount rather than amount. The burntOn text
			// is reformatted from an offset timestamp pattern to day/month/year, and a null result
			// of getFormattedDate becomes an empty string.
			val resultList = result.couponList!!.map { coupon ->

				PocketCouponModel(
					coupon.value ?: "",
					coupon.initialAmount?.toString() ?: "",
					coupon.bonus.toStringWithRemovedTrailingZeros() + coupon.type,
					coupon.burntOn.getFormattedDate("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: "",
					PocketPartnerModel(
						coupon.partner?.title,
						coupon.partner?.belreLinReward,
						coupon.partner?.icon,
						coupon.partner?.url
					)
				)
			}
			return@withContext resultList
		}
		throw ParserException(commonResponse.getErrorMessage())
	}

	override suspend fun getPocketPartners(): List<PocketPartnerModel> = withContext(coroutineContext) {
		returnIfNoInternet()
		val response = serviceCU.getPocketPartners()
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getPocketPartners")
		if (!commonResponse.isSuccess) throw ParserException(commonResponse.getErrorMessage())
		val result = commonResponse.result
		// Same shape as the coupon history: a null result or list throws, and each partner's four
		// fields are copied as they are.
		if (result != null && result.partnerList != null) {
			return@withContext result.partnerList!!.map { partner ->
				PocketPartnerModel(
					partner.title,
					partner.belreLinReward,
					partner.icon,
					partner.url
				)
			}
		}
		throw ParserException(commonResponse.getErrorMessage())
	}

	override suspend fun getPocketTotalBonus(): String = withContext(coroutineContext) {
		returnIfNoInternet()
		val response = serviceCU.getPocketTotalBonus()
		if (!response.isSuccessful) { throw HttpException(response) }
		val commonResponse = response.body() ?: throw EmptyResponseBodyException("getPocketTotalBonus")
		// type must be present and isSuccess true. bonus is checked next, so both are needed to
		// build the text, which is the formatted bonus followed by type.
		if (!commonResponse.isSuccess || commonResponse.result?.type == null) throw ParserException(commonResponse.getErrorMessage())
		commonResponse.result?.bonus?.let {
			return@withContext it.toStringWithRemovedTrailingZeros() + commonResponse.result?.type
		} ?: throw ParserException(commonResponse.getErrorMessage())
	}

	/**
	 * A direct pass-through to profile storage, with no network call and no context switch.
	 */
	override fun shouldDisplayTerms(): Boolean = profileStorageManagerCU.shouldDisplayTerms()

	/**
	 * Returns whether the migration process must be performed.
	 */
	override fun shouldMigrate(): Boolean = profileStorageManagerCU.shouldMigrate()

	/**
	 * Removes the information which allowed to determine the migration process
	 * should be performed.
	 */
	override fun disableMigration() { profileStorageManagerCU.setMigrate(false) }

	/**
	 * Used by checkCredentials to decide whether a request is made at all.
	 */
	override fun areCredentialsSaved(): Boolean =
		profileStorageManagerCU.areCredentialsSaved()

	/**
	 * Clears the username, password and msisdn, and resets the related flags, the timestamp and
	 * p2COffer. Language and the values saved by getSettings are not touched here.
	 */
	override fun clearCredentials() {
		profileStorageManagerCU.userName = null
		profileStorageManagerCU.password = null
		profileStorageManagerCU.msisdn = null
		profileStorageManagerCU.urbanAvailable = false
		profileStorageManagerCU.manageSettingsTimestamp = 0
		profileStorageManagerCU.p2COffer = null
	}

	override val userName: String? get() = profileStorageManagerCU.userName

	override val password: String? get() = profileStorageManagerCU.password

	/**
	 * Both values are stored as given, and null is accepted for either.
	 */
	override fun saveCredentials(username: String?, password: String?) {
		profileStorageManagerCU.userName = username
		profileStorageManagerCU.password = password
	}

	/**
	 * Returns the stored text with an empty subtitle when the key has one. Otherwise it returns
	 * genericError's title and subtitle pair.
	 */
	override fun getTextConstantOrGenericError(key: String): Pair<String,String> {
		if (key == null) return genericError
		val text = textConstantsManagerCU.getText(key, null)
		// Only a non-null text counts as found. Any other outcome falls back to genericError.
		if(text != null) return Pair(text, "")
		return  genericError
	}

	/**
	 * Computed on each read: the server-sent text wins, the bundled Android string resource is the
	 * default, and a null result becomes an empty string.
	 */
	override val genericError: Pair<String,String> get() {
		val genericTitleErr = textConstantsManagerCU.getText("Generic_Title_Error", application.resources.getString(R.string.generic_title_error)) ?: ""
		val genericSubtitleErr = textConstantsManagerCU.getText("Generic_Subtitle_Error", application.resources.getString(R.string.generic_subtitle_error)) ?: ""
		return Pair(genericTitleErr,genericSubtitleErr)
	}

	/**
	 * Same lookup as genericError, with the connection error keys and their bundled defaults.
	 */
	override val noInternetError: Pair<String,String> get() {
		val noConnectionTitleErr = textConstantsManagerCU.getText("No_Connection_Error",application.resources.getString(R.string.no_connection_title_Error)) ?: ""
		val noConnectionSubtitleErr = textConstantsManagerCU.getText("No_Connection_Subtitle_Error",application.resources.getString(R.string.no_connection_subtitle_Error)) ?: ""
		return Pair(noConnectionTitleErr,noConnectionSubtitleErr)
	}

	/**
	 * Same lookup as genericError, with the unavailability keys and their bundled defaults.
	 */
	override val unavailabilityError: Pair<String,String> get() {
		val unavailabilityTitleErr = textConstantsManagerCU.getText("Unavailability_Title_Error",application.resources.getString(R.string.unavailability_title_error)) ?: ""
		val unavailabilitySubtitleErr = textConstantsManagerCU.getText("Unavailability_Subtitle_Error",application.resources.getString(R.string.unavailability_subtitle_error)) ?: ""
		return Pair(unavailabilityTitleErr,unavailabilitySubtitleErr)
	}

	/**
	 * A single string rather than a pair, using the same server-text-then-bundled-default order.
	 */
	override val widgetProxyTimeoutError: String get() = textConstantsManagerCU.getText(
		"widget_proxy_timeout_error",
		application.resources.getString(R.string.widget_proxy_timeout_error)
	) ?: ""

	/**
	 * Despite its name it throws NoInternetException rather than returning. Most calls invoke it
	 * first, so no request is sent while offline.
	 */
	private fun returnIfNoInternet() {
		if (!connectivity.isConnected) throw NoInternetException()
	}

	/**
	 * The extension form used by the pocket calls. The JvmName keeps it apart from the member
	 * below, since both would otherwise compile to the same JVM signature
	 * getErrorMessage(CommonParser).
	 */
	@JvmName("errorMessageOf")
	private fun CommonParser?.getErrorMessage() = getErrorMessage(this)

	/**
	 * Yields the first error's message only for a non-null, unsuccessful parser whose first
	 * message is non-empty. Otherwise it returns null, so a successful parser missing its payload
	 * gives a ParserException with a null message.
	 */
	private fun getErrorMessage(parser: CommonParser?): String? = parser.run {
		if (this != null && !isSuccess && !errors.isNullOrEmpty() && !TextUtils.isEmpty(errors!![0].errorMessage)) {
			errors?.get(0)?.errorMessage
		} else null
	}

	/**
	 * Throws NullPointerException when no language is stored. Every call that reads it then fails
	 * before its request is sent.
	 */
	private val language: String get() = profileStorageManagerCU.language!!

	/**
	 * The JvmName avoids a clash with the language property's own getter, which would also compile
	 * to getLanguage().
	 */
	@JvmName("languageCode")
	private fun getLanguage() = language
}
