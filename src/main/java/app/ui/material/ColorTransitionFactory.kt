package app.ui.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Provides colors that depend on a boolean flag.
 */
interface SegmentedButtonColorTransitionFactory {

    /**
     * This returns State so callers recompose when the color changes.
     */
    @Composable
    fun enabledColors(selected: Boolean): State<Color>

    @Composable
    fun disabledColors(disabled: Boolean): State<Color>

}
