/*
 * Task rule values: active hours, recurrence, event count, message delay, redial call duration
 * bounds and span, and type.
 */
package app.task

internal data class RuleElement(
    val hourOfDayStart: Int,
    val hourOfDayEnd: Int,
    val recurrency: Int,
    val recurrencyIntervalSec: Int,
    val numOfEvents: Int,
    val messageTransmissionDelayMinutes: Int,
    val redialCallMinuteDurationMinSeconds: Int,
    val redialCallMinuteDurationMaxSeconds: Int,
    val redialCallTimeSpanSeconds: Int,
    val type: String
)
