/*
 * Holds an optional target together with a boolean result.
 */
package app.extensions

data class Ternary<T>(val target: T?, val result: Boolean)
