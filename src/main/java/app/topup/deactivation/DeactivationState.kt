/*
 * States a recurring top-up deactivation passes through; only Error carries data, for display.
 */
package app.topup.deactivation

import error.ErrorUI

sealed class DeactivationState {
    object IdleState : DeactivationState()
    object LoadingState : DeactivationState()
    data class Error(val errorUI: ErrorUI) : DeactivationState()
    object SuccessState : DeactivationState()
    object FailureState : DeactivationState()
}
