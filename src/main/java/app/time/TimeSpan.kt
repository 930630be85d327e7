/*
 * Holds a pair of epoch-millisecond bounds with value equality, and builds the span from the start
 * of the day n days ago to the last millisecond of today.
 */
package app.time

import device.info.DeviceStatsCollector
import java.util.Calendar

class TimeSpan(val startMillis: Long, val endMillis: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true

        if (other !is TimeSpan)
            return false

        if (startMillis != other.startMillis)
            return false

        if (endMillis != other.endMillis)
            return false

        return true
    }

    /**
     * Combines both bounds the same way equals compares them, so equal spans hash alike.
     */
    override fun hashCode(): Int {
        var result = startMillis.hashCode()
        result = 31 * result + endMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "TimeSpan(start=${startMillis}, end=${endMillis})"
    }

    companion object {
        /**
         * calStart and calEnd are the same mutated Calendar, and the start bound comes from
         * startOfDaysAgo. For n = 7 the span runs from 00:00 seven days back to 23:59:59.999
         * today, which is eight calendar days.
         */
        @JvmStatic
        fun lastDays(n: Int): TimeSpan {
            val cal = Calendar.getInstance()
            cal.setTimeInMillis(DeviceStatsCollector.getCurrentTimeMillis())


            val calStart = DateUtils2.truncateToDay(cal)
            val calEnd = DateUtils2.endOfDay(calStart)

            return TimeSpan(
                DateUtils2.startOfDaysAgo(n), calEnd.timeInMillis)
        }
    }
}
