/*
 * A key type whose defaultFactory builds the value when no ancestor provides it.
 */
package ui.modifierlocal

sealed class ModifierLocal<T>(val defaultFactory: () -> T)
