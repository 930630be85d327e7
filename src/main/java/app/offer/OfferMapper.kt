/*
 * Derives a QualeVo offer from product recommendations. mapOffers only chooses the qualifying
 * recommendation, and mapOffer then builds its details, allowance list, gift and call-to-action.
 * Both rely on findBasicTariff, so a recommendation with no "Products/TariffPlan" item is never
 * Found and maps to Failed. Results are sealed classes, so callers must handle the empty and
 * failed cases.
 */
package app.offer

import app.allowance.AllowanceOffering
import app.allowance.OfferType
import app.offers.CtaFlowState
import app.recommendation.ProductRecommendation
import app.recommendation.RecommendationItem
import product.model.EverythingIsOkResponse
import java.math.BigDecimal

/**
 * Maps product recommendations to a QualeVo offer: the tariff plan gives the offer details and
 * allowances, the data bundle the gift, and an "URL|" call-to-action characteristic the C2C flow.
 */
open class OfferMapper {

    /** The first recommendation that carries a tariff plan is the offer; none gives Empty. */
    open fun mapOffers(recommendations: List<ProductRecommendation>): OfferMapping =
        recommendations.firstOrNull { findBasicTariff(it) != null }
            ?.let { OfferMapping.Found(it.id) } ?: OfferMapping.Empty

    open fun mapOffer(recommendation: ProductRecommendation, eiokResponse: EverythingIsOkResponse?): OfferResult {
        // A missing tariff plan returns Failed with a reason string instead of throwing.
        val tariff = findBasicTariff(recommendation)
            ?: return OfferResult.Failed("QualeVo offer --> Products/TariffPlan not found")
        // Only the first "Products/DataBundle" item is used. If there is none, bundleName is null,
        // bonusBundleDuration is 0 and there is no gift.
        val bundle = recommendation.recommendationItem.find { it.productOffering.id == "Products/DataBundle" }
        // toBooleanStrictOrNull accepts only exactly "true" or "false". "TRUE" or "1" yields null,
        // which falls back to false.
        val giftFlag = bundle?.product?.productCharacteristic
            ?.firstOrNull { it.name == "specialOfferFlg" }?.value?.toBooleanStrictOrNull() ?: false
        // Missing values fall back to 0 for contractDuration and bonusBundleDuration. The discount
        // percentage is cut by toInt, e.g. 15.9 gives 15. The monthly price is the first
        // "recommendation" price that has a tax-included amount.
        val details = OfferDetails(
            title = recommendation.name,
            discount = tariff.product.productPrice?.find { it.priceType == "discount" }?.price?.percentage?.toInt(),
            contractDuration = tariff.product.productCharacteristic
                ?.find { it.name == "tpContractdurationMonth" }?.value?.toIntOrNull() ?: 0,
            pricePerMonth = recommendation.recommendationPrices
                .find { it.priceType == "recommendation" && it.price.taxIncludedAmount != null }
                ?.price?.taxIncludedAmount?.value,
            offerName = tariff.productOffering.id,
            bundleName = bundle?.productOffering?.id,
            bonusBundleDuration = bundle?.product?.productTerm?.firstOrNull()?.duration?.amount?.toInt() ?: 0,
            fullPrice = tariff.product.productPrice?.find { it.name == "catalogPrice" }
                ?.price?.taxIncludedAmount?.value?.toDouble()
        )
        // Keeps the whole characteristic value, "URL|" prefix included, from the first value that
        // starts with it.
        val ctaUrl = recommendation.recommendationCharacteristics
            .firstOrNull { it.value?.startsWith("URL|") == true }?.value
        // The allowance list holds the tariff's allowances first, then the bundle's. The gift is
        // the bundle product's name, and only when the flag was true.
        return OfferResult.Success(
            offerDetails = details,
            ctaFlowState = if (ctaUrl != null) CtaFlowState.C2CFlow(ctaUrl) else CtaFlowState.NoFlow,
            allowanceList = listOfNotNull(tariff, bundle).flatMap { allowances(it) },
            gift = if (giftFlag) bundle?.product?.name else null
        )
    }

    /**
     * Public because mapOffers and mapOffer both decide from it; the first matching item wins.
     */
    fun findBasicTariff(recommendation: ProductRecommendation): RecommendationItem? =
        recommendation.recommendationItem.firstOrNull { it.productOffering.id == "Products/TariffPlan" }

    /** Data (MB, shown in GB on whole multiples of 1024), voice and SMS characteristics. */
    private fun allowances(item: RecommendationItem): List<AllowanceOffering> =
        item.product.productCharacteristic.orEmpty().mapNotNull {
            // Values that are not whole integers, e.g. "10.5" or "unlimited", drop the
            // characteristic.
            val value = it.value?.toIntOrNull() ?: return@mapNotNull null
            when {
                // Prefix checks ignore case. Example: 2048 gives "2" GB, 1500 gives "1500" MB, and
                // 0 gives "0" GB because 0 % 1024 is 0.
                it.name.startsWith("data", true) -> if (value % 1024 == 0)
                    AllowanceOffering("${value / 1024}", "GB", it.name, null, OfferType.QUALEVO)
                else AllowanceOffering("$value", "MB", it.name, null, OfferType.QUALEVO)
                // Voice gets an apostrophe and an empty unit, e.g. 300 becomes "300'".
                it.name.startsWith("voice", true) -> AllowanceOffering("$value'", "", it.name, null, OfferType.QUALEVO)
                // The first matching prefix wins; names with none of the three prefixes are
                // dropped.
                it.name.startsWith("SMS", true) -> AllowanceOffering("$value", "SMS", it.name, null, OfferType.QUALEVO)
                else -> null
            }
        }
}

/** Whether the recommendations hold a QualeVo offer. */
sealed class OfferMapping {
    data class Found(val recommendationId: String) : OfferMapping()
    object Empty : OfferMapping()
}

/** A mapped offer, or the reason none could be mapped. */
sealed class OfferResult {
    data class Success(
        val offerDetails: OfferDetails,
        val ctaFlowState: CtaFlowState,
        val allowanceList: List<AllowanceOffering>,
        val gift: String?
    ) : OfferResult()

    data class Failed(val reason: String) : OfferResult()
}

data class OfferDetails(
    val title: String?,
    val discount: Int?,
    val contractDuration: Int,
    val pricePerMonth: BigDecimal?,
    val offerName: String?,
    val bundleName: String?,
    val bonusBundleDuration: Int,
    val fullPrice: Double?
)
