/*
 * Two outcomes an error handler returns: a generic error screen or a business error.
 */
package error

sealed class ErrorAction {
    data class ShowErrorUi(val errorUI: ErrorUI) : ErrorAction()
    data class ShowBusinessError(val businessError: BusinessError) : ErrorAction()
}
