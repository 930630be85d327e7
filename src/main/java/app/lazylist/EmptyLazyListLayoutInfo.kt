/*
 * Layout info for a list with nothing laid out: no visible items, zero slots, a zero viewport and
 * vertical orientation.
 */
package app.lazylist

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.IntSize

internal object EmptyLazyListLayoutInfo : LazyListLayoutInfo {
    override val visibleItems: List<LazyListItemInfo> = emptyList()

    override val slotCount: Int = 0

    private val viewportSize = IntSize.Zero

    private val orientation = Orientation.Vertical

    }
