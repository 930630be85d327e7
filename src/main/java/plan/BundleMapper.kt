/*
 * Turns a content response into a MelteVel that maps each top-up amount to the bundle options
 * shown for it. mapNetworkResponse picks the TornerenData asset, keeps online PrePay bundles for
 * the user's category, sorts them by numeric amount, then resolves each bundle's comma-separated
 * ids into localized options sorted by order.
 */
package plan

import billing.PaymentPlan
import billing.isGraduate
import billing.isStudent
import app.content.Bundle
import app.content.BundleInfo
import app.content.MelteVelResponseItem
import com.obredor.utils.language.Language
import rq.ShakeGroupKey
import rq.MelteVelDataModel as MelteVel
import rq.ShakeOption

/**
 * Maps the network response into a MelteVel, grouping bundle options under each bundle's top-up
 * amount.
 */
object BundleMapper {

    private class BundleComparator : Comparator<ShakeOption> {
        override fun compare(o1: ShakeOption, o2: ShakeOption): Int {
            return compareValues(o1.order, o2.order)
        }
    }

    private class NumericPriceComparator : Comparator<Bundle> {
        override fun compare(o1: Bundle, o2: Bundle): Int {
            // A missing or unparsable amount counts as 0.0, so "free" sorts before "5.5", and
            // numbers compare as values: "9" comes before "10", unlike a string sort.
            val n1 = o1.topUpAmount?.toDoubleOrNull() ?: 0.0
            val n2 = o2.topUpAmount?.toDoubleOrNull() ?: 0.0
            return compareValues(n1, n2)
        }
    }

    private fun resolveBundles(
        bundleInfos: List<BundleInfo>,
        ids: String?,
        language: String
    ): List<ShakeOption> {
        if (ids == null) return emptyList()
        // Ids are split on bare commas without trimming, so "a, b" looks up " b"; ids with no
        // matching BundleInfo, or with no title in the chosen language, are dropped, and a missing
        // order becomes 0.
        val items = ids.split(",").mapNotNull { Id ->
            val bundle = bundleInfos.find { it.id == Id }
            if (bundle != null) {
                // Only Greek selects titleEl; every other language code uses titleEn.
                if (language.equals(other = Language.GREEK.code, ignoreCase = true)) {
                    bundle.titleEl?.let { ShakeOption(it, bundle.order ?: 0) }
                } else {
                    bundle.titleEn?.let { ShakeOption(it, bundle.order ?: 0) }
                }
            } else {
                null
            }
        }
        // sortedWith is stable, so options with equal order keep their position from the ids
        // string.
        return items.sortedWith(BundleComparator())
    }

    private fun filterContracts(
        contains: List<Bundle>,
        contractType: String,
        userType: PaymentPlan
    ): List<Bundle> {
        val filtered = mutableListOf<Bundle>()
        // A null offline flag fails the == false test, so only bundles explicitly marked online
        // pass.
        contains.forEach { bundle ->
            if (bundle.offline == false &&
                bundle.contractType == contractType &&
                bundle.topUpAmount != null &&
                bundle.userCategory == userCategoryOf(userType)
            ) {
                filtered.add(bundle)
            }
        }
        return filtered
    }

    private fun userCategoryOf(userType: PaymentPlan): String {
        return when {
            // Graduate is tested first, so a plan that is both graduate and student maps to
            // "special".
            userType.isGraduate -> "special"
            userType.isStudent -> "student"
            else -> "nominal"
        }
    }

    private fun buildPriceMap(
        bundlesResponse: List<Bundle>,
        bundleInfoList: List<BundleInfo>,
        language: String
    ): Map<ShakeGroupKey, List<ShakeOption>> {
        // associate keeps insertion order and lets a later bundle with the same amount string
        // replace an earlier one's options, while "10" and "10.00" stay separate keys.
        return bundlesResponse.associate { bundle ->
            ShakeGroupKey(bundle.topUpAmount ?: "") to resolveBundles(
                bundleInfoList,
                bundle.ids,
                language
            )
        }
    }

    fun mapNetworkResponse(
        language: String,
        userType: PaymentPlan,
        networkResponse: List<MelteVelResponseItem>?
    ): MelteVel {
        // Only the first response item and its first asset named "TornerenData" are read.
        val bundlesResponse = networkResponse?.firstOrNull()?.genericAssets?.firstOrNull {
            it.assetName == "TornerenData"
        }?.content
        val containers = bundlesResponse?.bundles?.filterNotNull()?.let {
            filterContracts(
                it,
                "PrePay",
                userType
            )
        } ?: emptyList()
        val bundleInfoList = bundlesResponse?.bundleInfos?.filterNotNull() ?: emptyList()
        // Sorting before buildPriceMap is what makes the map's keys run from lowest to highest
        // amount.
        val sortedContainers = containers.sortByNumericPrice()

        return MelteVel(buildPriceMap(sortedContainers, bundleInfoList, language))
    }

    private fun List<Bundle>.sortByNumericPrice(): List<Bundle> {
        return sortedWith(NumericPriceComparator())
    }
}
