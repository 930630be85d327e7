/*
 * Fills Android accessibility collection info from Compose semantics nodes. Explicit
 * CollectionInfo and CollectionItemInfo are copied as they are. Otherwise a selectable group is
 * described from its children that carry a Selected property, laid out as a single row or column.
 * setCollectionInfo describes the container and setCollectionItemInfo describes each child. Both
 * call isRowOrColumn on the same filtered children, so the container and its items agree on
 * orientation.
 */
package accessibility.collection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.CollectionItemInfoCompat
import kotlin.math.abs

// True when the items are spread out more horizontally than vertically.
private fun isRowOrColumn(items: List<SemanticsNode>): Boolean {
    // With fewer than two items there are no gaps to compare, and reduce would throw on the empty
    // list zipWithNext returns. The result counts as a row, so one item gives 1 row by 1 column.
    if (items.size < 2) return true
    // Sums the absolute x and y gaps between consecutive centers in list order. For example,
    // centers (0,0), (100,5) and (200,0) give gaps (100,5) twice, a total of (200,10), so the
    // items form a row.
    val line = items.map { it.boundsInRoot.center }.zipWithNext { a, b ->
        Offset(
            abs(
                a.x - b.x
            ), abs(a.y - b.y)
        )
    }.reduce { i, j -> i + j }

    // Equal spread returns false, so a tie is laid out as a column.
    return line.y < line.x
}

/**
 * Matches the same two cases that setCollectionInfo acts on.
 */
fun SemanticsNode.hasRangeOrScroll(): Boolean =
    config.getOrNull(SemanticsProperties.CollectionInfo) != null ||
            config.getOrNull(SemanticsProperties.SelectableGroup) != null

fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
    val collectionInfo = node.config.getOrNull(SemanticsProperties.CollectionInfo)
    // Explicit info takes precedence and is reported as flat, with no selection mode.
    if (collectionInfo != null) info.setCollectionInfo(collectionInfo.toRangeInfo())
    else {
        // Only children that carry a Selected property count as items. Nodes that are not
        // selectable groups get no derived info.
        val items = if (node.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
            node.replacedChildren.filter {
                it.config.contains(SemanticsProperties.Selected)
            }
        } else {
            emptyList()
        }
        // With no selectable children, no collection info is set.
        if (!items.isEmpty()) {
            val rowOrColumn = isRowOrColumn(items)
            // A row becomes 1 row by n columns and a column becomes n rows by 1 column. For
            // example, three side-by-side items give 1 by 3.
            info.setCollectionInfo(
                CollectionInfoCompat.obtain(
                    if (rowOrColumn) 1 else items.size,
                    if (rowOrColumn) items.size else 1,
                    false,
                    AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
                )
            )
        }
    }
}

fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
    // Explicit item info is set first. Derived info below can replace it when the parent is a
    // selectable group.
    node.config.getOrNull(SemanticsProperties.CollectionItemInfo)?.let {
        info.setCollectionItemInfo(it.toCollectionItemInfo(node))
    }
    node.parent?.let {
        if (it.config.getOrNull(SemanticsProperties.SelectableGroup) != null) {
            val parentCollectionInfo = it.config.getOrNull(SemanticsProperties.CollectionInfo)
            // For a lazy parent the derived position is skipped, so only explicit item info
            // applies.
            if (parentCollectionInfo != null && parentCollectionInfo.isLazyCollection()) return
            if (node.config.contains(SemanticsProperties.Selected)) {
                val items = it.replacedChildren.filter { child ->
                    child.config.contains(SemanticsProperties.Selected)
                }

                // Position of this node among its selectable siblings, by place order
                val index = items.filter { item ->
                    item.layoutNode.placeOrder < node.layoutNode.placeOrder
                }.size

                if (!items.isEmpty()) {
                    val rowOrColumn = isRowOrColumn(items)
                    // In a row the index goes to the column and the row is 0; in a column the
                    // reverse. For example, the second of three side-by-side items has index 1,
                    // giving row 0, column 1. The index counts siblings with a lower placeOrder,
                    // so it follows placement order.
                    CollectionItemInfoCompat.obtain(
                        if (rowOrColumn) 0 else index,
                        1,
                        if (rowOrColumn) index else 0,
                        1,
                        false,
                        node.config.getOrElse(SemanticsProperties.Selected) { false }
                    )?.let { itemInfo -> info.setCollectionItemInfo(itemInfo) }
                }
            }
        }
    }
}

/**
 * Counts are passed through unchanged, including negative ones.
 */
private fun CollectionInfo.toRangeInfo() =
    CollectionInfoCompat.obtain(
        rowCount, columnCount, false,
        AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_NONE
    )

/**
 * Selected defaults to false when the node has no Selected value.
 */
private fun CollectionItemInfo.toCollectionItemInfo(itemNode: SemanticsNode) =
    CollectionItemInfoCompat.obtain(
        rowIndex,
        rowSpan,
        columnIndex,
        columnSpan,
        false,
        itemNode.config.getOrElse(SemanticsProperties.Selected) { false }
    )

// A negative row or column count means the number of items is not known.
private fun CollectionInfo.isLazyCollection() = rowCount < 0 || columnCount < 0
