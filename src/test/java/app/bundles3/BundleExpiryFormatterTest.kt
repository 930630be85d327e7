/*
 * Checks BundleExpiryFormatter, called both on its object and as a String extension, against
 * expiry stamps built from the current time. The TextProvider is a map holding only the
 * plural-days text, so the other expected texts, absent from the map, must come from the formatter
 * itself.
 */
package app.bundles3

import app.settings.TextProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The expiry line of an active bundle (QuataTor and dashboard buckets): days, tomorrow, hours, or nothing once expired. */
class BundleExpiryFormatterTest {

    private val texts = object : TextProvider {
        // The formatter replaces "__days__" with the day count, giving "Expires in 3 days" for 72
        // hours.
        val map = mutableMapOf("bundles_active_expiration_days_plural" to "Expires in __days__ days")
        override fun putText(key: String, value: String) { map[key] = value }
        override fun getText(key: String, initValue: String?) = map[key] ?: initValue
    }

    /**
     * The stamp is UTC with fixed ".001" milliseconds and one extra minute, so time passing while
     * the test runs cannot drop a case into the unit below; inHours(0) is thus one minute ahead
     * and still gets the one-hour text.
     */
    private fun inHours(hours: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.001'Z'", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(Date(System.currentTimeMillis() + hours * 3_600_000L + 60_000L))

    @Test
    fun picksTextByDaysThenHoursAndNoneOnceExpired() {
        assertEquals("Expires in 3 days", BundleExpiryFormatter.formatExpiration(inHours(72), texts))
        // 30 hours ahead gives the tomorrow text, not a day count.
        assertEquals("Λήγει αύριο", inHours(30).formatExpiration(texts))
        assertEquals("Λήγει σε 5 ώρες", inHours(5).formatExpiration(texts))
        assertEquals("Λήγει σε 1 ώρα", inHours(0).formatExpiration(texts))
        // A time already past gives null, as does a null stamp.
        assertNull(inHours(-2).formatExpiration(texts))
        assertNull(BundleExpiryFormatter.formatExpiration(null, texts))
    }
}
