/*
 * Holds one provider, matched by reference identity on its key; get throws IllegalStateException
 * for any other key, so check contains first.
 */
package ui.modifierlocal

internal class SingleModifierLocalMap(element: ModifierLocalProvider<*>) : ModifierLocalMap() {
    var provider: ModifierLocalProvider<*> = element

    override operator fun <T> get(key: ModifierLocal<T>): T {
        check(key === provider.key)
        @Suppress("UNCHECKED_CAST")
        return provider.value as T
    }

    override fun contains(key: ModifierLocal<*>): Boolean {
        return key === provider.key
    }
}
