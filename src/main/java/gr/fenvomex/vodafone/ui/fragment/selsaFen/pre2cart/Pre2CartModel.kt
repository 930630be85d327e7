/*
 * Builds the serializable Pre2Cart offer model, either by copying a stored Pre2CartOffer or by
 * reading a Pega ProductRecommendation. fromRecommendation first checks the recommendation's
 * category through isPre2CartOffer and throws if it fails. It then finds the tariff, bundle and
 * parent tariff items by product offering name and reads discount, contract duration, allowances,
 * bonus and monthly price from them. Allowance characteristics become Offering values with units
 * through mapOffering, while fromOffering splits a stored "value unit" text with a regex.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart

import com.obredor.network.messages.dxl.pega.ProductCharacteristic
import com.obredor.network.messages.dxl.pega.ProductRecommendation
import gr.fenvomex.vodafone.errors.ViewModelError
import gr.fenvomex.vodafone.model.local.p2c.Pre2CartOffer
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.BasePegaOfferModel
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * Joins the submission form and the offer for one msisdn; submissionType is the only mutable
 * property and starts as null.
 */
data class Pre2CartModel(
    val form: Form,
    val offer: Offer,
    val msisdn: String,
    var submissionType: SubmissionType? = null
) : BasePegaOfferModel {

    data class Form(
        val formData: List<FormData>,
        val url: String
    ) : Serializable {
        companion object {
            /**
             * Converts each stored form entry in list order and keeps the url unchanged.
             */
            fun fromForm(form: Pre2CartOffer.Form): Form {
                return Form(
                    formData = form.formData.map { formData -> FormData.fromFormData(formData) },
                    url = form.url
                )
            }
        }
    }

    data class FormData(
        val key: String,
        val value: String
    ) : Serializable {
        companion object {
            fun fromFormData(formData: Pre2CartOffer.FormData): FormData {
                return FormData(
                    key = formData.key,
                    value = formData.value
                )
            }
        }
    }

    data class Offer(
        val contractDiscountPercentage: String?,
        val contractDuration: Int,
        val planOfferings: List<Offering>,
        val bonus: Offering?,
        val pricePerMonth: BigDecimal,
        val expiration: String,
        val tariff: String?,
        val id: String?
    ) : Serializable {

        companion object {
            private const val RECOMMENDATION = "recommendation"
            private const val DISCOUNT = "discount"
            private const val TARIFF_PLAN = "Products/TariffPlan"
            private const val PARENT_TARIFF_PLAN = "Products/ParentTariffPlan"
            private const val BUNDLE = "Bundle"
            private const val CONTRACT_DURATION = "tpContractdurationMonth"
            /**
             * Used to turn a bundle duration amount into whole months of 30 days.
             */
            private val DAYS_IN_MONTH = BigDecimal.valueOf(30)
            private const val BUNDLE_DURATION = "bundleDuration"
            private const val VOICE = "voice"
            private const val SMS = "SMS"
            private const val DATA = "data"
            private const val MB = "MB"
            private const val GB = "GB"
            private const val MB_IN_GB = 1024F
            private const val ALLOWANCE = "Allowance"

            /**
             * The stored discount is a fraction, so it is scaled by 100 and truncated, e.g. 0.155
             * becomes "15". On this path bonus and id are always null.
             */
            fun fromOffer(offer: Pre2CartOffer.Offer): Offer {
                return Offer(
                    contractDiscountPercentage = offer.contractDiscountPercentage
                        .multiply(BigDecimal(100)).toInt().toString(),
                    contractDuration = offer.contractDuration,
                    planOfferings = offer.planOfferings.map { offering ->
                        Offering.fromOffering(offering)
                    },
                    bonus = null,
                    pricePerMonth = offer.pricePerMonth,
                    expiration = offer.expiration,
                    tariff = offer.tariff,
                    id = null
                )
            }

            fun fromRecommendation(recommendation: ProductRecommendation): Offer {

                // The category check runs before any item lookup, so a non Pre2Kart recommendation
                // never yields a partial Offer.
                if (!isPre2CartOffer(recommendation)) {
                    throw Pre2CartValidationException("Not a valid Pre2Kart Offer")
                }

                // Each find keeps only the first matching item. The tariff and parent tariff must
                // match their names exactly (ignoring case), while the bundle is any name ending
                // in "Bundle". A missing item leaves its fields null, 0 or empty instead of
                // failing.
                val tariffRecommendation = recommendation.recommendationItem
                    .find { item -> item.productOffering.name.equals(TARIFF_PLAN, true) }
                val bundleRecommendation = recommendation.recommendationItem
                    .find { item -> item.productOffering.name.endsWith(BUNDLE, true) }
                val parentTariffRecommendation = recommendation.recommendationItem
                    .find { item -> item.productOffering.name.equals(PARENT_TARIFF_PLAN, true) }

                // The discount percentage is truncated, e.g. 12.7 becomes "12". The duration falls
                // back to 0 when absent or not an integer. Plan allowances with non-numeric values
                // count as 0, and names that mapOffering cannot give a unit are dropped. Only the
                // first valid bundle allowance becomes the bonus, and none is set if its value is
                // not an integer. Its duration is days divided by 30, rounded down, e.g. 45 gives
                // 1 and 29 gives 0. The price is the first "recommendation" price with a
                // tax-included amount, otherwise zero.
                return Offer(
                    contractDiscountPercentage = tariffRecommendation?.product?.productPrice
                        ?.find { productPrice ->
                            productPrice.priceType == DISCOUNT
                        }?.price?.percentage?.toInt()?.toString(),
                    contractDuration = parentTariffRecommendation?.product?.productCharacteristic
                        ?.find { characteristic ->
                            characteristic.name == CONTRACT_DURATION
                        }?.value?.toIntOrNull() ?: 0,
                    planOfferings = tariffRecommendation?.product?.productCharacteristic
                        ?.filter { characteristic ->
                            characteristic.isValidAllowance()
                        }
                        ?.mapNotNull { characteristic ->
                            characteristic.name mapOffering (characteristic.value.toIntOrNull() ?: 0)
                        }
                        ?: emptyList(),
                    bonus = bundleRecommendation?.product?.productCharacteristic
                        ?.find { characteristic ->
                            characteristic.isValidAllowance()
                        }?.let { characteristic ->
                            characteristic.value?.toIntOrNull()?.let { value ->
                                characteristic.name mapOffering value
                            }?.copy(
                                duration = bundleRecommendation
                                    ?.product
                                    ?.productTerm
                                    ?.find { term -> term.name == BUNDLE_DURATION }
                                    ?.duration?.amount
                                    ?.divide(DAYS_IN_MONTH, RoundingMode.DOWN)
                                    ?.toInt()
                            )
                        },
                    pricePerMonth = recommendation.recommendationPrices
                        .find { price ->
                            price.priceType == RECOMMENDATION &&
                                price.price.taxIncludedAmount != null
                        }?.price?.taxIncludedAmount?.value ?: BigDecimal.ZERO,
                    expiration = recommendation.validFor.endDateTime,
                    tariff = tariffRecommendation?.product?.name,
                    id = recommendation.id
                )
            }

            /**
             * Picks the unit from the name prefix: voice gives "", SMS gives "SMS", and data gives
             * "GB" when the value is a multiple of 1024, otherwise "MB". Any other prefix gives a
             * null unit, and then no Offering is returned. For example, data 2048 gives "2" GB,
             * data 500 gives "500" MB, and voice 300 gives "300'" with an empty unit.
             */
            private infix fun String.mapOffering(value: Int): Offering? {

                val unit = when {
                    startsWith(VOICE, true) -> ""
                    startsWith(SMS, true) -> SMS
                    startsWith(DATA, true) -> {
                        val isGB = value % MB_IN_GB == 0F
                        (if (!isGB) MB else null) ?: GB
                    }
                    else -> null
                }

                // Only the data case in GB yields null here, so the fallback divides by 1024. A
                // data value of 0 also counts as a multiple of 1024 and gives "0" GB.
                val offeringValue = when {
                    startsWith(DATA, true) -> {
                        val isGB = value % MB_IN_GB == 0F
                        if (!isGB) value.toString() else null
                    }
                    startsWith(VOICE, true) -> {
                        "$value'"
                    }
                    else -> {
                        value.toString()
                    }
                } ?: (value / MB_IN_GB).toInt().toString()

                return unit?.let { unitValue ->
                    Offering(
                        value = offeringValue,
                        unit = unitValue,
                        description = this,
                        duration = null
                    )
                }
            }

            /**
             * A data allowance passes only through the "Allowance" suffix. Names that end in
             * "Allowance" but start with none of voice, SMS or data pass this check and are then
             * discarded by mapOffering.
             */
            private fun ProductCharacteristic.isValidAllowance() =
                name.endsWith(ALLOWANCE, true) ||
                    name.startsWith(SMS, true) ||
                    name.startsWith(VOICE, true)
        }
    }

    data class Offering(
        val value: String,
        val unit: String?,
        val description: String,
        val duration: Int?
    ) : Serializable {
        companion object {

            /**
             * Anchored to digits, one space, then word characters, so it always has two groups.
             * Because both parts may be empty, " GB" still matches, with an empty value.
             */
            private val pattern = Pattern.compile("^(\\d*) (\\w*)$")

            /**
             * "10 GB" splits into value "10" and unit "GB". Text that does not match, such as
             * "Unlimited", is kept whole with a null unit.
             */
            fun fromOffering(offering: Pre2CartOffer.PlanOffering): Offering {
                var value = offering.value
                var unit: String? = null

                val matcher = pattern.matcher(offering.value)
                if (matcher.matches() && matcher.groupCount() > 1) {
                    value = matcher.group(1)
                    unit = matcher.group(2)
                }

                return Offering(
                    value = value,
                    unit = unit,
                    description = offering.description,
                    duration = null
                )
            }
        }
    }

    enum class Error : ViewModelError {
        NO_OFFER,
        OFFER_EXPIRED,
        INVALID_MSISDN
    }

    enum class SubmissionType {
        C2C
    }

    companion object {

        private const val PRE2CART = "Pre2Kart"
        private const val RECOMMENDATION_GROUP = "RecommendationGroup"

        /**
         * Exact, case-sensitive match on both referredType and name in any category. An empty
         * category list returns false.
         */
        fun isPre2CartOffer(recommendation: ProductRecommendation) = recommendation
            .category.any {
                it.referredType == RECOMMENDATION_GROUP && it.name == PRE2CART
            }
    }
}
