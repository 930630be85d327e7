package app.state

import app.panicbutton2.PanicButtonRecycleModel
import error.ErrorUI

/**
 * Recycle loading states: empty, success with a model, or an error that still carries a model plus
 * an internet flag.
 */
sealed class RecycleState {

    object Empty : RecycleState()

    data class Error(
        val error: ErrorUI,
        val hasInternet: Boolean = true,
        val recycleModel: PanicButtonRecycleModel

        ) :
        RecycleState()

    data class Success(
        val recycleModel: PanicButtonRecycleModel,
    ) : RecycleState()

}
