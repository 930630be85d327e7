package app.torneren

import app.buzzer.BuzzerEligibility

/**
 * In this use case, Failed.showMelteVel is true only when the prepay bundle fetch fails.
 */
sealed class TorneRenResult {

    data class Failed(val showMelteVel: Boolean): TorneRenResult()
    data class Success(val dataModel: BuzzerEligibility): TorneRenResult()
}
