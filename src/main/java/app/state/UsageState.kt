package app.state

import panicbutton.PanicButtonModel
import error.ErrorUI

/**
 * Usage loading states: empty, success with a PanicButtonModel, or an error with an internet flag
 * defaulting to true.
 */
sealed class UsageState {

    object Empty : UsageState()

    data class Error(
        val error: ErrorUI,
        val hasInternet: Boolean = true,

        ) :
        UsageState()

    data class Success(
        val usageModel: PanicButtonModel,
    ) : UsageState()

}
