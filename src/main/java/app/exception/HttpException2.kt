/*
 * HTTP failure holding a nullable status code and optional ErrorResponse.
 */
package app.exception

import dxl.error.ErrorResponse

class HttpException2(message: String? = null, val httpCode: Int?, val errorResponse: ErrorResponse? = null) : Exception(message)
