/*
 * Holds the data, voice and SMS fare texts, each defaulting to a dash.
 */
package app.liquid.usage

data class LiquidUsageFare(
    val data: String = "-",
    val voice: String = "-",
    val sms: String = "-"
)
