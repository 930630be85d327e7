/*
 * A map that provides no keys: contains is always false and get throws.
 */
package ui.modifierlocal

internal object EmptyModifierLocalMap : ModifierLocalMap() {
    override operator fun <T> get(key: ModifierLocal<T>): T =
        error("")

    override fun contains(key: ModifierLocal<*>): Boolean = false
}
