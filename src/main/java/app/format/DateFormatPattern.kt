/*
 * Lists the date and time layouts used across the app, each pairing a numeric method code with a
 * SimpleDateFormat-style pattern that the helpers in this package take as the constant or through
 * its pattern. Codes run from 1 to 25 in declaration order, and the last entry reuses code 7, so a
 * code does not pick out a single entry.
 */
package app.format

enum class DateFormatPattern(
    val method: Int,
    val pattern: String
) {
    /**
     * Has no zone field, so a value parsed with it is read in whatever zone the formatter is set
     * to.
     */
    SERVER_ZULU_MILLIS_FORMAT(
        method = 1,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    ),
    /**
     * The quoted 'Z' is matched as a literal letter, not read as an offset; only the XXX entry
     * parses a real zone offset.
     */
    SERVER_ZULU_MILLIS_WITH_Z_FORMAT(
        method = 2,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    ),
    SERVER_ZULU_MINUTES_WITH_Z_FORMAT(
        method = 3,
        pattern = "yyyy-MM-dd'T'HH:mm'Z'"
    ),
    SERVER_ZULU_SECONDS_WITH_Z_FORMAT(
        method = 4,
        pattern = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    ),

    DATE_FORMAT_YEAR_MONTH_DAY_WITHOUT_SEPARATOR(
        method=5,
        pattern="yyyyMMdd"
    ),
    DATE_FORMAT_DAY_MONTH_YEAR(
        method=6,
        pattern="dd/MM/yyyy"
    ),
    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE(
        method=7,
        pattern="dd/MM/yyyy HH:mm"
    ),

    /**
     * Despite the name, the layout is year first with no separators, giving 14 digits.
     */
    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE_SECONDS(
        method=8,
        pattern="yyyyMMddHHmmss"
    ),

    DATE_FORMAT_YEAR_MONTH_DAY_WITH_SEPARATOR(
        method=9,
        pattern="yyyy-MM-dd"
    ),

    DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTES_SECONDS(
        method=10,
        pattern="dd/MM/yyyy HH:mm:ss"
    ),

    DATE_FORMAT_MONTH_ONLY(
        method=11,
        pattern="MM"
    ),

    /**
     * Single d and M accept or print days and months without a leading zero.
     */
    DATE_FORMAT_DAY_MONTH_ONE_NUMBER_AND_YEAR(
        method=12,
        pattern="d/M/yyyy"
    ),

    DATE_FORMAT_DAY_MONTH(
        method=13,
        pattern="dd/MM"
    ),

    DATE_FORMAT_TIME_ONLY_WITH_Z_FORMAT(
        method=14,
        pattern="HH:mm:ss'Z'"
    ),

    DATE_FORMAT_HOUR_ONLY(
        method=15,
        pattern="HH"
    ),

    DATE_FORMAT_MONTH_DAY_YEAR(
        method=16,
        pattern="MM/dd/yyyy"
    ),

    DATE_FORMAT_DAY_MONTH_YEAR_DASH(
        method=17,
        pattern="dd-MM-yyyy"
    ),

    DATE_FORMAT_DAY_MONTH_HOUR_MINUTE(
        method = 18,
        pattern = "dd/MM, HH:mm"
    ),

    SERVER_ZULU_SECONDS_WITH_DOT_Z_FORMAT(
        method = 19,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.'Z'"
    ),

    SERVER_ZULU_FOUR_DIGIT_MILLIS_WITH_Z_FORMAT(
        method = 20,
        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSS'Z'"
    ),

    DATE_FORMAT_TIME_ONLY(
        method=21,
        pattern="HH:mm:ss"
    ),

    DATE_FORMAT_MINUTES_SECONDS(
        method=22,
        pattern="mm:ss"
    ),

    DATE_FORMAT_DAY_MONTH_YEAR_DOT(
        method=23,
        pattern="dd.MM.yyyy"
    ),

    SERVER_ZULU_MILLIS_WITH_TIMEZONE(
        method=24,
        pattern="yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    ),

    /**
     * MMMM prints the full month name in the formatter's locale.
     */
    DATE_FORMAT_DAY_MONTH_YEAR_WITH_SPACE(
        method=25,
        pattern="dd MMMM yyyy"
    ),

    /**
     * Takes its code from DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE, so both entries report method 7;
     * the pattern holds two spaces.
     */
    DATE_FORMAT_DAY_MONTH_HOUR_MINUTE_WITH_DOT(
        method=DATE_FORMAT_DAY_MONTH_YEAR_HOUR_MINUTE.method,
        pattern = "dd.MM  HH:mm"
    ),

}
