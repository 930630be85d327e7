package ui.modifierlocal

import androidx.compose.ui.node.DelegatableNode

/**
 * Node that is a [ModifierLocalReadScope] and provides values through its [map].
 */
internal interface ModifierLocalNode : ModifierLocalReadScope, DelegatableNode {
    /**
     * By default this is the empty map, so the node provides no keys.
     */
    val map: ModifierLocalMap
        get() = getModifierLocalMap()

    override fun <T> current(key: ModifierLocal<T>): T = findModifierLocalValue(key)
}
