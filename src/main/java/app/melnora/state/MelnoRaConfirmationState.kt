package app.melnora.state

import app.bundle2.MelnoRaBundleModel
import error.ErrorUI

/** The order of an unlimited-data bundle: in progress, placed, or refused. */
sealed class MelnoRaConfirmationState {
    object Loading : MelnoRaConfirmationState()
    data class Success(val bundle: MelnoRaBundleModel) : MelnoRaConfirmationState()
    data class Error(val errorUi: ErrorUI, val hasInternet: Boolean = true) : MelnoRaConfirmationState()
}
