package ui.modifierlocal

/**
 * [ModifierLocalReadScope] should be used when a scope provides access to a
 * [ModifierLocalNode].
 */
sealed interface ModifierLocalReadScope {
    /**
     * Reads the current value of [key] available in [ModifierLocalNode]s wrapping this
     * node.
     */
    fun <T> current(key: ModifierLocal<T>): T
}
