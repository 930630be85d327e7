package app.lazylist

import androidx.compose.ui.unit.IntOffset

/**
 * Mutable holder for a placement offset and the list of placed items.
 */
internal class LazyListStateHolder {
    var placementOffset: IntOffset = IntOffset.Zero
    val placedItems = mutableListOf<LazyListPlacedItem>()
}
