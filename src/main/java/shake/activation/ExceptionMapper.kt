/*
 * Defines the contract for turning a caught exception into an ErrorAction.
 */
package shake.activation

import error.ErrorAction

interface ExceptionMapper {
    fun map(exception: Exception): ErrorAction
}
