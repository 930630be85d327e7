package offer.qualevo

/**
 * Call isQualeVoOfferAvailable first to get a recommendation id, then pass that id to
 * getQualeVoOffer to build the offer.
 */
interface QualeVoUseCase {

    /**
     * Checks whether an QualeVo offer is available for the user.
     *
     * @return structured availability information as [QualeVoAvailability].
     */
    suspend fun isQualeVoOfferAvailable(): QualeVoAvailability

    /**
     * Builds an QualeVo offer UI model for the given recommendation.
     *
     * @param recommendationId The recommendation identifier.
     * @return [QualeVoOfferResult.Success] containing the offer model, or [QualeVoOfferResult.NoOffer].
     */
    suspend fun getQualeVoOffer(recommendationId: String): QualeVoOfferResult
}
