package theme

import androidx.compose.ui.graphics.Color

/** The list divider of the light screens (the app's background grey). */
val DividerColor = Color(0xFFEAEAEB)

/** Secondary text on light rows. */
val SubtitleColor = Color(0xFF686666)
