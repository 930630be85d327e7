package app.time

import android.annotation.SuppressLint
import device.info.DeviceStatsCollector
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object DateUtils2 {
    private const val DAY_MS = 86400000L

    @JvmStatic
    fun startOfDaysAgo(n: Int): Long {
        val cal = Calendar.getInstance()
        cal.setTimeInMillis(DeviceStatsCollector.getCurrentTimeMillis())

        // n = 0 gives the start of today, and a negative n moves forward.
        cal.add(Calendar.DAY_OF_YEAR, -1 * n)
        truncateToDay(cal)

        return cal.getTimeInMillis()
    }

    @JvmStatic
    fun describe(d:Date?) : String {
        return if (d == null) "null" else describeMillis(d.time)
    }

    /**
     * Computes the epoch milliseconds of the start of day [millis]
     * in the device timezone i.e. according to wall clock.
     */
    @JvmStatic
    fun startOfDayMillis(millis: Long) : Long {
        val kTimeZoneOffsetMs = TimeZone.getDefault().getOffset(millis).toLong()
        val millisLocal = millis + kTimeZoneOffsetMs
        // Shifts to local wall-clock time, drops the partial day, then shifts back, using the
        // offset in force at [millis] for both shifts. With offset +7200000 and millis 90000000:
        // local 97200000, minus 10800000 gives 86400000, result 79200000.
        return millisLocal - millisLocal % DAY_MS - kTimeZoneOffsetMs
    }

    /**
     * Computes the epoch milliseconds of the end of day [millis]
     * in the device timezone i.e. according to wall clock.
     */
    @JvmStatic
    fun endOfDayMillis(millis: Long) : Long {
        return startOfDayMillis(millis) + DAY_MS - 1
    }

    /**
     * Start of day in the device timezone i.e. according to wall clock.
     */
    @JvmStatic
    fun startOfDay(cal: Calendar) : Calendar {
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    /**
     * End of day in the device timezone i.e. according to wall clock.
     */
    @JvmStatic
    fun endOfDay(cal: Calendar) : Calendar {
        cal.set(Calendar.HOUR_OF_DAY, 23)
        cal.set(Calendar.MINUTE, 59)
        cal.set(Calendar.SECOND, 59)
        cal.set(Calendar.MILLISECOND, 999)
        return cal
    }

    fun truncateToDay(cal: Calendar) : Calendar {
        return startOfDay(cal)
    }

    @SuppressLint("SimpleDateFormat")
    @JvmStatic
    fun formatDateTime(t : Long) : String {
        // SimpleDateFormat is not thread-safe, so a new one is built per call. It formats in the
        // default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return formatter.format(Date(t))
    }

    @JvmStatic
    fun startOfHourMillis(timeMillis : Long) : Long{
        // Truncates on the epoch scale, so it matches the local hour only where the zone offset is
        // a whole number of hours. For example, 3725000 gives 3600000.
        return timeMillis - timeMillis % 3600000L
    }

    @JvmStatic
    fun dayOfYear(timeMillis: Long) : Int {
        val c = Calendar.getInstance()
        c.timeInMillis = timeMillis
        return c[Calendar.DAY_OF_YEAR]
    }

    @JvmStatic
    fun hourOfDay(timeMillis: Long) : Int {
        val c = Calendar.getInstance()
        c.timeInMillis = timeMillis
        return c[Calendar.HOUR_OF_DAY]
    }

    @JvmStatic
    fun describeMillis(timeMillis: Long) : String {
        val zoneOffset = TimeZone.getDefault().getOffset(timeMillis)
        // Hex millis and hex offset are joined by "#". For example, 255 at offset 0 gives "ff#0",
        // and a negative offset prints as two's complement.
        return java.lang.Long.toHexString(timeMillis) + "#" + Integer.toHexString(zoneOffset)
    }

    @JvmStatic
    fun adjustedDelta(now : Long, boottime : Long, timestamp : Long) : Long {
        // Dividing timestamp by 1000000 reads it as nanoseconds. For example, now 10000, boottime
        // 4000 and timestamp 2000000000 give 8000, and Math.abs drops any sign.
        return Math.abs(now - boottime + timestamp/1000000L)
    }

    @JvmStatic
    fun elapsedSince(timestamp : Long) : Long {
        return adjustedDelta(DeviceStatsCollector.getCurrentTimeMillis(), DeviceStatsCollector.getBootTimeMillis(), timestamp)
    }
}
