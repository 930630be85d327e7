/*
 * Holds the display data for one offer and builds it from a product recommendation.
 * fromRecommendation tags Crashlytics with the recommendation id, rejects any recommendation whose
 * type is not "PrepayOffer", keeps only the characteristics linked to the requested screen, and
 * reads named values from them. Missing required values can be recorded as non-fatal exceptions
 * and make the result null. ErrorType is Serializable, so the error fragment can carry it in a
 * Bundle.
 */
package pega

import app.recommendation.ProductRecommendation
import app.recommendation.RecommendationCharacteristics
import com.google.firebase.crashlytics.FirebaseCrashlytics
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
) : SerializableMarker {

    enum class ActivationMethod {
        ACTIVATE,
        TOP_UP
    }

    enum class ErrorType : ViewModelError, Serializable {
        NO_OFFER,
        NO_INTERNET,
        GENERIC_ERROR,
        LOW_BALANCE
    }

    enum class OfferScreen(val id: String) {
        OFFER_LISTING("OfferListing"),
        OFFER_DETAILS("OfferDetails")
    }

    companion object {
        /**
         * Takes the value of the first characteristic with a matching name. A missing entry and an
         * entry whose value is null both reach the run block, which records the problem only when
         * reportNonFatal is true.
         */
        private fun findCharacteristicValue(
            channelCharacteristics: List<RecommendationCharacteristics>,
            name: String,
            reportNonFatal: Boolean
        ): String? =
            channelCharacteristics
                .find { it.name == name }
                ?.value
                ?: run {
                    if (reportNonFatal)
                        logException(PegaOfferException("Missing $name"))

                    null
                }

        fun fromRecommendation(
            recommendation: ProductRecommendation,
            characteristicRelationship: OfferScreen
        ): PegaOfferModel? {
            // The key is set before validation, so even a rejected recommendation leaves its id in
            // the crash context.
            setPrepayOfferId(recommendation.id)

            val isValid = isPrepayOffer(recommendation)
            if (!isValid) {
                logException(PegaOfferException("Not a valid Welcome Offer"))
                return null
            }
            val channelCharacteristcs = recommendation
                .recommendationCharacteristics
                .filter {
                    // A characteristic with a null relationship list counts as unrelated, because
                    // null == true is false.
                    it.characteristicRelationship?.any { it.id == characteristicRelationship.id } == true
                }

            val imageUrl =
                findCharacteristicValue(channelCharacteristcs, "imageUrl", true)

            val title =
                findCharacteristicValue(channelCharacteristcs, "title", true)

            val ctaText =
                findCharacteristicValue(channelCharacteristcs, "ctaText1", true)

            val shortDescription =
                findCharacteristicValue(channelCharacteristcs, "shortDescription", false)
                    ?: ""

            val longDescription =
                findCharacteristicValue(channelCharacteristcs, "longDescription", false)
                    ?: ""

            // The activation type is read from all characteristics, not the screen-filtered list.
            // A missing value is recorded but does not reject the offer.
            val activationMethod =
                findCharacteristicValue(
                    recommendation.recommendationCharacteristics,
                    "activationType",
                    true
                )

            // Only image, title and button text are required; the two descriptions default to an
            // empty string.
            if (imageUrl == null ||
                title == null ||
                ctaText == null
            )
                return null

            return PegaOfferModel(
                imageUrl = imageUrl,
                title = title,
                shortDescription = shortDescription,
                longDescription = longDescription,
                buttonText = ctaText,
                activationMethod = if (activationMethod == "Recharge")
                    ActivationMethod.TOP_UP
                else
                    ActivationMethod.ACTIVATE,
                id = recommendation.id
            )
        }

        fun isPrepayOffer(recommendation: ProductRecommendation): Boolean =
            recommendation.recommendationType == "PrepayOffer"
    }
}

/**
 * These helpers are private at top level, so only this file's code uses them.
 */
private fun setPrepayOfferId(id: String) {
    FirebaseCrashlytics.getInstance().run {
        setCustomKey("prepayOfferId", id)
    }
}

private fun logException(e: Exception) {
    FirebaseCrashlytics.getInstance().recordException(e)
}
