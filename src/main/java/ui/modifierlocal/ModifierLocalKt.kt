package ui.modifierlocal

/**
 * It creates the [ProvidableModifierLocal] using the [defaultFactory] parameter to provide defaults
 * and avoids passing null.
 */
fun <T> modifierLocalOf(defaultFactory: () -> T): ProvidableModifierLocal<T> =
    ProvidableModifierLocal(defaultFactory)
