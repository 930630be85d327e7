package app.cu.data

import android.content.Context
import api.ServiceApi
import app.models.ProfessionModel
import app.models.TaxOfficeModel
import app.partner.PocketPartnersResponse
import app.bonus.PocketTotalBonusResponse
import app.coupon.PocketGenerateCouponResponse
import app.menu.BurgerMenuResponse
import auth.AuthenticationResponse
import com.google.gson.Gson
import resources.ResourcesResponse
import offers.ClaimOfferResponse
import pocket.status.PocketStatusResponse
import settings.SettingsParser
import gr.fenvomex.vodafone.network.messages.cu.parser.response.ExtendedResultResponse
import gr.fenvomex.vodafone.network.messages.cu.parser.response.DetailedResultResponse
import javax.inject.Inject
import retrofit2.Response

/**
 * Each endpoint is forwarded to a private one-shot class whose invoke() makes the call through
 * this manager's serviceApi. Calls that need the profile pass amProfileKey, read when the call
 * runs.
 */
class AndroidDataManagerCU @Inject constructor(
    override val context: Context,
    override val config: IAppConfig,
    private val gson: Gson,
    private val mCacheUtil: CacheUtil,
    private val serviceApi: ServiceApi,
    override val gdprBaseManager: IGdprBaseManagers,
    private val userManager : IUserManager
) : AndroidDataManager(
    context, config, gson, mCacheUtil, serviceApi, gdprBaseManager, userManager
), IDataManagerCU {
    override suspend fun activateBundleBigBang(bundleId: String): Response<Any> = ActivateBundleBigBangCoroutine(this, bundleId)()

    private class ActivateBundleBigBangCoroutine(private val dataManager: AndroidDataManagerCU, private val bundleId: String){
        suspend operator fun invoke(): Response<Any> = with(dataManager) {
            return@with serviceApi.activateBigBangBundle(bundleId, amProfileKey)
        }
    }

    /**
     * Unlike most calls here, this sends no profile key.
     */
    override suspend fun authenticateClient(): Response<AuthenticationResponse> = AuthenticateClientCoroutine(this)()

    private class AuthenticateClientCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<AuthenticationResponse> = with(dataManager) {
            return@with serviceApi.authenticateClient()
        }
    }

    override suspend fun getPocketPartners(): Response<PocketPartnersResponse> = GetPocketPartnersCoroutine(this)()

    private class GetPocketPartnersCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<PocketPartnersResponse> = with(dataManager) {
            return@with serviceApi.getCuWalletPartners()
        }
    }

    /**
     * Only the pocket id is sent, with no profile key.
     */
    override suspend fun getPocketStatus(id: String): Response<PocketStatusResponse> = GetPocketStatusCoroutine(this, id)()

    private class GetPocketStatusCoroutine(private val dataManager: AndroidDataManagerCU, private val id: String){
        suspend operator fun invoke(): Response<PocketStatusResponse> = with(dataManager) {
            return@with serviceApi.getCuWalletStatus(id)
        }
    }

    override suspend fun getPocketTotalBonus(): Response<PocketTotalBonusResponse> = GetPocketTotalBonusCoroutine(this)()

    private class GetPocketTotalBonusCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<PocketTotalBonusResponse> = with(dataManager) {
            return@with serviceApi.getCuWalletTotalBonus()
        }
    }

    override suspend fun claimBelreLinOffer(offerId: String): Response<ClaimOfferResponse> = ClaimBelreLinOfferCoroutine(this, offerId)()

    private class ClaimBelreLinOfferCoroutine(private val dataManager: AndroidDataManagerCU, private val offerId: String){
        suspend operator fun invoke(): Response<ClaimOfferResponse> = with(dataManager) {
            return@with serviceApi.claimCoupon(offerId, amProfileKey)
        }
    }

    override suspend fun getProfessions(): Response<ExtendedResultResponse> = GetProfessionsCoroutine(this)()

    /**
     * Orders professions by title with compareValues, which puts a null title before any non-null
     * one.
     */
    private class ProfessionComparator : Comparator<ProfessionModel> {
        override fun compare(o1: ProfessionModel, o2: ProfessionModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }

    private class GetProfessionsCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<ExtendedResultResponse> = with(dataManager) {
            val resp = serviceApi.getProfessions(amProfileKey)
            return@with if(resp.isSuccessful){
                val result = resp.body()
                // Sorting runs only when the body is non-null and its data is a MutableList. Any
                // other data type is passed on unsorted. The cast is unchecked, so the elements
                // are assumed to be ProfessionModel.
                if(result?.data is MutableList<*> ){
                    val recList = result.data as MutableList<ProfessionModel>
                    // The list is sorted in place, so the body object handed to the caller is the
                    // one that was sorted.
                    recList.sortWith(ProfessionComparator())
                }
                // Response.success builds a new response with the default 200 status, so the
                // server's own status and headers are not passed on.
                Response.success(result)
            }else{
                Response.success(resp.body())
            }
        }
    }

    /**
     * The amount is passed through as a Double, unchanged and unchecked.
     */
    override suspend fun generateCuPocketCoupon(id: String, amount: Double): Response<PocketGenerateCouponResponse> = GenerateCuPocketCouponCoroutine(this, id, amount)()

    private class GenerateCuPocketCouponCoroutine(private val dataManager: AndroidDataManagerCU, private val id: String, val amount: Double){
        suspend operator fun invoke(): Response<PocketGenerateCouponResponse> = with(dataManager) {
            return@with serviceApi.generateCoupon(id, amount)
        }
    }

    override suspend fun getBurgerMenu(oldVersion: String, newVersion: String): Response<BurgerMenuResponse> = GetBurgerMenuCoroutine(this, oldVersion, newVersion)()

    /**
     * first is oldVersion and second is newVersion. They are passed to getBurgerMenuItems in that
     * order.
     */
    private class GetBurgerMenuCoroutine(private val dataManager: AndroidDataManagerCU, private val first: String, val second: String){
        suspend operator fun invoke(): Response<BurgerMenuResponse> = with(dataManager) {
            return@with serviceApi.getBurgerMenuItems(first, second, amProfileKey)
        }
    }

    override suspend fun getSettings(version: String): Response<SettingsParser> = GetSettingsCoroutine(this, version)()

    /**
     * id holds the version given to getSettings.
     */
    private class GetSettingsCoroutine(private val dataManager: AndroidDataManagerCU, private val id: String){
        suspend operator fun invoke(): Response<SettingsParser> = with(dataManager) {
            return@with serviceApi.getSettings(id, amProfileKey)
        }
    }

    override suspend fun getTaxOffices(): Response<DetailedResultResponse> = GetTaxOfficesCoroutine(this)()

    /**
     * Orders tax offices the same way as professions: by title, with a null title first.
     */
    private class TaxOfficeComparator : Comparator<TaxOfficeModel> {
        override fun compare(o1: TaxOfficeModel, o2: TaxOfficeModel): Int {
            return compareValues(o1.title, o2.title)
        }
    }

    private class GetTaxOfficesCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<DetailedResultResponse> = with(dataManager) {
            val resp = serviceApi.getTaxOffices(amProfileKey)
            return@with if(resp.isSuccessful){
                val result = resp.body()
                // The same guard as for professions applies here: sorting is skipped for a null
                // body or for data that is not a MutableList.
                if(result?.data is MutableList<*> ){
                    val recList = result.data as MutableList<TaxOfficeModel>
                    recList.sortWith(TaxOfficeComparator())
                }
                // As with professions, the rebuilt response drops the original status and headers.
                Response.success(result)
            }else{
                Response.success(resp.body())
            }
        }
    }

    override suspend fun getBundlesResources(): Response<ResourcesResponse> = GetBundlesResourcesCoroutine(this)()

    private class GetBundlesResourcesCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<ResourcesResponse> = with(dataManager) {
            // the first parameter keeps its default value
            return@with serviceApi.getBundlesResources(profileKey = amProfileKey)
        }
    }

    override suspend fun getPreLoginResources(): Response<ResourcesResponse> = GetPreLoginResourcesCoroutine(this)()

    private class GetPreLoginResourcesCoroutine(private val dataManager: AndroidDataManagerCU){
        suspend operator fun invoke(): Response<ResourcesResponse> = with(dataManager) {
            // the first parameter keeps its default value
            return@with serviceApi.getPreLoginResources(profileKey = amProfileKey)
        }
    }
}
