package unlimiteddatastate

import app.bundle2.MelnoRaBundleModel
import error.ErrorUI

/** What the unlimited-data screen shows: loading, the bundles that can switch to unlimited, or an error. */
sealed class MelnoRaState {
    object Loading : MelnoRaState()
    data class Success(val bundles: List<MelnoRaBundleModel>) : MelnoRaState()
    data class Error(val errorUI: ErrorUI, val hasInternet: Boolean = true) : MelnoRaState()
}
