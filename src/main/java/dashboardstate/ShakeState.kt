package dashboardstate

import app.buzzer.BuzzerEligibility

/** The shake-for-a-bundle card: hidden while unknown, shown with its bundles, or the balance card's shake row as [isVisible] says. */
sealed class ShakeState {
    object Hidden : ShakeState()
    data class Visible(val data: BuzzerEligibility) : ShakeState()
    data class Progress(val isVisible: Boolean) : ShakeState()
}
