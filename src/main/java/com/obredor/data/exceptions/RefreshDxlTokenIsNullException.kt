/*
 * Signals that the DXL refresh token is null; both constructors fall back to a fixed message and
 * may wrap a cause.
 */
package com.obredor.data.exceptions

class RefreshDxlTokenIsNullException : Exception {

    constructor(message: String = "DXL refresh token is null") : super(message)
    @Suppress("unused") constructor(message: String = "DXL refresh token is null", exception: Exception) :
            super(message, exception)
}
