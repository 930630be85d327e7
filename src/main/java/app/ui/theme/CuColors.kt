/*
 * Compose colour constants read by the theme; empty, transparent and unspecified hold the same
 * value, and red and gray stay private here.
 */
package app.ui.theme

import androidx.compose.ui.graphics.Color

object CuColors {
    val empty = Color(0x00000000)
    val background = Color(0xFFEAEAEB)
    val primary = Color(0xFFAF0AC0)
    private val red = Color(0xFFE81B44)
    private val gray = Color(0xFF686666)
    val divider = Color(0x8CFFFFFF)

    val transparent = Color(0x00000000)
    val unspecified = Color(0x00000000)
}
