/*
 * States the deactivation sheet reacts to, from the running request through its outcomes to the
 * idle button state.
 */
package app.liquid.deactivation

import error.ErrorUI
import liquid.result.SysaVanPassData

sealed class LiquidDeactivationState {
    object InProgressState : LiquidDeactivationState()
    object LoadingState : LiquidDeactivationState()
    /**
     * Holds a screen-level error, shown inline instead of as a result dialog.
     */
    data class Error(val errorUI: ErrorUI) : LiquidDeactivationState()
    data class SuccessDeactivation(val sysaVanPassData: SysaVanPassData) : LiquidDeactivationState()
    data class ErrorDeactivation(val sysaVanPassData: SysaVanPassData) : LiquidDeactivationState()
}
