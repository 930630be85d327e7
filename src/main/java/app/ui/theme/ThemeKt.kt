/*
 * CuTheme wraps content in MaterialTheme with CuSpacing shapes, the shared typography and
 * lightColors, whose first three parameters (primary, primaryVariant, secondary) take the CuColors
 * values.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable

private val colors = lightColors(
    CuColors.transparent,
    CuColors.unspecified,
    CuColors.empty
)

@Composable
fun CuTheme(
    content: @Composable () -> Unit
) = MaterialTheme(colors, typography, CuSpacing.padding, content)
