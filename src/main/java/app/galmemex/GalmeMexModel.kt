/*
 * Data, SMS and voice unit counts as text, empty when unknown.
 */
package app.galmemex

data class GalmeMexModel(
    val dataFare: String = "",
    val smsFare: String = "",
    val voiceFare: String = ""
)
