/*
 * Implements CuDataSource over the CU mobile API. Nearly every suspend method switches to the
 * injected coroutineContext, runs a Retrofit call through the delegated execute helper, rejects an
 * empty body or an unsuccessful envelope, and maps the payload into app models. Failures surface
 * as EmptyResponseBodyException when the body is null and as RequestException carrying the
 * server's first error message otherwise. Resource calls copy key/value pairs into the
 * TextProvider, which the getLabels, getTexts, getPreferences and getValue readers later query
 * with bundled strings as fallback. Login calls store the authentication response in the
 * ScopeProvider on success and clear it on each failure path. getSettings and invalidateSession
 * write and reset ProfileStorageManager values.
 */
package app.cu.data

import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.auth.scope.AuthScope
import app.auth.scope.ScopeProvider
import gr.fenvomex.vodafone.R
import app.config3.UrlProvider
import connectivity.ConnectivityChecker
import com.obredor.network.messages.cu.parser.belreLin.categories.BelreLinCategoriesResponse
import com.obredor.network.messages.cu.parser.belreLin.coupon.ClaimCoupon
import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio as CodesData
import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse
import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse
import com.obredor.network.messages.cu.parser.common.CommonParser
import com.obredor.network.messages.cu.parser.resources.ResourcesParser
import com.obredor.network.messages.cu.parser.terms.TermsResponse
import com.obredor.network.messages.cu.parser.topUp.extension.terms.TermsExtensionResponse
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse
import app.data.mapper.ContentItemsMapper
import app.data.mapper.PropertiesMapper
import app.di.providers.BaseRepo
import app.error2.EmptyResponseBodyException
import com.obredor.network.exceptions.ServerException as ServerErrorException
import app.exception.CuLoginException
import app.exception.NoInternetException
import app.exception.RequestException
import app.exception.ResponseException
import app.format.convertPattern
import app.format.toPlainString
import app.gdpr3.GdprResourcesModel
import app.gdpr3.GdprResourcesPageModel
import app.injection.prefs.SessionStore
import rp.MenuMapper
import app.mapping.ResponseMapper
import app.model.response.ApiResult
import app.model2.ApiResponse
import app.models.C2SRResponseModel
import app.models.ProfessionModel
import app.models.TaxOfficeModel
import app.modules.ModulesModel
import app.network.NetworkMapper
import app.network.api.MobileApi
import auth.AuthenticationResponseCU as AuthenticationResponse
import app.forceupdate2.ForceUpdateAction
import app.forceupdate2.ForceUpdateModel
import liquid.BelsaDexBulletResources
import liquid.LiquidTutorialResources
import app.menu2.BurgerMenuModel
import pocket.model.PocketBonusExchangeModel as BonusExchangeModel
import pocket.model.PocketCouponModel as CouponModel
import pocket.model.PocketPartnerModel as PartnerModel
import pocket.model.PocketStatusModel as StatusModel
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import topup2.TopUpExcludedAmountsModel
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The current version's CU data manager (CuDataSource): each call goes to the CU mobile API with
 * the stored language, checks the envelope and keeps what the server hands over (texts in the
 * TextProvider, settings in the ProfileStorageManager, the session in the ScopeProvider).
 */
