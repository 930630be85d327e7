/*
 * Outcome of a view operation: a non-null success value, or an error with optional ViewModelError.
 */
package app.result

import gr.fenvomex.vodafone.errors.ViewModelError

sealed class ViewResult<out T> {

    data class SuccessResult<out T : Any>(
        val value: T,
    ) : ViewResult<T>()

    data class ErrorResult(
        val viewModelError: ViewModelError? = null,
    ) : ViewResult<Nothing>()
}
