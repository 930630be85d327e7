/*
 * Defines the closed set of home-feed modules. Each subclass pairs a fixed integer viewType from
 * the companion constants with an order value and its own data. This lets a feed hold mixed module
 * kinds in one list.
 */
package app.feed

import app.gifting.Friend
import app.modules.BigBangModel
import app.modules.BelreLinOfferModel
import app.modules2.SmartBannerModuleResponse
import offers.OfferViewType

/**
 * viewType is set by each subclass rather than taken as a constructor argument, so a module's type
 * always matches its class; every subclass overrides order and passes the same value up.
 */
sealed class HomeModule(
    val viewType: Int,
    open val order: Int,
){

    /**
     * Each constant is used by exactly one subclass below.
     */
    companion object moduleviewtypes{
        const val BUNDLES = 1
        const val BELRELIN_OFFERS = 2
        const val ACTIVE_OFFERS = 3
        const val GIFTING = 4
        const val BIG_BANGS = 6
        const val PRE2CART = 7
        const val SMARTBANNER = 8

        const val POCKET = 9
    }

    data class PocketModule( override val order: Int): HomeModule(viewType = POCKET, order = order)

    data class ActivatedBundlesModule(
        override val order: Int
    ) : HomeModule(viewType = BUNDLES, order = order)


    /**
     * Both offer and count are nullable, so this module can be built with neither present.
     */
    data class ActiveBelreLinOffersModule(
        override val order: Int,
        val offer: BelreLinOfferModel?,
        val count: Int?
    ) : HomeModule(viewType = BELRELIN_OFFERS, order = order)

    data class ActiveOffersModule(
        val title: String,
        val subTitle: String,
        val count:Int,
        override val order: Int,
        val offerType: OfferViewType
    ) : HomeModule(viewType = ACTIVE_OFFERS, order = order)

    data class GiftingModule(
        override val order: Int,
        val friendList : List<Friend>
    ) : HomeModule(
        viewType = GIFTING,
        order =order
    )

    data class BigBangModule(
        override val order: Int,
        val data: BigBangModel
    ) : HomeModule(viewType = BIG_BANGS, order = order)

    data class Pre2CartModule(
        override val order: Int,
        val offerId : String?
    ) : HomeModule(viewType = PRE2CART, order = order)

    data class SmartBannerModule(
        override val order: Int,
        val banners: List<SmartBannerModuleResponse>
    ) : HomeModule(viewType = SMARTBANNER, order = order)

}
