/*
 * Static composition local holding an optional set of CompositionData, null when no provider
 * supplies one.
 */
package app.storage

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData

val cache: ProvidableCompositionLocal<Set<CompositionData>?> = staticCompositionLocalOf { null }
