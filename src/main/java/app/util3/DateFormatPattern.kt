package app.util3

/**
 * The SERVER_ZULU patterns hold no zone field, so they format and parse in the default time zone.
 */
enum class DateFormatPattern(val method: Int, val pattern: String) {

    /**
     * Date and time with milliseconds.
     */
    SERVER_ZULU_MILLIS_FORMAT(1, "yyyy-MM-dd'T'HH:mm:ss.SSS"),

    /**
     * Date only.
     */
    SERVER_ZULU_FORMAT(2, "yyyy-MM-dd"),

    /**
     * Hours on the 24-hour clock and minutes.
     */
    HOUR_MIN(3, "HH:mm"),

    /**
     * Day, month and year, with leading zeros for day and month.
     */
    DATE_FORMAT_DAY_MONTH_YEAR(4, "dd/MM/yyyy"),

    /**
     * Day, month and year, without leading zeros for day and month.
     */
    DATE_FORMAT_DAY_MONTH_ONE_NUMBER_AND_YEAR(5, "d/M/yyyy")
}
