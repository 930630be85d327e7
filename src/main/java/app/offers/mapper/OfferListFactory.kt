/*
 * Builds the dashboard's card list from ModulesModel. Each configured module becomes its
 * HomeModule with the same order, and modules that are absent are dropped by listOfNotNull. The
 * optional offers card joins the list before everything is sorted by order.
 */
package app.offers.mapper

import app.feed.HomeModule
import app.modules.ModulesModel
import dashboardstate.DashboardModules

/** Turns the configured modules (and the offers card) into the dashboard's cards, sorted by their order. */
class OfferListFactory {

    /**
     * sortedBy is stable: two cards with equal order keep the sequence written here, e.g. offers
     * before BigBang.
     */
    fun createOffers(modules: ModulesModel, offer: HomeModule.ActiveOffersModule?): DashboardModules =
        DashboardModules(
            listOfNotNull(
                modules.activatedBundlesModule?.let { HomeModule.ActivatedBundlesModule(it.order) },
                modules.activeBelreLinOffersModule?.let { HomeModule.ActiveBelreLinOffersModule(it.order, it.offer, it.count) },
                modules.giftingModule?.let { HomeModule.GiftingModule(it.order, it.friendList) },
                offer,
                modules.bigBangModule?.let { HomeModule.BigBangModule(it.order, it) },
                modules.smartBannerModule?.let { HomeModule.SmartBannerModule(it.order, it.banners) },
                modules.pocketModule?.let { HomeModule.PocketModule(it.order) }
            ).sortedBy { it.order }
        )
}
