/*
 * Failure carrying an optional ErrorResponse alongside an optional message.
 */
package app.exception

import dxl.error.ErrorResponse

class ErrorResponseException(message: String? = null, val errorResponse: ErrorResponse? = null) : Exception(message)
