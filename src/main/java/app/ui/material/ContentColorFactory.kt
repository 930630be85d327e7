package app.ui.material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * Provides the elevation of a component from its enabled flag and its interactions.
 */
interface ElevationFactory {
    /**
     * Returns the elevation for the given enabled flag and [interactionSource].
     */
    @Composable
    fun elevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp>
}
