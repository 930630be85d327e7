/*
 * Exception with an optional message, defaulting to a generic server-error text.
 */
package com.obredor.network.exceptions

class ServerException (message: String = "Server error"): Exception(message)
