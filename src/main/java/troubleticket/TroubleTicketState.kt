package troubleticket

import error.ErrorUI

/**
 * States of the account-deletion request (a trouble ticket) as the confirmation screen shows them.
 */
sealed class TroubleTicketState {
    object Loading : TroubleTicketState()
    object Success : TroubleTicketState()
    object AlreadyDeleted : TroubleTicketState()
    data class Error(val errorUI: ErrorUI, val canRetry: Boolean = true) : TroubleTicketState()
}
