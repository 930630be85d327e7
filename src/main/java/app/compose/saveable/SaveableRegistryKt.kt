/*
 * Makes the current SaveableRegistry reachable through a static CompositionLocal that is null
 * unless provided, and builds a registry from restored values and a saveability predicate.
 */
package app.compose.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The CompositionLocal holding the current [SaveableRegistry], `null` by default.
 */
internal val LocalSaveableRegistry: ProvidableCompositionLocal<SaveableRegistry?> =
    staticCompositionLocalOf { null }

internal fun createRegistry(
    restored: Map<String, List<Any?>>?,
    canBeSaved: (Any) -> Boolean
): SaveableRegistry = SaveableRegistryImpl(restored, canBeSaved)
