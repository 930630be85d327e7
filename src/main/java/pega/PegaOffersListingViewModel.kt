/*
 * Picks the first offer to show on the offers listing. When the pre2cart feature is off, it
 * returns the cached offer from Pre2CartViewModel. Otherwise it fetches recommendations and
 * returns a model for the first one, in list order, that is either a prepay offer or a prepay
 * transition. Any exception is logged and turned into null.
 */
package pega

import androidx.lifecycle.MutableLiveData
import app.extensions.logError
import app.offers.pre2cart.Pre2CartModel
import app.offers.pre2cart.Pre2CartViewModel
import app.result.ViewResult
import com.obredor.storage.cu.ProfileStorageManagerCU
import app.ui.base.BaseErrorViewModel
import repository.ProductRecommendationRepo

class PegaOffersListingViewModel(
    private val profileStorageManagerCU: ProfileStorageManagerCU,
    private val pre2CartViewModel: Pre2CartViewModel,
    private val productRecommendationRepository: ProductRecommendationRepo
) : BaseErrorViewModel() {

    private val topPegaOfferLiveData = MutableLiveData<ViewResult<SerializableMarker>>()

    suspend fun getTopPegaOffer(): SerializableMarker? {
        return try {
            if (!pre2CartViewModel.isPre2KartEnabled())
                pre2CartViewModel.loadCachedOffer()
            else {
                val productRecommendations =
                    productRecommendationRepository.getAllProductRecommendations(3)

                // forEach is inline, so the returns inside it leave getTopPegaOffer itself at the
                // first match.
                productRecommendations.forEach { productRecommendation ->
                    when {
                        PegaOfferModel.isPrepayOffer(productRecommendation) -> {
                            // fromRecommendation may give null for an incomplete offer, and that
                            // null is returned at once, so later recommendations are not tried.
                            return PegaOfferModel.fromRecommendation(
                                productRecommendation
                            ,
                                PegaOfferModel.OfferScreen.OFFER_LISTING)
                        }
                        Pre2CartModel.isPrepayTransition(productRecommendation) -> {
                            return pre2CartViewModel.buildModelFromOffer(productRecommendation)
                        }
                        else -> {}
                    }
                }

                // This is reached when no recommendation matches either kind, including when the
                // list is empty.
                return null
            }
        } catch (e: Exception) {
            logError(e)
            return null
        }
    }
}
