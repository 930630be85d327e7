/*
 * Turns the bundles of every category into renewable bundle rows and selects the checked one.
 */
package app.topup.transformer

import app.bundle3.BundlesModel
import app.topup.model.MelsaVikUIBundleModel
import app.topup.model.RecurringBundleModel

/**
 * The bundles that a recurring top-up can renew: every bundle of the recommended categories, the
 * active one checked.
 */
class PageTransformer {
    fun transform(model: BundlesModel): MelsaVikUIBundleModel {
        // Categories and bundles keep their order; a bundle without an id is skipped.
        val bundles = model.categoryList.orEmpty().flatMap { it.bundleList.orEmpty() }.mapNotNull { bundle ->
            val id = bundle.id ?: return@mapNotNull null
            // Formatted to two decimals in the default locale, so 9.5 gives "9.50€"; a missing
            // price gives an empty text and a null priceValue.
            val price = bundle.price?.initialPrice
            RecurringBundleModel(
                bundleId = id,
                title = bundle.name.orEmpty(),
                description = bundle.shortDescription.orEmpty(),
                price = price?.let { "%.2f€".format(it) }.orEmpty(),
                priceValue = price,
                checked = bundle.isActive
            )
        }
        // With several active bundles the first one wins; with none, the selection is null.
        return MelsaVikUIBundleModel(bundles.firstOrNull { it.checked }?.bundleId, bundles)
    }
}
