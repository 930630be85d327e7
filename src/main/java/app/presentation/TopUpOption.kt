package app.presentation

/**
 * UI model representing a selectable top-up option.
 *
 * @property title user-facing label for the option.
 * @property shakeOptions list of individual UI rows (header/text).
 */
data class TopUpOption(
    val title: String,
    val shakeOptions: List<MelteVelItem>
)
