package app.usage

/**
 * Definition of different options to display a item with a 0 value
 */
enum class ZeroDisplayOption {
    SKIP_IF_ZERO,
    DISPLAY_DASH,
    DISPLAY_ZERO
}
