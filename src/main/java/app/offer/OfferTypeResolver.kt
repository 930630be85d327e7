/*
 * Classifies a product recommendation as one of four offer types, or as an error. buildOfferType
 * reads the basic tariff allowance through findBasicTariff and getBasicDataAllowance. It then
 * takes the add-on allowance and gift flag from the "Products/DataBundle" item and asks
 * hasComboAndDoubleData whether the customer response and the offer categories qualify as combo.
 * Each non-error result wraps the same QualeVoOfferTypeModel.
 */
package app.offer

import app.offer.OfferMapper as OfferDetailsMapperBase
import app.recommendation.ProductRecommendation
import app.recommendation.RecommendationItem
import product.model.EverythingIsOkResponse

abstract class OfferTypeResolver : OfferDetailsMapperBase() {

    fun buildOfferType(
        qualeVoOffer: ProductRecommendation,
        eiokResponse: EverythingIsOkResponse?
    ): OfferType {
        // A missing basic tariff or a missing dataAllowance returns Error before any add-on
        // lookup. A value that is present but not numeric, such as "5GB", passes here and becomes
        // 0 in the model below.
        val basicDataAllowance = getBasicDataAllowance(findBasicTariff(qualeVoOffer))
            ?: return OfferType.Error(
                "QualeVoOfferType -->  Basic dataAllowance Not Found [ Products/TariffPlan OR dataAllowance]"
            )

        val dataBundleItem = qualeVoOffer.recommendationItem
            ?.firstOrNull { it.productOffering?.id == "Products/DataBundle" }

        val addonAllowance = dataBundleItem
            ?.product
            ?.productCharacteristic
            ?.firstOrNull { it.name == "dataAllowance" }

        val addonGiftFlag = dataBundleItem
            ?.product
            ?.productCharacteristic
            ?.firstOrNull { it.name == "specialOfferFlg" }

        // toBooleanStrictOrNull accepts only exactly "true" or "false", so "TRUE" or "1" leaves
        // giftAvailable false.
        val qualeVoModel = QualeVoOfferTypeModel(
            basicDataAllowance = basicDataAllowance.toIntOrNull() ?: 0,
            addonDataAllowance = addonAllowance?.value?.toIntOrNull() ?: 0,
            giftAvailable = addonGiftFlag?.value?.toBooleanStrictOrNull() ?: false,
            giftResponse = ""
        )

        val comboDoubleData = hasComboAndDoubleData(eiokResponse, qualeVoOffer)
        // Combo is checked first. The add-on test only asks whether the characteristic exists, so
        // an add-on value that fails to parse still yields DoubleDataOnly with addonDataAllowance
        // 0.
        return when {
            comboDoubleData && addonAllowance != null -> OfferType.ComboDoubleData(qualeVoModel)
            comboDoubleData -> OfferType.ComboOnly(qualeVoModel)
            addonAllowance != null -> OfferType.DoubleDataOnly(qualeVoModel)
            else -> OfferType.Standard(qualeVoModel)
        }
    }

    fun getBasicDataAllowance(basicTariff: RecommendationItem?): String? {
        return basicTariff?.product?.productCharacteristic
            ?.firstOrNull { it.name == "dataAllowance" }
            ?.value
    }

    // True only when the customer has a "Combo" product and the offer is in the "DoubleData" category.
    fun hasComboAndDoubleData(eiokResponse: EverythingIsOkResponse?, qualeVoOffer: ProductRecommendation): Boolean {
        val hasCombo = eiokResponse?.product?.any { it?.productOffering?.id == "Combo" } == true
        val hasDoubleData = qualeVoOffer.category?.any { it.id == "DoubleData" } == true
        return hasCombo && hasDoubleData
    }
}
