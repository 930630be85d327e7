/*
 * Builds the default FAB elevation from four Dp values: 6 dp at rest, 12 dp pressed, and 8 dp
 * hovered or focused.
 */
package app.ui.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object FloatingActionButtonDefaults {
    @Composable
    fun elevation(
        defaultElevation: Dp = 6.dp,
        pressedElevation: Dp = 12.dp,
        hoveredElevation: Dp = 8.dp,
        focusedElevation: Dp = 8.dp
    ): FloatingActionButtonElevation {
        // Remembered across recompositions and rebuilt only when one of the four values changes,
        // so equal inputs keep the same instance.
        return remember(defaultElevation, pressedElevation, hoveredElevation, focusedElevation) {
            DefaultFloatingActionButtonElevation(
                defaultElevation,
                pressedElevation,
                hoveredElevation,
                focusedElevation
            )
        }
    }
}
