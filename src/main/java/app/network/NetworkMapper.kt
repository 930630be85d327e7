/*
 * Converts the network's modules response into the app's module models. Each module has its own
 * private mapper, which returns null when its module is absent. mapNetwork is the only entry
 * point, and it always returns a ModulesModel; for a null result, every module field in it is
 * null. A missing order becomes 0 throughout.
 */
package app.network

import app.gifting.Friend
import app.modules.ActivatedBundlesModel
import app.modules.ActiveBelreLinOffersModel
import app.modules.ActiveOffersModel
import app.modules.BigBangModel
import app.modules.BelreLinOfferModel
import app.modules.GiftingModel
import app.modules.ModulesModel
import app.modules.PocketModel
import app.modules.SmartBannerModel
import app.modules2.ActivatedBundlesModule
import app.modules2.ActiveBelreLinOffersModule
import app.modules2.ActiveOffersModule
import app.modules2.BigBangModule
import app.modules2.GiftingModule
import app.modules2.ModulesResult
import app.modules2.PocketModule
import app.modules2.SmartBannerModule

object NetworkMapper {

    /**
     * Keeps only the module's order. For example, an order of null maps to 0.
     */
    private fun mapCountLimit(networkModel: ActivatedBundlesModule?): ActivatedBundlesModel? {
        return networkModel?.let {
            ActivatedBundlesModel(order = networkModel.order ?: 0)
        }
    }

    /**
     * The offer is built only when both response and offer are present. A missing expiration date
     * becomes 0, while count stays null when absent.
     */
    private fun mapDataUsage(networkModel: ActiveBelreLinOffersModule?): ActiveBelreLinOffersModel? {
        return networkModel?.let {
            ActiveBelreLinOffersModel(
                offer = networkModel.response?.offer?.let {
                    BelreLinOfferModel(
                        it.offerExpirationDate ?: 0,
                        it.offerCode,
                        it.offerLogoImage
                    )
                },
                count = networkModel.response?.count,
                order = networkModel.order ?: 0
            )
        }
    }

    /**
     * A missing visible flag counts as false.
     */
    private fun mapVoiceFlag(networkModel: ActiveOffersModule?): ActiveOffersModel? {
        return networkModel?.let {
            ActiveOffersModel(
                visible = networkModel.visible ?: false,
                order = networkModel.order ?: 0
            )
        }
    }

    /**
     * Only the first response entry is used. An empty or null response yields null, even though
     * the module itself is present.
     */
    private fun mapPlanItems(networkModel: BigBangModule?): BigBangModel? {
        return networkModel?.let {
            networkModel.response?.firstOrNull()?.let {
                BigBangModel(
                    imageTitle = it.imageTitle,
                    title = it.title,
                    text = it.text,
                    crystals = it.crystals,
                    infoTitle = it.bbInfoTitle ?: "",
                    infoContent = it.bbInfoContent ?: "",
                    infoIcon = it.bbInfoIcon ?: "",
                    button1Link = it.button1Link,
                    order = networkModel.order ?: 0
                )
            }
        }
    }

    /**
     * Each response entry becomes a Friend. A null entry or a null name gives a Friend with an
     * empty name, and a null response gives an empty list.
     */
    private fun mapChannels(networkModel: GiftingModule?): GiftingModel? {
        return networkModel?.let {
            GiftingModel(
                friendList = networkModel.response?.map { Friend(it?.friendName ?: "") } ?: listOf(),
                order = networkModel.order ?: 0
            )
        }
    }

    /**
     * This module carries nothing but its order.
     */
    private fun mapPriority(networkModel: PocketModule?): PocketModel? {
        return networkModel?.let {
            PocketModel(
                order = networkModel.order ?: 0
            )
        }
    }

    /**
     * Copies the banner response into a list, or uses an empty list when no response arrived.
     */
    private fun mapProducts(networkModel: SmartBannerModule?): SmartBannerModel? {
        return networkModel?.let {
            SmartBannerModel(
                banners = networkModel.response?.toList() ?: listOf(),
                order = networkModel.order ?: 0
            )
        }
    }

    /**
     * Each module is mapped on its own, so a missing module leaves the others unaffected.
     */
    fun mapNetwork(networkModel: ModulesResult?) = ModulesModel(

        activatedBundlesModule = mapCountLimit(networkModel?.activatedBundlesModule),
        activeBelreLinOffersModule = mapDataUsage(networkModel?.activeBelreLinOffersModule),
        giftingModule = mapChannels(networkModel?.giftingModule),
        activeOffersModule = mapVoiceFlag(networkModel?.activeOffersModule),
        bigBangModule = mapPlanItems(networkModel?.bigBangModule),
        smartBannerModule = mapProducts(networkModel?.smartBannerModule),
        pocketModule = mapPriority(networkModel?.pocketModule)
    )

}