class AndroidDataManagerCU(
    val serviceCU: MobileApi,
    val sessionCU: ScopeProvider,
    private val connectivity: ConnectivityChecker,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextProvider,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val authStorageManagerDXL: SessionStore,
    private val application: Application,
    private val baseRepo: BaseRepo,
    private val buildConfigWrapper: UrlProvider
) : CuDataSource, BaseRepo by baseRepo {

    /**
     * Orders professions by title with compareValues, so a null title sorts before any non-null
     * one; getProfessions uses it to return an alphabetical list.
     */
    private class ProfessionComparator : Comparator<ProfessionModel> {
        override fun compare(o1: ProfessionModel, o2: ProfessionModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }

    /**
     * Same ordering as ProfessionComparator, applied to tax office titles for getTaxOffices.
     */
    private class TaxOfficeComparator : Comparator<TaxOfficeModel> {
        override fun compare(o1: TaxOfficeModel, o2: TaxOfficeModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }

    /**
     * Returns the first error's message only when the envelope exists, is not successful, has a
     * non-empty errors list and that message is not empty. Every other case yields null, and
     * callers still pass that null into RequestException, so a failure without a server message
     * becomes a RequestException with a null message.
     */
    private fun extractError(commonParser: ApiResult?): String? {
        if (commonParser != null && !commonParser.isSuccess && commonParser.errors != null) {
            val errors = commonParser.errors
            // The non-null assertion holds because the enclosing condition has already checked
            // that errors is not null.
            if (!errors!!.isEmpty()) {
                if (!TextUtils.isEmpty(errors[0].errorMessage))
                    return errors[0].errorMessage
            }
        }
        return null
    }

    // The envelope of the calls shared with ServiceCU has the same Success and Error keys
    private fun extractError(commonParser: CommonParser?): String? =
        if (commonParser != null && !commonParser.isSuccess) commonParser.errors?.firstOrNull()?.errorMessage?.takeIf { it.isNotEmpty() } else null

    /**
     * Wraps the file at path as a form-data part under the given field name, using the file's own
     * name as the filename. OkHttp reads the file only when the request body is written, so a bad
     * path shows up during the upload rather than here.
     */
    private fun buildFilePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        return MultipartBody.Part.createFormData(name, file.name, requestBody)
    }

    /**
     * Throws NoInternetException before any request when the checker reports no connection; only
     * login and loginWithMsisdn call it.
     */
    private fun ensureConnected() {
        if (!getConnectivityChecker().isConnected()) {
            throw NoInternetException()
        }
    }

    /**
     * Shared by the resource loaders. A null body throws EmptyResponseBodyException with the label
     * followed by " resources", and an unsuccessful envelope throws RequestException. Otherwise
     * each entry with a non-null key is stored in the TextProvider, with a null value stored as an
     * empty string. A missing payload or resource list stores nothing and does not fail.
     */
    private fun cacheResources(response: Response<ResourcesParser>, label: String) {
        val body = response.body() ?: throw EmptyResponseBodyException("$label resources")
        if (!body.isSuccess) throw RequestException(extractError(body))
        body.response?.mobileResources?.resourcesList?.forEach { r ->
            r.key?.let { textConstantsManagerCU.putText(it, r.value ?: "") }
        }
    }

    /**
     * Despite its name, fetches the bundle resources for the stored language and caches them as
     * texts; it clears nothing itself.
     */
    override suspend fun clearSession() = withContext(coroutineContext) {
        val response = execute { serviceCU.getBundlesResources(getStoredKey()) }
        cacheResources(response, "Bundles")
    }

    /**
     * Fetches the hybrid resources and caches them the same way. No state is reset here beyond
     * overwriting text keys that the response repeats.
     */
    override suspend fun resetState() = withContext(coroutineContext) {
        val response = execute { serviceCU.getHybridResources(storedKey = getStoredKey()) }
        cacheResources(response, "Hybrid")
    }

    /**
     * Builds the request through GetBellaToResourcesResponseFn bound to this manager and caches
     * the result under the Wifi label, which appears only in the empty-body message.
     */
    override suspend fun clearCache() = withContext(coroutineContext) {
        val response = execute { GetBellaToResourcesResponseFn(this@AndroidDataManagerCU)() }
        cacheResources(response, "Wifi")
    }

    /**
     * Builds the request through GetUniversalResourcesResponseFn and caches it like the other
     * resource loaders.
     */
    override suspend fun refreshSession() = withContext(coroutineContext) {
        val response = execute { GetUniversalResourcesResponseFn(this@AndroidDataManagerCU)() }
        cacheResources(response, "Universal")
    }

    /**
     * Loads the Liquid resources through liquidResourcesCall and caches them as texts.
     */
    override suspend fun reloadData() = withContext(coroutineContext) {
        val response = execute { liquidResourcesCall() }
        cacheResources(response, "Liquid")
    }

    /**
     * Loads the prelogin resources for the stored language. They go into the same TextProvider
     * that the error-text readers at the end of this class query.
     */
    override suspend fun loadInitialData() = withContext(coroutineContext) {
        val response = execute { serviceCU.getPreloginResources(getStoredKey()) }
        cacheResources(response, "Prelogin")
    }

    /**
     * No envelope check is made here. The body, which may be null, goes straight to
     * PropertiesMapper.toPropertyMap, so that mapper decides how an empty or failed response is
     * handled.
     */
    override suspend fun getTariff(): BelsaDexBulletResources =
        withContext(coroutineContext) {
            val response = execute { belsaDexBulletItemsCall() }
            PropertiesMapper.toPropertyMap(response.body())
        }

    /**
     * Authenticates with username and password and installs the result in the ScopeProvider. Each
     * of the three failure paths (non-2xx status, empty body, hasError flag) clears the session
     * before throwing, so a failed attempt does not leave the earlier session in place.
     */
    override suspend fun login(username: String, password: String): AuthenticationResponse =
        withContext(coroutineContext) {
            ensureConnected()
            // The call goes straight to the service rather than through execute, so the HTTP
            // status is checked here and wrapped in HttpException.
            val response =
                serviceCU.authenticatePassword(login = username, password = password)
            if (!response.isSuccessful()) {
                val e = HttpException(response)
                sessionCU.clear()
                throw e
            }
            val body = response.body()
            if (body == null) {
                sessionCU.clear()
                throw EmptyResponseBodyException("authenticateCuPassword")
            }
            if (body.hasError) {
                sessionCU.clear()
                throw ServerErrorException("Server returned hasError = true")
            }
            // Reached only when the response was 2xx, non-empty and hasError was false;
            // setListener receives the whole authentication body.
            sessionCU.setListener(body)
            return@withContext body
        }

    /**
     * Returns the categories payload after copying its resources into the TextProvider. Category
     * labels therefore become available to text lookups once this call succeeds.
     */
    override suspend fun getBelreLinCategories(): BelreLinCategoriesResponse = withContext(coroutineContext) {
        val response = execute { GetBelreLinCategoriesResponseFn(this@AndroidDataManagerCU)() }
        val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinCategories")
        if (!body.isSuccess || body.response == null) throw RequestException(
            extractError(body)
        )
        body.response?.resources?.forEach { r -> r.key?.let { textConstantsManagerCU.putText(it, r.value) } }
        // The non-null assertion is covered by the earlier check that the payload is not null.
        return@withContext body.response!!
    }

    /**
     * Like getTariff, skips the envelope checks and hands the raw, possibly null body to
     * ContentItemsMapper.
     */
    override suspend fun getCurrentPlan(): LiquidTutorialResources = withContext(coroutineContext) {
        val response = execute { liquidTutorialCall() }
        return@withContext ContentItemsMapper.toContentItems(response.body())
    }

    /**
     * Forwards userType to GetTopUpInfoResponseFn. It caches the response's resources as texts
     * before returning the payload, in the same way as getBelreLinCategories.
     */
    override suspend fun getOffers(userType: String): TopUpInfoResponse =
        withContext(coroutineContext) {
            val response = execute { GetTopUpInfoResponseFn(this@AndroidDataManagerCU, userType)() }
            val body = response.body() ?: throw EmptyResponseBodyException("getTopUpInfo")
            if (!body.isSuccess || body.response == null) throw RequestException(
                extractError(body)
            )
            body.response?.resources?.forEach { r -> r.key?.let { textConstantsManagerCU.putText(it, r.value) } }
            return@withContext body.response!!
        }

    /**
     * Same flow as login, but authenticates by customer id (the msisdn) without a password;
     * failures clear the session the same way.
     */
    override suspend fun loginWithMsisdn(
        msisdn: String
    ): AuthenticationResponse = withContext(coroutineContext) {
        ensureConnected()
        val response = serviceCU.authenticateNetwork(customerId = msisdn)
        if (!response.isSuccessful()) {
            val e = HttpException(response)
            sessionCU.clear()
            throw e
        }
        val body = response.body()
        if (body == null) {
            sessionCU.clear()
            throw EmptyResponseBodyException("authenticateCuNetwork")
        }
        if (body.hasError) {
            sessionCU.clear()
            throw ServerErrorException("Server returned hasError = true")
        }
        sessionCU.setListener(body)
        return@withContext body
    }

    /**
     * Re-authenticates without user input through authenticateClient and skips the connectivity
     * pre-check. The call goes through executeWithoutHttpException, and a non-2xx response is
     * wrapped in CuLoginException rather than a bare HttpException, so it surfaces as a distinct
     * type. Empty-body and hasError failures match login.
     */
    override suspend fun refreshLogin(): AuthenticationResponse =
        withContext(coroutineContext) {
            val response =
                executeWithoutHttpException { serviceCU.authenticateClient() }
            if (!response.isSuccessful()) {
                val e = CuLoginException(exception = HttpException(response))
                sessionCU.clear()
                throw e
            }
            val body = response.body()
            if (body == null) {
                sessionCU.clear()
                throw EmptyResponseBodyException("authenticateClient")
            }
            if (body.hasError) {
                sessionCU.clear()
                throw ServerErrorException("Server returned hasError = true")
            }
            sessionCU.setListener(body)
            return@withContext body
        }

    /**
     * Builds the three-page GDPR model from fixed content keys. GDPR_Description is the intro, and
     * pages 1 to 3 each take their two texts from gdpr_Na and gdpr_Nb. Any missing key becomes an
     * empty string rather than an error; only a missing body, payload or pageGroup throws.
     */
    override suspend fun getCustomerInfo(): GdprResourcesModel = withContext(coroutineContext) {
        val response = execute { gdprResourcesCall() }
        val body = response.body() ?: throw EmptyResponseBodyException("Get PageGroup gdpr_texts")
        if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
        val content = body.response!!.pageGroup ?: throw RequestException(extractError(body))
        return@withContext GdprResourcesModel(
            content.getContentForKey("GDPR_Description") ?: "", mapOf(
                1 to GdprResourcesPageModel(
                    content.getContentForKey("gdpr_1a") ?: "", content.getContentForKey("gdpr_1b") ?: ""
                ),
                2 to GdprResourcesPageModel(
                    content.getContentForKey("gdpr_2a") ?: "", content.getContentForKey("gdpr_2b") ?: ""
                ),
                3 to GdprResourcesPageModel(
                    content.getContentForKey("gdpr_3a") ?: "", content.getContentForKey("gdpr_3b") ?: ""
                )
            )
        )
    }

    /**
     * Returns one of three states: true or false as reported by the server, or null whenever
     * anything fails. Both the call and the parsing sit in catch-all handlers that log and swallow
     * the exception, so null means the answer could not be obtained, not that the user is
     * unregistered.
     */
    override suspend fun isLoggedIn(): Boolean? = withContext(coroutineContext) {
        val response = try {
            execute { isRegisteredCuPocketCall() }
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, e.message, e)
            return@withContext null
        }

        return@withContext try {
            val body =
                response.body() ?: throw EmptyResponseBodyException("isRegisteredCuPocket")
            if (!body.isSuccess) throw RequestException(extractError(body))
            // The server's isRegistered value is returned directly. A missing result or flag falls
            // to the RequestException branch, which the surrounding catch turns into null.
            if (body.result != null && body.result!!.isRegistered != null) return@withContext body.result!!.isRegistered
            else throw RequestException(extractError(body))
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, e.message, e)
            null
        }
    }

    /**
     * Registers the user for pocket and reports the outcome. A registered flag of false throws
     * ResponseException and a missing flag throws RequestException, so a normal return always
     * yields true even though the type is nullable.
     */
    override suspend fun isRegistered(): Boolean? = withContext(coroutineContext) {
        val response = execute { registerCuPocketCall() }
        val body = response.body() ?: throw EmptyResponseBodyException("registerCuPocket")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.result != null && body.result!!.registered != null) {
            if (!body.result!!.registered!!) {
                throw ResponseException()
            }
            return@withContext body.result!!.registered
        } else throw RequestException(extractError(body))
    }

    /**
     * Maps the server coupons into CouponModel. burntOn and validUntil are converted from the ISO
     * offset pattern to day/month/year, with an empty string when convertPattern yields null.
     * amount comes from initialAmount here, unlike the status and claim flows. A null coupon list
     * is an error here, whereas getPocketStatus treats it as empty.
     */
    override suspend fun getCoupons(): List<CouponModel> = withContext(coroutineContext) {
        val response = execute { GetCuDalriRoResponseFn(this@AndroidDataManagerCU)() }
        val body = response.body() ?: throw EmptyResponseBodyException("getCuDalriRo")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.result != null && body.result!!.couponList != null) return@withContext body.result!!.couponList!!.map {
            // A PartnerModel is always created; its fields are all null when the coupon has no
            // partner.
            CouponModel(
                code = it.value ?: "",
                amount = it.initialAmount?.toString() ?: "",
                bonus = it.bonus.toPlainString() + it.type,
                burntOn = it.burntOn.convertPattern("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: "",
                validUntil = it.validUntil.convertPattern("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: ""
                ,
                partner = PartnerModel(
                    title = it.partner?.title,
                    belreLinReward = it.partner?.belreLinReward,
                    icon = it.partner?.icon,
                    url = it.partner?.url,
                ),

                status = it.status
            )
        } else throw RequestException(extractError(body))
    }

    /**
     * Stores the server settings in the ProfileStorageManager and returns whether version-update
     * prompts are on. It returns true only when versionUpdateConfigIsOn is exactly the lowercase
     * string "on". A null payload stores nothing and returns false.
     */
    override suspend fun getSettings(userType: String): Boolean =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getSettings(userType, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getSettings")
            if (!body.isSuccess) throw RequestException(extractError(body))
            var showVersionUpdates = false
            body.response?.let {
                // The inactive period is stored only when it parses as a Long; a missing or
                // non-numeric value leaves the previously stored period unchanged.
                it.gdprManageCpmInactivePeriod?.toLongOrNull()?.let { value ->
                    profileStorageManagerCU.setGdprManageCpmInactivePeriod(value)
                }
                profileStorageManagerCU.setPreloginRegistrationUrl(it.preloginRegistrationUrl)
                profileStorageManagerCU.setPreloginForgotUsernameUrl(it.preloginForgotUsernameUrl)
                profileStorageManagerCU.setPreloginForgotPasswordUrl(it.preloginForgotPasswordUrl)
                profileStorageManagerCU.setStoreReviewConfigIsOn(it.storeReviewConfigIsOn)
                // Both top-up channel URLs are stored as the configured base URL followed by the
                // path the server sends.
                profileStorageManagerCU.setTopUpMethodOnlineChannelBankUrl(buildConfigWrapper.getUrl() + it.topUpMethodOnlineChannelBankUrl)
                profileStorageManagerCU.setTopUpMethodOnlineChannelPaypalUrl(buildConfigWrapper.getUrl() + it.topUpMethodOnlineChannelPaypalUrl)
                profileStorageManagerCU.setGdprBasicPermissionDefault(it.gdprBasicPermissionDefault)
                profileStorageManagerCU.setGdprAdvancedPermissionDefault(it.gdprAdvancedPermissionDefault)
                profileStorageManagerCU.setGdprSmsPermissionDefault(it.gdprSmsPermissionDefault)
                profileStorageManagerCU.setGdprEmailPermissionDefault(it.gdprEmailPermissionDefault)
                profileStorageManagerCU.setGdprMoipPermissionDefault(it.gdprMoipPermissionDefault)
                profileStorageManagerCU.setGdprIvrPermissionDefault(it.gdprIvrPermissionDefault)
                profileStorageManagerCU.setGdprDirectPermissionDefault(it.gdprDirectPermissionDefault)
                profileStorageManagerCU.setGdprCallPermissionDefault(it.gdprCallPermissionDefault)
                profileStorageManagerCU.setGenesysChatMobile(it.genesysChatMobile)
                profileStorageManagerCU.setQuataTorDisabledInteraction(it.quataTorDisabledInteraction)
                profileStorageManagerCU.setCuPocketProdEnabled(it.cuPocketProdEnabled)
                profileStorageManagerCU.setCuPocketPartnersUrl(it.cuPocketPartnersUrl)
                profileStorageManagerCU.setIxnebexAwarenessDialogReminderInDays(it.ixnebexAwarenessDialogReminderInDays)
                profileStorageManagerCU.setCuButtonsEnabled(it.cuButtonsEnabled)
                profileStorageManagerCU.setCuButtonsUnlimitedEnabled(it.cuButtonsUnlimitedEnabled)
                profileStorageManagerCU.setCuButtonsDataSharingEnabled(it.cuButtonsDataSharingEnabled)
                profileStorageManagerCU.setCuButtonsPanicEnabled(it.cuButtonsPanicEnabled)
                profileStorageManagerCU.setCuButtonsCalreTraEnabled(it.cuButtonsCalreTraEnabled)
                profileStorageManagerCU.setCuDataAccumulatorUrl(it.cuDataAccumulatorUrl)
                profileStorageManagerCU.setCuDataSharingRedirectUrl(it.cuDataSharingRedirectUrl)
                profileStorageManagerCU.setTaxationInfoUrl(it.taxationInfoUrl)
                profileStorageManagerCU.setTaxationInfoEnabled(it.taxationInfoEnabled)
                profileStorageManagerCU.setMelsaVikEnabled(it.melsaVikEnabled)
                profileStorageManagerCU.setLiquidEnabled(it.liquidEnabled)
                // A missing voice threshold defaults to "1500" and a missing unsubscription value
                // to an empty string; the other settings are passed on as received.
                profileStorageManagerCU.setLiquidModificationScreenUnlimitedVoiceTreshold(
                    it.liquidModificationScreenUnlimitedVoiceTreshold ?: "1500"
                )
                profileStorageManagerCU.setLiquidUnsubscription(it.liquidUnsubscription ?: "")
                showVersionUpdates = it.versionUpdateConfigIsOn?.equals("on") == true
            }
            return@withContext showVersionUpdates
        }

    /**
     * Builds the pocket status model: active coupons, eligibility flags, amount limits, a
     * truncated balance and a table of bonus tiers. Every rules field used (maxAmount, minAmount,
     * rewardPolicy, balance, initAmount, step, bonus, type) must be present, or a RequestException
     * is thrown. A missing coupon list just yields an empty list.
     */
    override suspend fun getPocketStatus(userType: String): StatusModel =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getCuPocketStatus(userType, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getCuPocketStatus")
            if (!body.isSuccess) throw RequestException(extractError(body))
            val rulesBody =
                body.result ?: throw RequestException(extractError(body))
            val couponModels = rulesBody.couponList?.map {

                // burntOn here is the raw dateCreated value, not reformatted like validUntil.
                CouponModel(
                    code = it.value ?: "",
                    amount = it.amount?.toString() ?: "",
                    bonus = it.bonus.toPlainString() + it.type,
                    validUntil = it.validUntil.convertPattern("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: "",
                    burntOn = it.dateCreated,
                    status = it.status
                )


            } ?: listOf()

            val rules =
                rulesBody.rules ?: throw RequestException(extractError(body))

            val maxAmount = rules.maxAmount ?: throw RequestException(extractError(body))
            val minAmount = rules.minAmount ?: throw RequestException(extractError(body))

            val rewardPolicy =
                rules.rewardPolicy ?: throw RequestException(extractError(body))
            val balance =
                rules.balance?.stripTrailingZeros() ?: throw RequestException(extractError(body))

            val initialStart =
                rewardPolicy.initAmount ?: throw RequestException(extractError(body))
            val step =
                rewardPolicy.step ?: throw RequestException(extractError(body))
            val initialBonus =
                rewardPolicy.bonus ?: throw RequestException(extractError(body))
            val type = rewardPolicy.type ?: throw RequestException(extractError(body))
            val bonusExchangeModels = mutableListOf<BonusExchangeModel>()

            // One bonus tier per step, each ending 0.1 below the next tier's start
            var start = initialStart
            var i = 1
            // Tiers start at initAmount and advance by step while the start does not exceed
            // maxAmount, so a tier may start exactly at maxAmount. Example: initAmount 10, step 5,
            // maxAmount 20 and bonus 1 give 10 to 14.9 with bonus value 1, 15 to 19.9 with 2, and
            // 20 to 24.9 with 3. The next start, 25, ends the loop.
            while (start <= maxAmount) {
                // The upper bound is the next start minus 0.1, where 0.1 is computed as 1 divided
                // by 10 in BigDecimal so the bounds stay exact decimals.
                val incremented = start.add(step.toBigDecimal())
                bonusExchangeModels.add(
                    BonusExchangeModel(
                        start,
                        incremented.subtract(1.toBigDecimal().divide(10.toBigDecimal())),
                        (initialBonus.toBigDecimal() * i.toBigDecimal()).toDouble().toPlainString() + type
                    )
                )
                start = start.add(step.toBigDecimal())
                // i counts tiers from 1 and multiplies the base bonus, so the bonus grows linearly
                // with the tier number before type is appended.
                i++
            }

            // balance.setScale(1, 1) uses rounding mode 1, BigDecimal's ROUND_DOWN, so a balance
            // of 12.39 becomes 12.3 rather than 12.4. isEligible and isRegistered are false
            // whenever the server leaves them null.
            return@withContext StatusModel(
                minCouponAmount = minAmount,
                maxCouponAmount = maxAmount,
                rewardLowerBound = initialStart,
                balance = balance.setScale(1, 1),
                bonusExchangeList = bonusExchangeModels,
                isEligible = rulesBody.isEligible == true,
                isEligibleErrorMessage = rulesBody.eligibilityViolation,
                isRegistered = rulesBody.isRegistered == true,
                activeCouponList = couponModels
            )
        }

    /**
     * Generates a coupon for the given amount and maps it as getCoupons does, except that amount
     * comes from amount and burntOn is the unformatted dateCreated. A missing result or coupon
     * throws RequestException, and the partner model is always created, even when every field is
     * null.
     */
    override suspend fun claimCoupon(
        couponAmount: Double, userType: String
    ): CouponModel = withContext(coroutineContext) {
        val response =
            execute { serviceCU.generateCuPocketCoupon(couponAmount, userType, getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("generateCuPocketCoupon")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.result != null && body.result!!.coupon != null) {
            return@withContext CouponModel(
                code = body.result!!.coupon?.value ?: "",
                amount = body.result!!.coupon?.amount?.toString() ?: "",
                bonus = body.result!!.coupon!!.bonus.toPlainString(
                ) + body.result!!.coupon?.type,
                burntOn = body.result!!.coupon!!.dateCreated,
                validUntil =
                body.result!!.coupon?.validUntil.convertPattern("yyyy-MM-dd'T'HH:mm:ssXXX", "dd/MM/yyyy") ?: "",
                partner = PartnerModel(
                    title = body.result!!.coupon?.partner?.title,
                    belreLinReward = body.result!!.coupon?.partner?.belreLinReward,
                    icon = body.result!!.coupon?.partner?.icon,
                    url = body.result!!.coupon?.partner?.url,
                ),
                status = body.result!!.coupon?.status
            )
        } else throw RequestException(extractError(body))
    }

    /**
     * Returns the claimCoupon object from the payload. The envelope must be successful and both
     * the payload and claimCoupon must be non-null; otherwise RequestException is thrown.
     */
    override suspend fun claimOffer(offerCode: String): ClaimCoupon =
        withContext(coroutineContext) {
            val response = execute {
                serviceCU.claimBelreLinOffer(offerCode, getStoredKey())
            }
            val body = response.body() ?: throw EmptyResponseBodyException("claimBelreLinOffer")
            if (!body.isSuccess || body.response == null || body.response!!.claimCoupon == null) throw RequestException(
                extractError(body)
            )
            return@withContext body.response!!.claimCoupon!!
        }

    /**
     * The codes sit one level deeper, in response.response, and both levels must be non-null. The
     * ?. in the check also covers a null outer payload.
     */
    override suspend fun getCodes(): CodesData = withContext(coroutineContext) {
        val response = execute { GetBelreLinVelvoVioResponseFn(this@AndroidDataManagerCU)() }
        val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinVelvoVio")
        if (!body.isSuccess || body.response?.response == null) throw RequestException(
            extractError(body)
        )
        return@withContext body.response!!.response!!
    }

    /**
     * Returns the event-details payload for key after the usual success and non-null payload
     * checks.
     */
    override suspend fun getBalanceHistory(key: Int): BelreLinEventDetailsResponse =
        withContext(coroutineContext) {
            val response = execute { GetBelreLinEventDetailsResponseFn(this@AndroidDataManagerCU, key)() }
            val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinEvents")
            if (!body.isSuccess || body.response == null) throw RequestException(
                extractError(
                    body
                )
            )
            return@withContext body.response!!
        }

    /**
     * Forwards key and days to GetBelreLinEventsResponseFn; only a successful envelope with a
     * non-null payload is returned.
     */
    override suspend fun getUsage(key: Int, days: List<Int>): BelreLinEventResponse =
        withContext(coroutineContext) {
            val response = execute {
                GetBelreLinEventsResponseFn(this@AndroidDataManagerCU, key, days)()
            }
            val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinEvents")
            if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
            return@withContext body.response!!
        }

    /**
     * Returns the raw campaigns envelope with no success check, leaving its inspection to the
     * caller; only an empty body throws.
     */
    override suspend fun getIocmCampaigns(): app.campaigns.CampaignsEnvelope =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getIocmCampaigns(getStoredKey()) }
            return@withContext response.body() ?: throw EmptyResponseBodyException("getIocmCampaigns")
        }

    /**
     * Returns true on a successful envelope and throws otherwise, so false is never returned.
     * campaignsId, which may be null, is passed unchanged to purchaseIocmOfferCall.
     */
    override suspend fun isCampaignActive(campaignsId: Long?): Boolean =
        withContext(coroutineContext) {
            val response = execute { purchaseIocmOfferCall(campaignsId) }
            val body = response.body() ?: throw EmptyResponseBodyException("purchaseIocmOffer")
            if (!body.isSuccess) throw RequestException(extractError(body))
            return@withContext true
        }

    /**
     * The response is discarded and neither body nor envelope is inspected, so only failures
     * raised inside execute reach the caller.
     */
    override suspend fun activateBundle(bundleCode: String) {
        withContext(coroutineContext) {
            execute { serviceCU.activateBundleBigBang(bundleCode, getStoredKey()) }
        }
    }

    /**
     * Maps the server's action to a ForceUpdateModel and never throws: any exception, including an
     * empty body, yields IDLE. "ForceUpdate" forces an update. "Notify" becomes NOTIFY when
     * shouldNotify accepts the release version, IDLE when it does not, and NOTIFY when no version
     * is given. "Idle" and any other value give IDLE without release notes.
     */
    override suspend fun checkAppVersion(appVersion: String): ForceUpdateModel = withContext(coroutineContext) {
        try {
            val response = execute { GetForceUpdateResponseFn(this@AndroidDataManagerCU, appVersion)() }
            val body = response.body() ?: throw EmptyResponseBodyException("getForceUpdate")
            val action = body.result?.action
            val notes = body.result?.releaseNotes
            return@withContext when (action) {
                "ForceUpdate" -> ForceUpdateModel(ForceUpdateAction.FORCE_UPDATE, notes)
                "Notify" -> {
                    val newVersion = body.result?.releaseVersion
                    newVersion?.let { validVersion ->
                        if (profileStorageManagerCU.shouldNotify(validVersion)) {
                            ForceUpdateModel(ForceUpdateAction.NOTIFY, notes)
                        } else {
                            ForceUpdateModel(ForceUpdateAction.IDLE, notes)
                        }
                    } ?: run {
                        ForceUpdateModel(ForceUpdateAction.NOTIFY, notes)
                    }
                }
                "Idle" -> ForceUpdateModel(ForceUpdateAction.IDLE)
                else -> {
                    ForceUpdateModel(ForceUpdateAction.IDLE)
                }
            }
        } catch (e: Exception) {
            return@withContext ForceUpdateModel(ForceUpdateAction.IDLE)
        }
    }

    /**
     * Returns the whole envelope rather than its result, after checking success and a non-null
     * result.
     */
    override suspend fun getAccountDetails(): ApiResponse = withContext(coroutineContext) {
        val response = execute { GetCrystalsResponseFn(this@AndroidDataManagerCU)() }
        val body = response.body() ?: throw EmptyResponseBodyException("getBalanceAndCrystals")
        if (!body.isSuccess || body.result == null) throw RequestException(extractError(body))
        return@withContext body
    }

    /**
     * The payload is converted into the excluded-amounts model by ResponseMapper.map.
     */
    override suspend fun getCreditLimit(): TopUpExcludedAmountsModel =
        withContext(coroutineContext) {
            val response = execute { GetTopUpExcludedAmountsResponseFn(this@AndroidDataManagerCU)() }
            val body = response.body() ?: throw EmptyResponseBodyException("getGaltaRex")
            if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
            return@withContext ResponseMapper.map(body.response!!)
        }

    /**
     * Maps each partner positionally to title, reward, icon and url. A missing partner list throws
     * RequestException, while an empty list returns an empty result.
     */
    override suspend fun getPartners(): List<PartnerModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getPocketPartners(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getPocketPartners")
        if (!body.isSuccess) throw RequestException(extractError(body))
        val partners = body.result?.partnerList
        if (partners != null) {
            return@withContext partners.map { item ->
                PartnerModel(
                    item.title, item.belreLinReward, item.icon, item.url
                )
            }
        }
        throw RequestException(extractError(body))
    }

    /**
     * Uploads the identity documents as one multipart request. The first three paths are required
     * and sent as file1 to file3; an empty dekoSecondPath sends null for file4. formFieldsJson
     * travels as its own part, and appId is the only value kept from the reply.
     */
    override suspend fun submitIdentityDocuments(
        frontSidePath: String, backSidePath: String, dekoFirstPath: String, dekoSecondPath: String,
        formFieldsJson: String
    ): C2SRResponseModel = withContext(coroutineContext) {
        val partA = buildFilePart("file1", frontSidePath)
        val partB = buildFilePart("file2", backSidePath)
        val partC = buildFilePart("file3", dekoFirstPath)
        val partD = dekoSecondPath.takeIf { it.isNotEmpty() }?.let { buildFilePart("file4", it) }
        // The JSON text is sent with the multipart/form-data media type, not as application/json.
        val waBody = formFieldsJson.toRequestBody(MultipartBody.FORM)

        val response = execute {
            serviceCU.uploadC2SR(partA, partB, partC, partD, waBody)
        }

        val body = response.body() ?: throw EmptyResponseBodyException("uploadC2SR")
        if (!body.isSuccess) throw RequestException(extractError(body))
        val appId = body.result?.appId
        // A successful envelope without appId still counts as a failure.
        if (appId == null) {
            throw RequestException(extractError(body))
        }

        return@withContext C2SRResponseModel(
            appId = appId
        )
    }

    /**
     * Loads the burger menu config. This envelope exposes success as a nullable Boolean, so
     * anything but true fails, and the error message is read directly rather than through
     * extractError. The second argument to MenuMapper.buildMenu is true whenever the stored auth
     * type differs from the CREDENTIALS scope name, including when it is null.
     */
    override suspend fun getConfig(type: String, appVersion: String): BurgerMenuModel =
        withContext(coroutineContext) {
            val response =
                execute { serviceCU.getBurgerMenu(type, appVersion, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getBurgerMenu")
            if (body.success != true || body.result == null) {
                throw RequestException(body.errors?.firstOrNull()?.errorMessage)
            }
            return@withContext MenuMapper.buildMenu(
                body.result!!,
                authStorageManagerDXL.authType != AuthScope.CREDENTIALS.name
            )
        }

    /**
     * Maps each profession entry to ProfessionModel and sorts by title; a missing list throws
     * RequestException.
     */
    override suspend fun getProfessions(): List<ProfessionModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getProfessions(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getProfessions")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.result != null && body.result!!.professions != null) return@withContext body.result!!.professions!!.map {
            ProfessionModel(it.profession)
        }.sortedWith(ProfessionComparator())
        else throw RequestException(extractError(body))
    }

    /**
     * Maps each tax office entry to TaxOfficeModel and sorts by title; a missing list throws
     * RequestException.
     */
    override suspend fun getTaxOffices(): List<TaxOfficeModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getTaxOffices(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getTaxOffices")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.result != null && body.result!!.taxOffices != null
        ) return@withContext body.result!!.taxOffices!!.map {
            TaxOfficeModel(it.taxOffice)
        }.sortedWith(TaxOfficeComparator())
        else throw RequestException(extractError(body))
    }

    /**
     * Despite its name, returns the total pocket bonus as text: the bonus converted to Double and
     * formatted by toPlainString, followed by its type. Both type and bonus must be present in a
     * successful envelope; otherwise RequestException is thrown.
     */
    override suspend fun getToken(): String = withContext(coroutineContext) {
        val response = execute { serviceCU.getPocketTotalBonus(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getPocketTotalBonus")
        if (body.isSuccess && body.result?.type != null && body.result?.bonus != null) {

            return@withContext (body.result?.bonus?.toDouble() ?: 0.0).toPlainString() +
                    (body.result?.type ?: "")
        }
        throw RequestException(extractError(body))
    }

    /**
     * Unlike the other suspend calls, this one has no withContext, so it runs in the caller's
     * coroutine context. Success is read from the nullable success flag, anything but true throws,
     * and the first error message is taken directly.
     */
    override suspend fun getModules(
        appVersion: String,
        userType: String
    ): ModulesModel {
        val response = execute {
            serviceCU.getDashboardModules(appVersion, userType, getStoredKey())
        }
        val body =
            response.body() ?: throw EmptyResponseBodyException("getModules")

        if (body.success == true && body.result != null) {
            // NetworkMapper.mapNetwork turns the result into the ModulesModel returned to the
            // caller.
            return NetworkMapper.mapNetwork(body.result!!)
        } else {
            throw RequestException(body.errors?.firstOrNull()?.errorMessage)
        }
    }

    /**
     * Returns the terms-extension payload for type only when the envelope succeeds and carries a
     * payload.
     */
    override suspend fun getTermsExtension(type: String): TermsExtensionResponse =
        withContext(coroutineContext) {
            val response =
                execute { GetTermsExtensionResponseFn(this@AndroidDataManagerCU, type)() }
            val body =
                response.body() ?: throw EmptyResponseBodyException("getTermsExtension")

            if (body.isSuccess && body.response != null) {
                return@withContext body.response!!
            } else {
                throw RequestException(extractError(body))
            }
        }

    /**
     * Same checks as getTermsExtension; the empty-body message includes type so that failures can
     * be told apart.
     */
    override suspend fun getTerms(type: String): TermsResponse = withContext(coroutineContext) {
        val response = execute {
            GetTermsResponseFn(this@AndroidDataManagerCU, type)()
        }
        val body = response.body() ?: throw EmptyResponseBodyException("getTerms $type")

        if (body.isSuccess && body.response != null) {
            return@withContext body.response!!
        } else {
            throw RequestException(extractError(body))
        }
    }

    /**
     * Returns the no-connection title and subtitle. The TextProvider is asked for each key with
     * the bundled string as the fallback argument, and a null result becomes an empty string.
     */
    override fun getLabels(): Pair<String, String> {
        return Pair(
            textConstantsManagerCU.getText(
                "No_Connection_Error",
                application.resources.getString(R.string.no_connection_title_Error)
            ) ?: "",
            textConstantsManagerCU.getText(
                "No_Connection_Subtitle_Error",
                application.resources.getString(R.string.no_connection_subtitle_Error)
            ) ?: "",
        )
    }

    /**
     * Returns the generic error title and subtitle in the same way; getValue falls back to this
     * pair.
     */
    override fun getTexts(): Pair<String, String> {
        return Pair(
            textConstantsManagerCU.getText(
                "Generic_Title_Error",
                application.resources.getString(R.string.generic_title_error)
            ) ?: "",
            textConstantsManagerCU.getText(
                "Generic_Subtitle_Error",
                application.resources.getString(R.string.generic_subtitle_error)
            )
                ?: "",
        )
    }

    /**
     * Returns the unavailability title and subtitle, looked up like the other error pairs.
     */
    override fun getPreferences(): Pair<String, String> {
        return Pair(
            textConstantsManagerCU.getText(
                "Unavailability_Title_Error",
                application.resources.getString(R.string.unavailability_title_error)
            ) ?: "",
            textConstantsManagerCU.getText(
                "Unavailability_Subtitle_Error",
                application.resources.getString(R.string.unavailability_subtitle_error)
            )
                ?: "",
        )
    }

    /**
     * Returns the stored text for key with an empty subtitle. getText is called with a null
     * fallback, and a null result returns the generic error pair from getTexts instead.
     */
    override fun getValue(key: String): Pair<String, String> {
        val value = textConstantsManagerCU.getText(key, null) ?: return getTexts()
        return Pair(value, "")
    }

    /**
     * Reads the online flag kept in the ProfileStorageManager, not the live connectivity checker.
     */
    override fun isOnline(): Boolean {
        return profileStorageManagerCU.isOnline()
    }

    /**
     * ensureConnected reads connectivity through this accessor.
     */
    override fun getConnectivityChecker(): ConnectivityChecker {
        return connectivity
    }

    override suspend fun getEventFlow() = getLogoutEvents()

    /**
     * A missing session id is returned as an empty string.
     */
    override fun getSessionId(): String {
        return profileStorageManagerCU.getSessionId() ?: ""
    }

    /**
     * Stores key as the username and value as the password; invalidateSession clears both.
     */
    override fun saveSetting(key: String, value: String) {
        profileStorageManagerCU.setUsername(key)
        profileStorageManagerCU.setPassword(value)
    }

    /**
     * Despite its name, returns the user's e-mail from getUserInfo. It runs without withContext
     * and yields null on any failure, because every exception is swallowed.
     */
    override suspend fun getCustomerType(): String? {
        return try {
            val response =
                execute { serviceCU.getUserInfo(getStoredKey()) }
            val body =
                response.body() ?: throw EmptyResponseBodyException("getModules")
            if (!body.isSuccess || body.response == null) {
                throw RequestException(extractError(body))
            }
            val email = body.response?.email
            // The server sends this placeholder address when the user has no e-mail
            if (email == "noemail@email.gr") null else email
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Resets the stored login: credentials, refresh token and customer id become null, the
     * logged-in flag false and the last sync time 0. The ScopeProvider session is left untouched
     * here; the login failure paths clear that separately.
     */
    override fun invalidateSession() {
        profileStorageManagerCU.setUsername(null)
        profileStorageManagerCU.setPassword(null)
        profileStorageManagerCU.setRefreshToken(null)
        profileStorageManagerCU.setLoggedIn(false)
        profileStorageManagerCU.setLastSync(0L)
        profileStorageManagerCU.setCustomerId(null)
    }

    // The language path segment of every CU call
    fun getStoredKey() = profileStorageManagerCU.getLanguageCode()

    /**
     * Exposes the same ScopeProvider that the login calls fill and clear.
     */
    override fun getUserProfile(): ScopeProvider = sessionCU

    /**
     * Runs the CalreTra top-up for amount. Nothing is returned, so a normal completion only means
     * the envelope reported success.
     */
    override suspend fun getTopUpCalreTra(amount: String) {
        withContext(coroutineContext) {
            val response = execute { serviceCU.getTopUpCalreTra(amount, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getTopUpCalreTra")
            if (!body.isSuccess) throw RequestException(extractError(body))
        }
    }
}
