package gr.fenvomex.vodafone.model.events.base

import gr.fenvomex.vodafone.errors.ViewModelError

/**
 * A generic model representing a success or error.
 * Success: The success has a value, a generic type based on the usecase
 * Error: Holds an optional [ViewModelError]
 */
sealed class ViewModelResult<out T> {
    /**
     * T : Any keeps the success value non-null.
     */
    data class Success<out T : Any>(val value: T) : ViewModelResult<T>()

    /**
     * Nothing plus out T lets Error stand for any result type.
     */
    data class Error(val viewModelError: ViewModelError? = null) : ViewModelResult<Nothing>()
}
