/*
 * Turns a product recommendation into a display model for a welcome offer card. fromRecommendation
 * first checks the category with isPegaOffer. It then keeps only the characteristics tagged with
 * the requested relationship id and reads named values through getChannelCharacteristic, which
 * throws PegaOfferValidationException when a name is absent. Callers therefore get either a
 * complete model or an exception, never a partial one.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega

import com.obredor.network.messages.dxl.pega.ProductRecommendation
import com.obredor.network.messages.dxl.pega.RecommendationCharacteristics

import gr.fenvomex.vodafone.errors.ViewModelError

import java.io.Serializable

data class PegaOfferModel(
    val imageUrl: String,
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val buttonText: String,
    val activationMethod: ActivationMethod,
    val id: String
) : BasePegaOfferModel {

    enum class ActivationMethod {
        ACTIVATE,
        TOP_UP
    }

    /**
     * The id is compared with each characteristic's relationship ids by exact string equality, so
     * case matters.
     */
    enum class CharacteristicRelationship(val id: String) {
        OFFER_LISTING("OfferListing"),
        OFFER_DETAILS("OfferDetails")
    }

    enum class Error : ViewModelError, Serializable {
        NO_OFFER,
        NO_INTERNET,
        GENERIC_ERROR,
        LOW_BALANCE
    }

    companion object {

        private const val RECOMMENDATION_ISSUE = "RecommendationIssue"
        private const val WELCOME_PREPAID = "WelcomePrepaid"

        fun fromRecommendation(
                recommendation: ProductRecommendation,
                characteristicRelationship: CharacteristicRelationship
        ): PegaOfferModel {

            // Checked first, so a non-welcome recommendation fails even if it carries every
            // characteristic.
            if (!isPegaOffer(recommendation)) {
                throw PegaOfferValidationException("Not a valid Welcome Offer")
            }

            // A characteristic with a null relationship list is dropped, while one tagged with
            // both relationship ids passes either filter.
            val channelCharacteristics = recommendation.recommendationCharacteristics.filter {
                it.characteristicRelatioship?.any {
                    it.id == characteristicRelationship.id
                } ?: false
            }

            //Mandatory characteristics
            val imageUrl = getChannelCharacteristic(channelCharacteristics, "imageUrl")
            val title = getChannelCharacteristic(channelCharacteristics, "title")
            val shortDescription = getChannelCharacteristic(channelCharacteristics, "shortDescription")
            val buttonText = getChannelCharacteristic(channelCharacteristics, "ctaText1")

            //Optional characteristics
            val longDescription = try {
                // Any exception, including a missing name, gives an empty description instead of
                // failing the offer.
                getChannelCharacteristic(channelCharacteristics, "longDescription")
            } catch (e: Exception) {
                ""
            }

            //Activation method, looked up across all characteristics
            val activationType = getChannelCharacteristic(recommendation.recommendationCharacteristics, "activationType")
            // Only the exact text Recharge gives TOP_UP; any other value, e.g. recharge, gives
            // ACTIVATE. A missing activationType still throws on the line above.
            val method: ActivationMethod = if (activationType == "Recharge") {
                ActivationMethod.TOP_UP
            } else {
                ActivationMethod.ACTIVATE
            }

            return PegaOfferModel(
                    imageUrl,
                    title,
                    shortDescription,
                    longDescription,
                    buttonText,
                    method,
                    recommendation.id
            )
        }

        private fun getChannelCharacteristic(channelCharacteristics: List<RecommendationCharacteristics>, name: String): String {
            // If several entries share the name, the first one wins, and an entry whose value is
            // null counts as missing.
            return channelCharacteristics.firstOrNull { it.name == name }?.value
                    ?: throw PegaOfferValidationException("Missing $name")
        }

        fun isPegaOffer(recommendation: ProductRecommendation): Boolean {
            // Both referredType and name must match on the same category entry; matches split
            // across two entries don't count.
            return recommendation.category.any { category -> category.referredType == RECOMMENDATION_ISSUE && category.name == WELCOME_PREPAID }
        }
    }
}
