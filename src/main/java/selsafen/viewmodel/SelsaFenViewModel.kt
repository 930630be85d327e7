/*
 * Loads offers for one screen from three sources at once: product-selector bundles,
 * recommendations and QualeVo availability. It then merges them into a single ProductItem list in
 * a fixed order. loadAllOffers resets isFetchFailed, and either fetch helper sets it again when
 * its call throws. publishOffersFor reads that flag to choose between posting the list and
 * emitting the Empty event. Pre2Cart items combine the stored form JSON, the stored msisdn and an
 * ExpiryState worked out by parseExpirationState. That method may clear the stored selected
 * expiration.
 */
package selsafen.viewmodel

import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.bundle3.Bundle
import app.bundle3.BundleCategory
import app.campaigns.CampaignItem
import app.data.manager.DataManager
import app.format.DateFormatPattern
import app.format.DateFormatUtils
import app.format.DateUtils2
import app.extensions.clearStore
import app.extensions.releaseOwner
import app.livedata.SingleLiveEvent2
import app.offers.pre2cart.Pre2CartModel
import app.offers.pre2cart.Pre2CartViewModel.ExpiryState
import app.offers.pre2cart.isDateWithinWeek
import app.offers.tracking.OffersTracker
import app.recommendation.ProductRecommendation
import app.settings.ProfileStorageManager
import app.ui.base.BaseErrorViewModel
import billing.isHybrid
import com.google.gson.Gson
import expiry.ExpiryCalculator
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import offer.qualevo.QualeVoAvailability
import offer.qualevo.QualeVoUseCase
import pega.PegaOfferModel
import product.price.ProductItem
import repository.ProductRecommendationRepo
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class SelsaFenViewModel(
    private val dataManager: DataManager,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val productRecommendationRepository: ProductRecommendationRepo,
    private val qualeVoUseCase: QualeVoUseCase,
    private val selsaFenAnalytics: OffersTracker,
    private val pre2CartExpirationDate: ExpiryCalculator
) : BaseErrorViewModel() {

    // region - FIELDS
    private val offersLiveData = MutableLiveData<List<ProductItem>>()
    /**
     * Set to true only by a fetch helper that caught an exception. It is read in publishOffersFor,
     * and loadAllOffers resets it at the start of each load.
     */
    private var isFetchFailed = false
    // endregion

    // region - LIVE DATA
    val offers: LiveData<List<ProductItem>> = offersLiveData
    /**
     * A one-shot event; the only state ever posted is Empty.
     */
    val uiStateEvents = SingleLiveEvent2<SelsaFenState>()
    // endregion

    // region - INIT BLOCK
    init {
        clearStore()
    }
    // endregion

    // region - PRIVATE FUNCTIONS
    private fun parseExpirationState(expirationTimestampRaw: String): ExpiryState {
        // Each date step below tries this pattern first and falls back to the four-digit-millis
        // pattern.
        val pattern = DateFormatPattern.SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT
        val days =
            DateUtils2.daysUntil(expirationTimestampRaw, pattern.pattern)
                ?: DateUtils2.daysUntil(
                    expirationTimestampRaw,
                    DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT.pattern
                )

        // Neither pattern parsed the timestamp, so the stored selected expiration is cleared and
        // the offer is reported as expired with "0".
        if (days == null) {
            clearSelectedExpiration()
            return ExpiryState.OfferExpired("0")
        }

        // Seconds until expiry as given by the calculator; used only for the HoursRemaining state.
        val totalTimeDiff =
            pre2CartExpirationDate.millisUntilExpiry(expirationTimestampRaw).let {
                TimeUnit.MILLISECONDS.toSeconds(it)
            }

        // The parsed expiry instant in epoch millis, falling back to the current time when neither
        // pattern parses; used only for the "is today" check.
        val time =
            (DateFormatUtils.parseOrNull(
                expirationTimestampRaw,
                TimeZone.getDefault(),
                pattern
            )
                ?: DateFormatUtils.parseOrNull(
                    expirationTimestampRaw,
                    TimeZone.getDefault(),
                    DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT
                )
                ?: Date())
                .time

        // Repeats the same two-pattern daysUntil lookup as days, defaulting to 0 instead of
        // returning early.
        val calculatedDays =
            DateUtils2.daysUntil(
                expirationTimestampRaw,
                pattern.pattern
            )
                ?: DateUtils2.daysUntil(
                    expirationTimestampRaw,
                    DateFormatPattern.SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT.pattern
                ) ?: 0L

        // For example, days 5 gives OverOneDay("5"). Zero days with an expiry falling today gives
        // HoursRemaining with seconds, such as "7200". Days 1, or 0 on another day, gives
        // OneDayRemaining("1").
        return when {
            days >= 2L -> {
                ExpiryState.OverOneDay(days.toString())
            }
            calculatedDays == 0L && DateUtils.isToday(time) ->
                ExpiryState.HoursRemaining(totalTimeDiff.toString())
            else -> ExpiryState.OneDayRemaining("1")
        }
    }

    /**
     * Any exception marks the load as failed and returns null, which the caller turns into an
     * empty list.
     */
    private suspend fun fetchPegaOffers(): List<ProductRecommendation>? {
        return try {
            productRecommendationRepository.getAllProductRecommendations(flags = 3)
        } catch (e: Exception) {
            isFetchFailed = true
            null
        }
    }

    private suspend fun fetchProductSelectorOffers(): List<Bundle>? {
        return try {
            val eligibleProductCategories: List<BundleCategory>? =
                dataManager.getDxlManager().getEligibleProducts("offers").categoryList
            // Only the first category's bundles are used; this is null when the category list is
            // null or empty.
            eligibleProductCategories?.getOrNull(0)?.bundleList
        } catch (e: Exception) {
            isFetchFailed = true
            null
        }
    }

    private fun publishOffersFor(
        campaignList: List<CampaignItem>,
        bundles: List<Bundle>,
        pega: List<ProductRecommendation>,
        qualeVoOfferAvailability: QualeVoAvailability?,
    ) {
        // Items are appended in this order: QualeVo, Pre2Cart, bundles, campaigns, then prepay
        // offers.
        val offerItems = ArrayList<ProductItem>()

        if (qualeVoOfferAvailability is QualeVoAvailability.Success) {
            offerItems.addAll(
                ProductItem.fromRecommendationId(
                    qualeVoOfferAvailability.recommendationId
                )
            )
        }

        // Pre2Cart offers are added only when isDateWithinWeek is false for the stored profile.
        if (!isDateWithinWeek(
                profileStorageManagerCU
            )
        ) {
            // Recommendations whose conversion fails return null and are skipped by mapNotNull.
            offerItems.addAll(pega.filterPegaOffersList().mapNotNull {
                toPre2CartOffer(
                    it
                )
            }.map { ProductItem.fromCatalogItem(it) })
        }
        offerItems.addAll(bundles.map { ProductItem.fromProduct(it) })
        // loadAllOffers always passes an empty campaign list, so this adds nothing on that path.
        offerItems.addAll(campaignList.map { ProductItem.fromBoxOffer(it) })
        offerItems.addAll(
            pega.filterPrepayOffersList().mapNotNull { toPrepayListingOffer(it) }
                .map { ProductItem.fromDetailModel(it) })

        // An empty list with no failed fetch is still posted as an empty offers list; Empty is
        // emitted only when nothing was found and a fetch threw.
        if (offerItems.isEmpty() && isFetchFailed) {
            uiStateEvents.postValue(SelsaFenState.Empty)
        } else {
            offersLiveData.postValue(offerItems)
        }
    }

    private fun toPrepayListingOffer(prepayOffer: ProductRecommendation): PegaOfferModel? {
        return PegaOfferModel.fromRecommendation(prepayOffer, PegaOfferModel.OfferScreen.OFFER_LISTING)
    }

    private fun toPre2CartOffer(
        pre2CartOffer: ProductRecommendation
    ): Pre2CartModel? {
        val offer = Pre2CartModel.Offer.fromRecommendation(pre2CartOffer)
        // Any exception while parsing the form JSON, reading the msisdn or working out the expiry
        // makes the whole offer null.
        return try {
            val form = Gson().fromJson(
                profileStorageManagerCU.getFormJson(),
                Pre2CartModel.Form::class.java,
            )
            val msisdn = profileStorageManagerCU.getMsisdn() ?: ""
            // May clear the stored selected expiration as a side effect when the timestamp cannot
            // be parsed.
            val expiry = parseExpirationState(offer.expiration)
            Pre2CartModel(form, offer, msisdn, expirationDate = expiry)
        } catch (e: Exception) {
            null
        }
    }
    // endregion

    // region - PUBLIC FUNCTIONS
    fun onSelsaFenAnalyticsRequested() {
        val observeLoginState = dataManager.observeLoginState()
        // Hybrid login state tracks a product page view, and any other state tracks a plain page
        // view.
        if (observeLoginState.isHybrid) {
            selsaFenAnalytics.trackProductPageView()
        } else {
            selsaFenAnalytics.trackPageView()
        }
    }

    fun loadAllOffers() = viewModelScope.launch {
        showLoader()
        var bundles = listOf<Bundle>()
        var pega = listOf<ProductRecommendation>()
        var qualeVoOfferAvailability: QualeVoAvailability? = null
        // Reset here so that a failure from an earlier load does not turn this load's empty result
        // into Empty.
        isFetchFailed = false

        // All three sources are fetched in parallel and written into the locals above
        listOf(
            viewModelScope.async {
                // A failed fetch still yields an empty list; the failure is recorded only through
                // isFetchFailed.
                bundles = fetchProductSelectorOffers() ?: listOf()
            },
            viewModelScope.async { pega = fetchPegaOffers() ?: listOf() },
            viewModelScope.async { qualeVoOfferAvailability = qualeVoUseCase.isQualeVoOfferAvailable() },
        ).awaitAll()

        // Runs only after all three async tasks have finished, so the locals hold their final
        // values.
        publishOffersFor(
            campaignList = listOf(),
            bundles = bundles,
            pega = pega,
            qualeVoOfferAvailability = qualeVoOfferAvailability,
        )

        hideLoader()
    }

    /**
     * Also called from parseExpirationState when an expiration timestamp matches neither pattern.
     */
    fun clearSelectedExpiration() {
        profileStorageManagerCU.setSelectedExpiration(null)
    }
    // endregion

    sealed class SelsaFenState {
        object Empty : SelsaFenState()
    }

    override fun onCleared() {
        super.onCleared()
        releaseOwner()
    }
}
