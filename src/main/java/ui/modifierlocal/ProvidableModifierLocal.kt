package ui.modifierlocal

/**
 * The [ProvidableModifierLocal] class contains functions to retrieve the value of the
 * [ModifierLocalProvider].
 *
 * A default value can be provided to a [ProvidableModifierLocal] for cases where the
 * [ModifierLocalProvider] is not defined in the ancestor chain. Use [modifierLocalOf] to instantiate
 * this class.
 */
class ProvidableModifierLocal<T> internal constructor(defaultFactory: () -> T) :
    ModifierLocal<T>(defaultFactory)
