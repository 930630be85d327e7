/*
 * Models a prepaid-to-contract offer together with the form to submit for it, the subscriber
 * number, and an optional submission type and expiry state. An Offer is built either from a cart
 * offer DTO through fromDto or from a product recommendation through fromRecommendation.
 * fromRecommendation first checks isPrepayTransition. It then picks recommendation items by their
 * offering name and turns their characteristics into AllowanceOffering lists through
 * isAllowanceCharacteristic and then buildBonusItem. Form and FormData carry Gson serialized names
 * and are copied field for field from their DTOs.
 */
package app.offers.pre2cart

import app.allowance.AllowanceOffering
import app.offer.data.Pre2CartOffer as CartOffer
import app.offers.pre2cart.Pre2CartViewModel.ExpiryState
import app.recommendation.ProductCharacteristic
import app.recommendation.ProductRecommendation
import com.google.gson.annotations.SerializedName
import gr.fenvomex.vodafone.errors.ViewModelError
import java.io.Serializable
import java.math.BigDecimal
import pega.SerializableMarker

/**
 * submissionType is the only mutable property, so it can be set after construction. It and
 * expirationDate start as null unless they are given.
 */
data class Pre2CartModel(
    val form: Form,
    val offer: Offer,
    val msisdn: String,
    var submissionType: SubmissionType? = null,
    val expirationDate: ExpiryState? = null
) : SerializableMarker {

    data class Form(
        @SerializedName("formData") val formData: List<FormData>,
        @SerializedName("url") val url: String
    ) : Serializable {

        companion object {
            /**
             * Keeps the order of the DTO's form entries and copies the url unchanged.
             */
            fun fromDto(form: CartOffer.Form): Form {
                return Form(
                    formData = form.formData.map { FormData.fromDto(it) },
                    url = form.url
                )
            }
        }
    }

    data class FormData(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    ) : Serializable {

        companion object {
            fun fromDto(formData: CartOffer.FormData): FormData {
                return FormData(formData.key, formData.value)
            }
        }
    }

    data class Offer(

        val contractDiscountPercentage: String?,

        val contractDuration: Int,

        val planOfferings: List<AllowanceOffering>,

        val bonusOfferings: List<AllowanceOffering>?,

        val pricePerMonth: BigDecimal,

        val expiration: String,

        val tariff: String?,
        val id: String?,

        val offerName: String? = null,


        val bundleName: String? = null,


        val bonusBundleDuration: Int = 0,


        val bonusAllowancesDescription: String? = null,


        val offerActionType: OfferActionType = OfferActionType.C2C,

        val fullPrice: Double? = null

    ) : Serializable {


        companion object {

            /**
             * Check if a product characteristic represents an allowance/voice/sms/data entry
             */
            private fun isAllowanceCharacteristic(it: ProductCharacteristic): Boolean =
                it.name.equals("Allowance", ignoreCase = true) ||
                        it.name.startsWith("data", ignoreCase = true) ||
                        it.name.startsWith("SMS", ignoreCase = true) ||
                        it.name.startsWith("voice", ignoreCase = true)

            /**
             * Build an [AllowanceOffering] from a product characteristic name/value pair,
             * or null when the name is not a voice, SMS or data entry.
             */
            private fun buildBonusItem(name: String, value: Int): AllowanceOffering? {
                // The checks run in the order voice, SMS, data. A characteristic named exactly
                // "Allowance" passes isAllowanceCharacteristic but gets no unit here, so this
                // returns null and the mapNotNull callers drop it.
                val unit = when {
                    name.startsWith("voice", ignoreCase = true) -> ""
                    name.startsWith("SMS", ignoreCase = true) -> "SMS"
                    name.startsWith("data", ignoreCase = true) ->
                        if (value % 1024f != 0f) "MB" else "GB"
                    else -> null
                }

                val displayValue = when {
                    name.startsWith("data", ignoreCase = true) -> {
                        if (value % 1024f == 0f) (value / 1024f).toInt().toString()
                        else value.toString()
                    }
                    // Voice values get an apostrophe suffix and an empty unit, so 100 becomes
                    // "100'".
                    name.startsWith("voice", ignoreCase = true) -> "$value'"
                    else -> value.toString()
                }

                return if (unit != null) AllowanceOffering(displayValue, unit, name, null) else null
            }

            /**
             * The discount is a fraction scaled to a truncated whole percent, so 0.25 becomes "25"
             * and 0.125 becomes "12". bonusOfferings and id are left null, and the remaining
             * fields keep their defaults, such as C2C and a bundle duration of 0.
             */
            fun fromDto(offer: CartOffer.Offer): Offer {
                return Offer(
                    contractDiscountPercentage = "${offer.contractDiscountPercentage.multiply(100.toBigDecimal()).toInt()}",
                    contractDuration = offer.contractDuration,
                    planOfferings = offer.planOfferings.map { AllowanceOffering.parseOffering(it) },
                    bonusOfferings = null,
                    pricePerMonth = offer.pricePerMonth,
                    expiration = offer.expiration,
                    tariff = offer.tariff,
                    id = null
                )
            }

            /**
             * Maps a recommendation to an Offer model.
             * Flattens planOfferings from Products/TariffPlan characteristics
             * and bonusOfferings from Bundle characteristics.
             */
            fun fromRecommendation(recommendation: ProductRecommendation): Offer {
                // A recommendation whose type is not exactly "PrepayTransition" makes this throw,
                // so the caller must be ready to handle the exception.
                if (!isPrepayTransition(recommendation)) {
                    throw AppException("Not a valid Pre2Kart Offer")
                }

                // Only the first matching item counts, so the order of recommendationItem decides
                // which section is used when several items match.
                val tariffPlanSection = recommendation.recommendationItem.find {
                    it.productOffering.name.contains("Products/TariffPlan", ignoreCase = true)
                }

                val bundleSection = recommendation.recommendationItem.find {
                    it.productOffering.name.equals("Bundle", ignoreCase = true)
                }

                // This matches any "Products/" offering, which can be a different item from
                // tariffPlanSection. The contract duration is read from this item and not from the
                // tariff plan.
                val tpOfferingProduct = recommendation.recommendationItem.find {
                    it.productOffering.name.startsWith("Products/", ignoreCase = true)
                }

                // The discount percentage is truncated to an integer string. It is null when there
                // is no "discount" price, whereas fromDto always yields a value.
                val discount = tariffPlanSection?.product?.productPrice
                    ?.find { it.priceType == "discount" }
                    ?.price?.percentage
                    ?.toInt()?.toString()

                // The duration falls back to 0 when the characteristic is missing or is not an
                // integer.
                val duration = tpOfferingProduct?.product?.productCharacteristic
                    ?.find { it.name == "tpContractdurationMonth" }
                    ?.value
                    ?.toIntOrNull() ?: 0

                // The first "recommendation" price that has a tax-included amount wins.
                // BigDecimal.ZERO is used when there is none.
                val price = recommendation.recommendationPrices
                    .find { it.priceType == "recommendation" && it.price.taxIncludedAmount != null }
                    ?.price?.taxIncludedAmount?.value ?: BigDecimal.ZERO

                // --- Plan Offerings: allowance + bonus characteristics from TariffPlan ---
                val planOfferingsList = tariffPlanSection?.product?.productCharacteristic
                    ?.filter(Companion::isAllowanceCharacteristic)
                    ?.mapNotNull { char ->
                        val bonusValue = char.value.toIntOrNull() ?: 0
                        // A non-numeric characteristic value becomes 0 before the display value is
                        // formatted.
                        buildBonusItem(char.name, bonusValue)
                    } ?: emptyList()

                // --- Bonus Offerings: allowance + bonus characteristics from Bundle ---
                val bonusOfferingsList = bundleSection?.product?.productCharacteristic
                    ?.filter(Companion::isAllowanceCharacteristic)
                    ?.mapNotNull { char ->
                        val bonusValue = char.value.toIntOrNull() ?: 0
                        // This is the same mapping as the plan offerings but over the Bundle item.
                        // It gives an empty list, not null, when there is no bundle.
                        buildBonusItem(char.name, bonusValue)
                    } ?: emptyList()

                // --- Flatten fields : offerName, bundleName, bonusBundleDuration ---
                val offerNameVal = tariffPlanSection?.productOffering?.id
                // offerName and bundleName take the offering ids, not the product names.
                val bundleNameVal = bundleSection?.productOffering?.id

                // Only the first product term is read, and its amount is truncated to an integer.
                // The value is 60 when the bundle, the term or the amount is missing.
                val bonusBundleDurationVal = bundleSection?.product?.productTerm?.firstOrNull()
                    ?.duration?.amount?.toInt() ?: 60

                // --- Bonus allowances Description : comma-separated from bundle characteristics ---
                val bonusAllowancesDescription = bundleSection?.product?.productCharacteristic
                    ?.filter(Companion::isAllowanceCharacteristic)
                    ?.joinToString(",") { "${it.name}:${it.value}" }

                // --- Full price from the tariff plan's catalog price ---
                val fullPrice = tariffPlanSection?.product?.productPrice
                    ?.find { it.name == "catalogPrice" }
                    ?.price?.taxIncludedAmount?.value?.toDouble()

                // --- Detect C2SR from recommendation characteristics ---
                val ctaAction1 = recommendation.recommendationCharacteristics
                    .find { it.name?.lowercase() == "ctaaction1" }?.value ?: ""
                // Characteristic names are compared in lower case. A missing action becomes an
                // empty string, which never matches.
                val ctaAction2 = recommendation.recommendationCharacteristics
                    .find { it.name?.lowercase() == "ctaaction2" }?.value ?: ""
                // This is a case-sensitive substring check on either action, so a lower-case "sr"
                // still gives C2C.
                val offerActionType = if (ctaAction1.contains("SR") || ctaAction2.contains("SR"))
                    OfferActionType.C2SR else OfferActionType.C2C

                return Offer(
                    contractDiscountPercentage = discount,
                    contractDuration = duration,
                    planOfferings = planOfferingsList,
                    bonusOfferings = bonusOfferingsList,
                    pricePerMonth = price,
                    expiration = recommendation.validFor.startDateTime,
                    tariff = tariffPlanSection?.product?.name,
                    id = recommendation.id,
                    offerName = offerNameVal,
                    bundleName = bundleNameVal,
                    bonusBundleDuration = bonusBundleDurationVal,
                    bonusAllowancesDescription = bonusAllowancesDescription,
                    offerActionType = offerActionType,
                    fullPrice = fullPrice
                )
            }
        }
    }

    /**
     * fromRecommendation chooses C2SR from the CTA actions. C2C is the default everywhere else.
     */
    enum class OfferActionType {
        C2C,
        C2SR
    }

    /**
     * These values implement ViewModelError, so they can be passed wherever a view model error is
     * expected.
     */
    enum class OfferErrorType : ViewModelError {
        NO_OFFER,
        OFFER_EXPIRED,
        INVALID_MSISDN
    }

    enum class SubmissionType {
        C2C
    }

    /**
     * The comparison is exact and case-sensitive. fromRecommendation relies on it as its entry
     * check.
     */
    companion object {

        /**
         * Helper to identify if a recommendation is a Prepay Transition
         */
        fun isPrepayTransition(recommendation: ProductRecommendation): Boolean =
            recommendation.recommendationType == "PrepayTransition"

    }
}
