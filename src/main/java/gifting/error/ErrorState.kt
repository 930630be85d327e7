package gifting.error

import error.ErrorUI

/** A gifting failure as the gifting screen shows it. */
data class ErrorState(val errorUI: ErrorUI, val type: ErrorType)
