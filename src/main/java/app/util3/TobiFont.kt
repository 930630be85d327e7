package app.util3

/**
 * Enum class for custom fonts.
 */
enum class TobiFont(val fontFamily: String) {
    /**
     * Each value is a font file path under fonts/.
     */
    REGULAR("fonts/tobi_font_rg.ttf"),
    REGULAR_BOLD("fonts/tobi_font_rgbd.ttf"),
    LIGHT("fonts/tobi_font_lt.ttf")
}
