/*
 * Aggregates seven nullable module models; any may be null, so each needs a null check before its
 * order is read.
 */
package app.modules

data class ModulesModel(
    val activatedBundlesModule: ActivatedBundlesModel?,
    val activeBelreLinOffersModule: ActiveBelreLinOffersModel?,
    val giftingModule: GiftingModel?,
    val activeOffersModule: ActiveOffersModel?,
    val bigBangModule: BigBangModel?,
    val smartBannerModule: SmartBannerModel?,
    val pocketModule: PocketModel?
)
