/*
 * Stateless helpers for hiding the soft keyboard, formatting second-based timestamps and numbers,
 * and turning HTML into Spanned text on old and new API levels. Another helper tells whether the
 * active network is a non-Wi-Fi one. The helpers do not depend on each other. hideKeyboard,
 * formatDateGreek and isMobileDataConnected catch their exceptions and fall back to doing nothing,
 * an empty string or false.
 */
package util

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonUtils {

    fun hideKeyboard(context: Context, activity: Activity?) {
        try {
            // A null activity or no focused view makes the cast or the !! throw, and the catch
            // turns the call into a no-op.
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val focusedView: View? = activity.currentFocus
            imm.hideSoftInputFromWindow(focusedView!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    fun formatDateGreek(date: Long, format: String?): String {
        if (format == null) return ""

        val locale = Locale("el")

        return try {
            val dateFormat = SimpleDateFormat(format, locale)
            // Input is in seconds, so 1 becomes 1000 ms; the Greek locale gives Greek month and
            // day names.
            val dateValue = Date(date * 1000)
            dateFormat.format(dateValue)
        } catch (e: Exception) {
            ""
        }
    }

    fun formatNumber(value: Double, numberFormat: String) =
        if (numberFormat.isNotBlank())
            /**
             * With "%.2f" and 3.5 this gives "3.50" and then "3,50"; every dot is replaced, not
             * only the decimal one.
             */
            String.format(numberFormat, value).trim { it <= ' ' }.replace(".", ",")
        else
            ""

    fun toSpanned(html: String?): Spanned = toSpannedWithHandlers(html!!, null, null)

    @Suppress("DEPRECATION")
    fun toSpannedWithHandlers(
        html: String?,
        imageGetter: Html.ImageGetter?,
        tagHandler: Html.TagHandler?
    ): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
    else
        Html.fromHtml(html, imageGetter, tagHandler)


    fun isMobileDataConnected(context: Context): Boolean =
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val mNetwork = connectivityManager.activeNetworkInfo
            val available = mNetwork?.isAvailable ?: false
            val connected = mNetwork?.isConnected ?: false

            // Any available, connected network whose type is not Wi-Fi counts as mobile; with no
            // active network the result is false.
            available && connected && mNetwork?.type != ConnectivityManager.TYPE_WIFI
        } catch (e: Exception) {
            false
        }

    fun currentTimeSeconds(): Long = System.currentTimeMillis() / 1000
}
