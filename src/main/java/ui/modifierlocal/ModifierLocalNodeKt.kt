/*
 * Looks up a modifier local by walking upward, first through the earlier nodes in this node's own
 * chain and then through each ancestor layout from its tail toward its head. It returns the value
 * from the first node whose map contains the key, or else a fresh defaultFactory value.
 */
package ui.modifierlocal

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireLayoutNode

internal fun <T> ModifierLocalNode.findModifierLocalValue(
    key: ModifierLocal<T>
): T {
    require(node.isAttached)
    val mask = Nodes.Locals.mask
    check(node.isAttached)
    // Search upwards starting at the parent node, then continue from the tail of each
    // ancestor layout node.
    var searchFromNode: Modifier.Node? = node.parent
    var layoutNode: LayoutNode? = requireLayoutNode()
    while (layoutNode != null) {
        // A layout with no locals anywhere in its chain is skipped without walking it.
        if (layoutNode.nodes.head.aggregateChildKindSet and mask != 0) {
            while (searchFromNode != null) {
                if (searchFromNode.kindSet and mask != 0 && searchFromNode is ModifierLocalNode) {
                    if (searchFromNode.map.contains(key)) {
                        return searchFromNode.map[key]
                    }
                }
                searchFromNode = searchFromNode.parent
            }
        }
        layoutNode = layoutNode.parent
        searchFromNode = layoutNode?.nodes?.tail
    }
    return key.defaultFactory()
}

/**
 * A node that keeps this default map never matches, so the search passes over it.
 */
internal fun ModifierLocalNode.getModifierLocalMap(): ModifierLocalMap = EmptyModifierLocalMap
