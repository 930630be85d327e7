package com.obredor.data.exceptions

/**
 * Thrown if exception during parsing.
 */
class ParserException(message: String?) : Exception(message)
