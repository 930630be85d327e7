/*
 * Signals a failure to parse the DXL JWT, with a default message and an optional wrapped cause.
 */
package com.obredor.data.exceptions

class ParseDxlJwtException : Exception {

    constructor(message: String = "Error parsing DXL Jtw") : super(message)
    @Suppress("unused") constructor(message: String = "Error parsing DXL Jtw", exception: Exception) :
            super(message, exception)
}
