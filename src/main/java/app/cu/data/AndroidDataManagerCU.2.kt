package app.cu.data

import android.app.Application
import android.text.TextUtils
import android.util.Log
import app.auth.scope.AuthScope
import app.auth.scope.ScopeProvider
import app.config3.R
import app.config3.UrlProvider
import app.connectivity.ConnectivityChecker
import app.belrelin.BelreLinCategoriesResponse
import app.belrelin.claim.ClaimCoupon
import app.belrelin.codes.CodesData
import app.belrelin.details.BelreLinEventDetailsResult
import app.belrelin.events.BelreLinEventsResult
import app.data.mapper.ContentItemsMapper
import app.data.mapper.PropertiesMapper
import app.di.providers.BaseRepo
import app.error2.EmptyResponseBodyException
import app.error2.ServerErrorException
import app.exception.CuLoginException
import app.exception.NoInternetException
import app.exception.RequestException
import app.exception.ResponseException
import app.format.DateFormatUtils
import app.format.DecimalUtils
import app.gdpr3.GdprResourcesModel
import app.gdpr3.GdprResourcesPageModel
import app.injection.prefs.SessionStore
import rp.MenuMapper
import app.mapping.ResponseMapper
import app.model.response.ApiResult
import app.model2.ApiResponse
import app.models.C2srResponseModel
import app.models.ProfessionModel
import app.models.TaxOfficeModel
import app.modules.ModulesModel
import app.network.NetworkMapper
import app.network.api.MobileApi
import auth.AuthenticationResponse
import app.forceupdate2.ForceUpdateAction
import app.forceupdate2.ForceUpdateModel
import liquid.BelsaDexBulletResources
import liquid.LiquidTutorialResources
import app.menu2.BurgerMenuModel
import pocket.model.BonusExchangeModel
import pocket.model.CouponModel
import pocket.model.PartnerModel
import pocket.model.StatusModel
import app.resources.model.ResourcesResponse
import app.response.PageResult
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import app.terms.MenuResponse
import app.topup3.TopUpExcludedAmountsResponse
import app.topup.info.TopUpInfoResult
import retrofit2.HttpException
import retrofit2.Response
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class AndroidDataManagerCU(
    val serviceCU: MobileApi,
    override val sessionCU: ScopeProvider,
    private val connectivity: ConnectivityChecker,
    val coroutineContext: CoroutineContext,
    private val textConstantsManagerCU: TextProvider,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val authStorageManagerDXL: SessionStore,
    private val application: Application,
    private val baseRepo: BaseRepo,
    private val buildConfigWrapper: UrlProvider
) : CuDataSource, BaseRepo by baseRepo {

    private fun extractError(commonParser: ApiResult?): String? {
        if (commonParser != null && !commonParser.isSuccess && commonParser.errors != null) {
            val errors = commonParser.errors
            if (!errors!!.isEmpty()) {
                if (!TextUtils.isEmpty(errors[0].message))
                    return errors[0].message
            }
        }
        return null
    }

    private fun buildFilePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        return MultipartBody.Part.createFormData(name, file.name, requestBody)
    }

    private fun ensureConnected() {
        if (!getLocalStore().isOnline()) {
            throw NoInternetException()
        }
    }

    private fun cacheResources(response: Response<ResourcesResponse>, label: String) {
        val body = response.body() ?: throw EmptyResponseBodyException("$label resources")
        if (!body.isSuccess) throw RequestException(extractError(body))
        body.response?.resources?.items?.forEach { r ->
            r.key?.let { textConstantsManagerCU.putText(it, r.value) }
        }
    }

    override suspend fun getBundlesResources() = withContext(coroutineContext) {
        val response = execute { serviceCU.getBundlesResources(getStoredKey()) }
        cacheResources(response, "Bundles")
    }

    override suspend fun getHybridResources() = withContext(coroutineContext) {
        ensureConnected()
        val response = serviceCU.getHybridResources(storedKey = getStoredKey())
        cacheResources(response, "Hybrid")
    }

    override suspend fun getBellaToResources() = withContext(coroutineContext) {
        val response = execute { serviceCU.getBellaToResources(getStoredKey()) }
        cacheResources(response, "Wifi")
    }

    override suspend fun getUniversalResources() = withContext(coroutineContext) {
        val response = execute { serviceCU.getUniversalResources(getStoredKey()) }
        cacheResources(response, "Universal")
    }

    override suspend fun getLiquidResources() = withContext(coroutineContext) {
        val response = execute { serviceCU.getLiquidResources(getStoredKey()) }
        cacheResources(response, "Liquid")
    }

    override suspend fun getPreLoginResources() = withContext(coroutineContext) {
        val response = execute { serviceCU.getPreloginResources(getStoredKey()) }
        cacheResources(response, "Prelogin")
    }

    override suspend fun getBelsaDexBulletItems(): BelsaDexBulletResources =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getBelsaDexBulletItems(getStoredKey()) }
            PropertiesMapper.instance.toPropertyMap(response.body())
        }

    override suspend fun authenticateCuPassword(login: String, password: String): AuthenticationResponse =
        withContext(coroutineContext) {
            ensureConnected()
            val response =
                serviceCU.authenticatePassword(login = login, password = password)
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
            sessionCU.setListener(body)
            return@withContext body
        }

    override suspend fun getBelreLinCategories(): BelreLinCategoriesResponse = withContext(coroutineContext) {
        val response = execute { serviceCU.getBelreLinCategories(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinCategories")
        if (!body.isSuccess || body.response == null) throw RequestException(
            extractError(body)
        )
        body.response?.resources?.forEach { r -> r.key?.let { textConstantsManagerCU.putText(it, r.value) } }
        return@withContext body.response!!
    }

    override suspend fun getLiquidTutorial(): LiquidTutorialResources = withContext(coroutineContext) {
        val response = execute { serviceCU.getLiquidTutorial(getStoredKey()) }
        return@withContext ContentItemsMapper.instance.toContentItems(response.body())
    }

    override suspend fun getTopUpInfo(isNewCustomer: String): TopUpInfoResult =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getTopUpInfo(isNewCustomer, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getTopUpInfo")
            if (!body.isSuccess || body.response == null) throw RequestException(
                extractError(body)
            )
            body.response?.resources?.forEach { r -> r.key?.let { textConstantsManagerCU.putText(it, r.value) } }
            return@withContext body.response!!
        }

    override suspend fun authenticateCuNetwork(
        customerId: String
    ): AuthenticationResponse = withContext(coroutineContext) {
        ensureConnected()
        val response = serviceCU.authenticateNetwork(customerId = customerId)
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

    override suspend fun authenticateClient(): AuthenticationResponse =
        withContext(coroutineContext) {
            val response =
                executeWithoutHttpException { serviceCU.authenticateClient(getStoredKey()) }
            if (!response.isSuccessful()) {
                val e = CuLoginException(null, HttpException(response))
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

    override suspend fun getGdprResourcesModel(): GdprResourcesModel = withContext(coroutineContext) {
        val response = execute { serviceCU.getGdpr(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("Get PageGroup gdpr_texts")
        if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
        val content = body.response!!.content ?: throw RequestException(extractError(body))
        return@withContext GdprResourcesModel(
            content["GDPR_Description"] ?: "", mapOf(
                1 to GdprResourcesPageModel(
                    content["gdpr_1a"] ?: "", content["gdpr_1b"] ?: ""
                ),
                2 to GdprResourcesPageModel(
                    content["gdpr_2a"] ?: "", content["gdpr_2b"] ?: ""
                ),
                3 to GdprResourcesPageModel(
                    content["gdpr_3a"] ?: "", content["gdpr_3b"] ?: ""
                )
            )
        )
    }

    override suspend fun isRegisteredCuPocket(): Boolean? = withContext(coroutineContext) {
        val response = try {
            execute { serviceCU.isRegisteredCuPocket(getStoredKey()) }
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, e.message, e)
            return@withContext null
        }

        return@withContext try {
            val body =
                response.body() ?: throw EmptyResponseBodyException("isRegisteredCuPocket")
            if (!body.isSuccess) throw RequestException(extractError(body))
            if (body.response != null && body.response!!.isRegistered != null) return@withContext body.response!!.isRegistered
            else throw RequestException(extractError(body))
        } catch (e: Exception) {
            Log.e(this.javaClass.simpleName, e.message, e)
            null
        }
    }

    override suspend fun registerCuPocket(): Boolean? = withContext(coroutineContext) {
        val response = execute { serviceCU.registerCuPocket(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("registerCuPocket")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.response != null && body.response!!.isRegistered != null) {
            if (!body.response!!.isRegistered!!) {
                throw ResponseException()
            }
            return@withContext body.response!!.isRegistered
        } else throw RequestException(extractError(body))
    }

    override suspend fun getCuDalriRo(): List<CouponModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getCuDalriRo(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getCuDalriRo")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.response != null && body.response!!.history != null) return@withContext body.response!!.history!!.map {
            CouponModel(
                orderId = it.value ?: "",
                originalPrice = it.initialAmount?.toString() ?: "",
                price = DecimalUtils.toPlainString(it.bonus) + it.type,
                from = DateFormatUtils.convertPattern(
                    it.burntOn,
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "dd/MM/yyyy"
                ) ?: "",
                until = DateFormatUtils.convertPattern(
                    it.validUntil,
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "dd/MM/yyyy"
                ) ?: ""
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

    override suspend fun getSettings(isNewCustomer: String): Boolean =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getSettings(isNewCustomer, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getSettings")
            if (!body.isSuccess) throw RequestException(extractError(body))
            var showVersionUpdates = false
            body.response?.let {
                it.gdprManageCpmInactivePeriod?.toLongOrNull()?.let { value ->
                    profileStorageManagerCU.setGdprManageCpmInactivePeriod(value)
                }
                profileStorageManagerCU.setPreloginRegistrationUrl(it.preloginRegistrationUrl)
                profileStorageManagerCU.setPreloginForgotUsernameUrl(it.preloginForgotUsernameUrl)
                profileStorageManagerCU.setPreloginForgotPasswordUrl(it.preloginForgotPasswordUrl)
                profileStorageManagerCU.setStoreReviewConfigIsOn(it.storeReviewConfigIsOn)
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
                profileStorageManagerCU.setLiquidModificationScreenUnlimitedVoiceTreshold(
                    it.liquidModificationScreenUnlimitedVoiceTreshold ?: "1500"
                )
                profileStorageManagerCU.setLiquidUnsubscription(it.liquidUnsubscription ?: "")
                showVersionUpdates = it.versionUpdateConfigIsOn?.equals("on") == true
            }
            return@withContext showVersionUpdates
        }

    override suspend fun getPocketStatus(customerId: String): StatusModel =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getCuPocketStatus(customerId, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getCuPocketStatus")
            if (!body.isSuccess) throw RequestException(extractError(body))
            val rulesBody =
                body.response ?: throw RequestException(extractError(body))
            val couponModels = rulesBody.couponList?.map {

                CouponModel(
                    orderId = it.value ?: "",
                    originalPrice = it.amount?.toString() ?: "",
                    price = DecimalUtils.toPlainString(it.bonus) + it.type,
                    until = DateFormatUtils.convertPattern(
                        it.validUntil,
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        "dd/MM/yyyy"
                    ) ?: "",
                    from = it.dateCreated,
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
            while (start <= maxAmount) {
                val incremented = start.add(step.toBigDecimal())
                bonusExchangeModels.add(
                    BonusExchangeModel(
                        start,
                        incremented.subtract(1.toBigDecimal().divide(10.toBigDecimal())),
                        DecimalUtils.toPlainString((i * initialBonus).toDouble()) + type
                    )
                )
                start = start.add(step.toBigDecimal())
                i++
            }

            return@withContext StatusModel(
                minAmount = minAmount,
                maxAmount = maxAmount,
                step = initialStart,
                balance = balance.setScale(1, 1),
                bonusExchangeModels = bonusExchangeModels,
                eligible = rulesBody.isEligible == true,
                eligibilityViolation = rulesBody.eligibilityViolation,
                isRegistered = rulesBody.isRegistered == true,
                couponModels = couponModels
            )
        }

    override suspend fun generateCuPocketCoupon(
        value: Double, type: String
    ): CouponModel = withContext(coroutineContext) {
        val response =
            execute { serviceCU.generateCuPocketCoupon(value, type, getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("generateCuPocketCoupon")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.response != null && body.response!!.coupon != null) {
            return@withContext CouponModel(
                orderId = body.response!!.coupon?.value ?: "",
                originalPrice = body.response!!.coupon?.amount?.toString() ?: "",
                price = DecimalUtils.toPlainString(
                    body.response!!.coupon!!.bonus
                ) + body.response!!.coupon?.type,
                from = body.response!!.coupon!!.dateCreated,
                until =
                DateFormatUtils.convertPattern(
                    body.response!!.coupon?.validUntil,
                    "yyyy-MM-dd'T'HH:mm:ssXXX",
                    "dd/MM/yyyy"
                ) ?: "",
                partner = PartnerModel(
                    title = body.response!!.coupon?.partner?.title,
                    belreLinReward = body.response!!.coupon?.partner?.belreLinReward,
                    icon = body.response!!.coupon?.partner?.icon,
                    url = body.response!!.coupon?.partner?.url,
                ),
                status = body.response!!.coupon?.status
            )
        } else throw RequestException(extractError(body))
    }

    override suspend fun claimBelreLinOffer(customerId: String): ClaimCoupon =
        withContext(coroutineContext) {
            val response = execute {
                serviceCU.claimBelreLinOffer(customerId, getStoredKey())
            }
            val body = response.body() ?: throw EmptyResponseBodyException("claimBelreLinOffer")
            if (!body.isSuccess || body.response == null || body.response!!.claimCoupon == null) throw RequestException(
                extractError(body)
            )
            return@withContext body.response!!.claimCoupon!!
        }

    override suspend fun getBelreLinVelvoVio(): CodesData = withContext(coroutineContext) {
        val response = execute { serviceCU.getBelreLinVelvoVio(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinVelvoVio")
        if (!body.isSuccess || body.response?.response == null) throw RequestException(
            extractError(body)
        )
        return@withContext body.response!!.response!!
    }

    override suspend fun getBelreLinEventDetails(eventId: Int): BelreLinEventDetailsResult =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getBelreLinEventDetails(eventId, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinEvents")
            if (!body.isSuccess || body.response == null) throw RequestException(
                extractError(
                    body
                )
            )
            return@withContext body.response!!
        }

    override suspend fun getBelreLinEvents(sinceTimestamp: Int, bundleId: List<Int>): BelreLinEventsResult =
        withContext(coroutineContext) {
            val response = execute {
                serviceCU.getBelreLinEvents(
                    sinceTimestamp, bundleId, getStoredKey()
                )
            }
            val body = response.body() ?: throw EmptyResponseBodyException("getBelreLinEvents")
            if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
            return@withContext body.response!!
        }

    override suspend fun purchaseIocmOffer(offerId: Long?): Boolean =
        withContext(coroutineContext) {
            val response = execute { serviceCU.purchaseIocmOffer(offerId, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("purchaseIocmOffer")
            if (!body.isSuccess) throw RequestException(extractError(body))
            return@withContext true
        }

    override suspend fun activateBundleBigBang(customerId: String) {
        withContext(coroutineContext) {
            execute { serviceCU.activateBundleBigBang(customerId, getStoredKey()) }
        }
    }

    override suspend fun getForceUpdate(currentVersion: String): ForceUpdateModel = withContext(coroutineContext) {
        try {
            val response = execute { serviceCU.getForceUpdate(currentVersion, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getForceUpdate")
            val action = body.response?.action
            val notes = body.response?.releaseNotes
            return@withContext when (action) {
                "ForceUpdate" -> ForceUpdateModel(ForceUpdateAction.FORCE_UPDATE, notes)
                "Notify" -> {
                    val newVersion = body.response?.releaseVersion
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

    override suspend fun getCrystals(): ApiResponse = withContext(coroutineContext) {
        val response = execute { serviceCU.getBalanceAndCrystals(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getBalanceAndCrystals")
        if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
        return@withContext body
    }

    override suspend fun getTopUpExcludedAmounts(): TopUpExcludedAmountsResponse =
        withContext(coroutineContext) {
            val response = execute { serviceCU.getTopUpExcludedAmounts(getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getGaltaRex")
            if (!body.isSuccess || body.response == null) throw RequestException(extractError(body))
            return@withContext ResponseMapper.instance.map(body.response!!)
        }

    override suspend fun getPocketPartners(): List<PartnerModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getPocketPartners(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getPocketPartners")
        if (!body.isSuccess) throw RequestException(extractError(body))
        val partners = body.response?.partners
        if (partners != null) {
            return@withContext partners.map { item ->
                PartnerModel(
                    item.title, item.belreLinReward, item.icon, item.url
                )
            }
        }
        throw RequestException(extractError(body))
    }

    override suspend fun uploadC2SR(
        codeA: String,
        codeB: String,
        codeC: String,
        codeD: String?,
        waNumber: String
    ): C2srResponseModel = withContext(coroutineContext) {
        val partA = buildFilePart("file1", codeA)
        val partB = buildFilePart("file2", codeB)
        val partC = buildFilePart("file3", codeC)
        val partD = codeD?.let { buildFilePart("file4", it) }
        val waBody = waNumber.toRequestBody(MultipartBody.FORM)

        val response = execute {
            serviceCU.uploadC2SR(partA, partB, partC, partD, waBody)
        }

        val body = response.body() ?: throw EmptyResponseBodyException("uploadC2SR")
        if (!body.isSuccess) throw RequestException(extractError(body))
        val appId = body.response?.appId
        if (appId == null) {
            throw RequestException(extractError(body))
        }

        return@withContext C2srResponseModel(
            appId = appId
        )
    }

    override suspend fun getBurgerMenu(customerType: String, maxAmount: String): BurgerMenuModel =
        withContext(coroutineContext) {
            val response =
                execute { serviceCU.getBurgerMenu(customerType, maxAmount, getStoredKey()) }
            val body = response.body() ?: throw EmptyResponseBodyException("getBurgerMenu")
            if (body.success != true || body.result == null) {
                throw RequestException(body.errors?.firstOrNull()?.message)
            }
            return@withContext MenuMapper.instance.buildMenu(
                body.result!!,
                isDesktop = authStorageManagerDXL.getAuthType() != AuthScope.CREDENTIALS.name
            )
        }

    override suspend fun getProfessions(): List<ProfessionModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getProfessions(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getProfessions")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.response != null && body.response!!.professions != null) return@withContext body.response!!.professions!!.map {
            ProfessionModel(it.profession)
        }.sortedBy { it.name }
        else throw RequestException(extractError(body))
    }

    override suspend fun getTaxOffices(): List<TaxOfficeModel> = withContext(coroutineContext) {
        val response = execute { serviceCU.getTaxOffices(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getTaxOffices")
        if (!body.isSuccess) throw RequestException(extractError(body))
        if (body.response != null && body.response!!.taxOffices != null
        ) return@withContext body.response!!.taxOffices!!.map {
            TaxOfficeModel(it.taxOffice)
        }.sortedBy { it.name }
        else throw RequestException(extractError(body))
    }

    override suspend fun getPocketTotalBonus(): String? = withContext(coroutineContext) {
        val response = execute { serviceCU.getPocketTotalBonus(getStoredKey()) }
        val body = response.body() ?: throw EmptyResponseBodyException("getPocketTotalBonus")
        if (body.isSuccess && body.response?.type != null && body.response?.bonus != null) {

            return@withContext DecimalUtils.toPlainString(body.response?.bonus?.toDouble() ?: 0.0) +
                    (body.response?.type ?: "")
        }
        throw RequestException(extractError(body))
    }

    override suspend fun getModules(
        customerId: String,
        accessToken: String
    ): ModulesModel {
        val response = execute {
            serviceCU.getDashboardModules(customerId, accessToken, getStoredKey())
        }
        val body =
            response.body() ?: throw EmptyResponseBodyException("getModules")

        if (body.isSuccess == true && body.result != null) {
            return NetworkMapper.instance.mapNetwork(body.result!!)
        } else {
            throw RequestException(body.errors?.firstOrNull()?.message)
        }
    }

    override suspend fun getTermsExtension(pageContentGroupId: String): PageResult =
        withContext(coroutineContext) {
            val response =
                execute { serviceCU.getTermsExtension(pageContentGroupId, getStoredKey()) }
            val body =
                response.body() ?: throw EmptyResponseBodyException("getTermsExtension")

            if (body.isSuccess && body.response != null) {
                return@withContext body.response!!
            } else {
                throw RequestException(extractError(body))
            }
        }

    override suspend fun getTerms(key: String): MenuResponse = withContext(coroutineContext) {
        val response = execute {
            serviceCU.getTerms(key, getStoredKey())
        }
        val body = response.body() ?: throw EmptyResponseBodyException("getTerms $key")

        if (body.isSuccess && body.response != null) {
            return@withContext body.response!!
        } else {
            throw RequestException(extractError(body))
        }
    }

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

    override fun getValue(key: String?): Pair<String, String> {
        if (key == null) return getTexts()
        val value = textConstantsManagerCU.getText(key, null) ?: return getTexts()
        return Pair(value, "")
    }

    override fun isOnline(): Boolean {
        return profileStorageManagerCU.isOnline()
    }

    override fun getLocalStore(): ConnectivityChecker {
        return connectivity
    }

    override suspend fun getEventFlow() = getLogoutEvents()

    override fun getSessionId(): String {
        return profileStorageManagerCU.getSessionId()
    }

    override fun saveSetting(username: String, password: String) {
        profileStorageManagerCU.setUsername(username)
        profileStorageManagerCU.setPassword(password)
    }

    override suspend fun getUserEmail(): String? {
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

    override fun close() {
        profileStorageManagerCU.setUsername(null)
        profileStorageManagerCU.setPassword(null)
        profileStorageManagerCU.setRefreshToken(null)
        profileStorageManagerCU.setLoggedIn(false)
        profileStorageManagerCU.setLastSync(0L)
        profileStorageManagerCU.setCustomerId(null)
    }

    private fun getStoredKey() = profileStorageManagerCU.getStoredKey()
}
