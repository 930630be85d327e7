/*
 * Builds a CalreTra list from the first config item's activation limits, keeping active entries
 * sorted by order.
 */
package app.bucket

import app.config.model.AppConfigCalreTraItemList
import rt.CalreTra

fun AppConfigCalreTraItemList.buildBuckets(): List<CalreTra> {
    // A missing link anywhere in this chain yields an empty list.
    return this.firstOrNull()
        ?.genericAssets?.firstOrNull()
        ?.content?.activationLimits
        ?.filter { it?.isActive ?: false }
        ?.sortedWith { p0, p1 -> compareValues(p0?.order, p1?.order) }
        ?.map { CalreTra(it?.value.toString(), it?.value ?: 0) }
        ?: emptyList()
}
