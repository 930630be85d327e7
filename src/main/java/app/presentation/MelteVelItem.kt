package app.presentation

/** One row of a shake top-up option: an option's header, or the text between two options. */
sealed class MelteVelItem {
    data class ShakeOptionHeader(val title: String) : MelteVelItem()
    data class ShakeOptionText(val text: String) : MelteVelItem()
}
