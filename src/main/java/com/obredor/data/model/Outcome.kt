/*
 * Result wrapper: Success holds a value, Error an optional exception.
 */
package com.obredor.data.model

sealed class Outcome<T : Any> {
    data class Success<T : Any>(val value: T) : Outcome<T>()
    data class Error(val cause: Exception? = null) : Outcome<Nothing>()
}
