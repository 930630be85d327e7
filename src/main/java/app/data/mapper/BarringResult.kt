/*
 * Outcome of a barring check: barred with a reason text, or not barred.
 */
package app.data.mapper

sealed class BarringResult {
    data class UserBarred(val reason: String) : BarringResult()

    object NotBarred : BarringResult()
}
