/*
 * Checks the app's small text helpers directly, with no UI: price formatting, the mobile-number
 * and email checks, end-of-day time shifting, and MIME type to extension lookup. Each test
 * compares a helper's return value with an expected string or boolean.
 */
package app.format

import android.app.Application
import app.extensions.isMobileNumber
import app.extensions.matchesCompiledPattern
import app.util3.MimeTypeResolver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormattersTest {

    @Test
    fun pricesUseTwoDecimalsAfterACommaAndADashWhenMissing() {
        // Prices use a comma separator and exactly two decimals, with the symbol appended. A null
        // price or unparsable text gives a spaced dash, and the text form parses "03" as 3.
        assertEquals("3,50€", 3.5.formatPrice("€"))
        assertEquals(" - ", (null as Double?).formatPrice("€"))
        assertEquals("3,00€", "03".formatPriceText("€"))
        assertEquals(" - ", "abc".formatPriceText("€"))
        // an offer's price below one euro keeps its leading zero
        assertEquals("0,50", product.price.PriceFormatter(java.util.Locale("el", "GR")).format(java.math.BigDecimal("0.50")))
    }

    @Test
    fun mobileNumbersAreTenDigitsStartingWith69() {
        assertTrue("6912345678".isMobileNumber())
        assertFalse("2101234567".isMobileNumber())
        // Nine digits fails even with the 69 prefix, and a null receiver returns false rather than
        // throwing.
        assertFalse("691234567".isMobileNumber())
        assertFalse((null as String?).isMobileNumber())
    }

    @Test
    fun theEmailCheckAcceptsAddressesOnly() {
        assertTrue("someone@example.gr".matchesCompiledPattern())
        assertFalse("someone at example".matchesCompiledPattern())
        assertFalse("www.example.gr".matchesCompiledPattern())
    }

    @Test
    fun endOfDayMovesAMidnightUtcTimeToTheLastSecondOfThatDay() {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        // 22:00:00 becomes 21:59:59 on the next day, a shift of one day minus one second. A time
        // that is not 22:00 comes back unchanged.
        assertEquals("2024-03-02 21:59:59", "2024-03-01 22:00:00".toEndOfDay(pattern))
        assertEquals("2024-03-01 10:00:00", "2024-03-01 10:00:00".toEndOfDay(pattern))
    }

    @Test
    fun mimeTypesMapToTheirFileExtension() {
        assertEquals("png", MimeTypeResolver().extensionForMimeType("image/png"))
        assertEquals("pdf", MimeTypeResolver().extensionForMimeType("application/pdf"))
        // An unknown type yields null, not a default extension.
        assertNull(MimeTypeResolver().extensionForMimeType("application/x-unknown-type"))
    }
}
