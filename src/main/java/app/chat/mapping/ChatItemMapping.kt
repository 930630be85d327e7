/*
 * Maps a sharing-amounts response to UI SharedValues, reading only the first item's first generic
 * asset.
 */
package app.chat.mapping

import app.sharing.SharingAmountsResponseItemList
import model.shared.SharedValues

/**
 * Extension function: Convert SharingAmountsResponseItemList to SharedValues list
 */
fun SharingAmountsResponseItemList.toUiItems(): List<SharedValues> {
    val result = mutableListOf<SharedValues>()
    // Any null along this chain leaves the list empty instead of failing.
    firstOrNull()?.genericAssets?.firstOrNull()?.sharingContent?.sharedValues?.forEach { sharedValue ->
        result.add(SharedValues(sharedValue.amount, sharedValue.units))
    }
    return result
}
