package offer.qualevo

import app.data.manager.DataManager
import app.util3.DispatcherProvider
import app.offer.OfferMapper
import app.offer.OfferMapping
import app.offer.OfferResult
import app.offer.data.QualeVoUiOfferData as OfferData
import billing.isHybrid
import kotlinx.coroutines.withContext
import repository.ProductRecommendationRepo
import repository.UserRepo

class QualeVoUseCaseImpl(
    /**
     * Provides the coroutine dispatcher used for mapping the offer
     */
    private val dispatchers: DispatcherProvider,

    /**
     * Data manager providing the login state and bundle details
     */
    private val dataManager: DataManager,

    /**
     * Data source for providing recommendations
     */
    private val productRecommendationRepo: ProductRecommendationRepo,

    /**
     * Data source for providing EIOK
     */
    private val eiokRepoImpl: UserRepo,

    /**
     * Maps recommendations and bundle details to offer models
     */
    private val qualeVoOfferMapper: OfferMapper,

    /**
     * Transformer for transforming offer data into UI model
     */
    private val offerUiTransformer:
        @JvmSuppressWildcards
        OfferUiTransformer
) : QualeVoUseCase {
    override suspend fun isQualeVoOfferAvailable(): QualeVoAvailability {
        // Only hybrid logins qualify; other logins return Unavailable without fetching
        // recommendations.
        if (!dataManager.observeLoginState().isHybrid) return QualeVoAvailability.Unavailable

        // Requests recommendations with a limit of DEFAULT_LIMIT, which is 3.
        val recommendations =
            productRecommendationRepo.getAllProductRecommendations(DEFAULT_LIMIT)

        return when (val offer = qualeVoOfferMapper.mapOffers(recommendations)) {
            is OfferMapping.Empty -> QualeVoAvailability.Unavailable
            is OfferMapping.Found -> QualeVoAvailability.Success(offer.recommendationId)
        }
    }

    override suspend fun getQualeVoOffer(recommendationId: String): QualeVoOfferResult {
        val recommendation = dataManager
            .getDxlManager()
            .getBundleDetails(recommendationId)

        val unModifiedEiok = eiokRepoImpl.getEiok(3)

        var failureReason: String = ""
        var qualeVoOfferData: OfferData? = null
        // Mapping and transformation run on the IO dispatcher; their results go into locals that
        // are read after withContext returns.
        withContext(dispatchers.getIoDispatcher()) {
            when (val success = qualeVoOfferMapper.mapOffer(recommendation, unModifiedEiok)) {
                is OfferResult.Failed -> failureReason = success.reason

                is OfferResult.Success -> qualeVoOfferData = offerUiTransformer.transform(success)
            }
        }

        return when {
            // Any non-empty failure reason gives NoOffer; a Failed result with an empty reason
            // also ends in NoOffer because the data stays null.
            failureReason.isNotEmpty() -> QualeVoOfferResult.NoOffer
            // The !! is needed because a captured var cannot be smart-cast; the null check just
            // above guarantees a value.
            qualeVoOfferData != null -> QualeVoOfferResult.Success(qualeVoOfferData!!)
            else -> QualeVoOfferResult.NoOffer
        }
    }

    private companion object {
        /**
         * Used only to limit the recommendation fetch in isQualeVoOfferAvailable.
         */
        const val DEFAULT_LIMIT = 3
    }

}
