package offer.qualevo

/**
 * Represents whether an QualeVo offer is available.
 */
sealed class QualeVoAvailability {

    /**
     * Carries the recommendation id that getQualeVoOffer expects.
     */
    data class Success(val recommendationId: String) : QualeVoAvailability()

    object Unavailable : QualeVoAvailability()
}
