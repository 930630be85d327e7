package app.storage

import androidx.compose.runtime.ProvidableCompositionLocal as g1_2
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.tooling.CompositionData as a_2

/**
 * The lambda yields null, which the nullable Set type allows.
 */
val cache: g1_2<Set<a_2>?> = staticCompositionLocalOf { null }
