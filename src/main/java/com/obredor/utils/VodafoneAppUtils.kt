/*
 * Stateless Android helpers for time, connectivity, phone cleanup, date and number formatting,
 * HTML parsing and soft keyboard control. Timestamps are whole seconds: getCurrentTimestamp
 * returns them and format multiplies by 1000 before building a Date, so the two pair directly. The
 * number helpers turn '.' into ',' in their output.
 */
package com.obredor.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.RequiresApi
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
@Suppress("DEPRECATION")
object VodafoneAppUtils {


    fun getCurrentTimestamp(): Long {
        // Integer division truncates, e.g. 1234567 ms becomes 1234 s.
        return System.currentTimeMillis() / 1000
    }


    fun isMobileNetworkConnected( context: Context): Boolean {
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = cm.activeNetworkInfo

            (networkInfo != null && networkInfo.isAvailable && networkInfo.isConnected
                    && networkInfo.type != ConnectivityManager.TYPE_WIFI)
        } catch (exp: Exception) {
            false
        }
    }



    fun getValidPhone(contactNumber: String?): String? {
        // Null or empty input is returned unchanged, so null stays null.
        if (TextUtils.isEmpty(contactNumber)) {
            return contactNumber
        }

        val phoneNumber = contactNumber!!.trim { it <= ' ' }.replace("[^\\d+]".toRegex(), "")

        // E.g. "+12 345-678-9012" is cleaned to "+123456789012" (13 chars), index is 3, giving
        // "3456789012"; strings of 10 chars or fewer are kept whole.
        val index = Math.max(0, phoneNumber.length - 10)

        return phoneNumber.substring(index)
    }



    fun format(date: Long, format: String?): String {
        if (format == null) {
            return ""
        }
        val thisLocale = Locale("el")
        return try {
            // An invalid pattern throws here and is turned into "".
            val formatter = SimpleDateFormat(format, thisLocale)
            formatter.format(Date(date * 1000))
        } catch (e: Exception) {
            ""
        }

    }



    fun getAmountWithDecimal(price: Float): String {
        val formatter = NumberFormat.getInstance() as DecimalFormat
        formatter.applyPattern("####0.00")
        val amountStr = formatter.format(price.toDouble())
        // With a '.' separator in the default locale, 12.5 gives "12.50" then "12,50", and 12.0
        // gives "12,00" then "12".
        return amountStr.replace(".", ",").replace(",00", "")
    }


    fun formatCommaSeparatedDecimal(value: Double, numberFormat: String): String {
        return if (!StringUtils.isEmptyOrNull(numberFormat)) {
            // numberFormat is a String.format pattern, e.g. "%.2f" turns 3.5 into "3.50" and then
            // "3,50".
            String.format(numberFormat, value).trim { it <= ' ' }.replace(".", ",")

        } else {
            ""
        }
    }

    fun formatCommaSeparated(numberFormat: String?): String {
        return if (!StringUtils.isEmptyOrNull(numberFormat)) {
            numberFormat!!.trim { it <= ' ' }.replace(".", ",")
        } else {
            ""
        }
    }


    fun fromHtml(html: String?): Spanned {
        // html must be non-null; the !! throws otherwise.
        return fromHtml(html!!, null, null)
    }

    fun fromHtml(html: String?, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The annotation marks the flag-taking parse call as needing API 24, which the check
            // above ensures.
            @RequiresApi(api = Build.VERSION_CODES.N)
            fun fromHtml1() = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
            result = fromHtml1()
        } else {
            fun fromHtml2() = Html.fromHtml(html, imageGetter, tagHandler)
            result = fromHtml2()
        }

        return result

    }


    fun closeSoftKeyboard(context: Context?, activity: Activity?) {
        try {
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (exp: Exception) {

        }

    }

    /**
     * checks the network connectivity
     */
    fun isNetworkAvailable(context: Context): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager
                    .activeNetworkInfo
            // Unlike isMobileNetworkConnected, any network type passes and it only needs to be
            // available, not connected.
            activeNetworkInfo != null && activeNetworkInfo.isAvailable
        } catch (exp: Exception) {
            false
        }

    }

    fun showSoftKeyboard(editText: EditText) {
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

}
