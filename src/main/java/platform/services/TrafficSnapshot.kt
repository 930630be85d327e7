/*
 * Bytes received and sent between start and end times, plus an optional Date.
 */
package platform.services

interface TrafficSnapshot {
    val rxBytes: Long
    val txBytes: Long
    val startTime: Long
    val endTime: Long
    val date: java.util.Date?
}
