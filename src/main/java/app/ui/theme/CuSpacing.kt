/*
 * Material corner shapes used by CuTheme: small and medium round by 4dp, and large keeps square
 * corners.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object CuSpacing {
    val padding = Shapes(
        small = RoundedCornerShape(4.dp),
        medium = RoundedCornerShape(4.dp),
        large = RoundedCornerShape(0.dp)
    )
}
