/*
 * A lookup from keys to provided values; check contains before calling get.
 */
package ui.modifierlocal

internal sealed class ModifierLocalMap {
    abstract operator fun <T> get(key: ModifierLocal<T>): T

    abstract operator fun contains(key: ModifierLocal<*>): Boolean
}
