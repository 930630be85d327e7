/*
 * Text helpers for blank checks, a phone prefix check, HTML parsing and string lookup by resource
 * name. getContent links the others: blank input gives "", hasHtmlContent decides whether to
 * parse, and only then is the nullable getHtmlContent overload called.
 */
package com.obredor.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned

@Suppress("DEPRECATION")
object StringUtils {

    fun isEmptyOrNull(string: String?): Boolean {
        // Trimming drops every char at or below a space, so "  \t" counts as empty, the same as
        // null.
        return string == null || string.trim { it <= ' ' }.isEmpty()
    }

    fun isValidMobilePhone(mobilePhone: String?): Boolean {
        return if (isEmptyOrNull(mobilePhone)) {
            false
        } else {
            // The !! holds after the blank check; the untrimmed value is tested, so leading spaces
            // are not skipped.
            mobilePhone!!.startsWith("69")
        }
    }

    @Suppress("DEPRECATION")
    fun getHtmlContent(htmlContent: String?): Spanned {
        val result: Spanned
        // FROM_HTML_MODE_LEGACY matches the older overload's output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
        } else {
            result = Html.fromHtml(htmlContent)
        }

        return result
    }

    /**
     * Same version split as above, but passes the image getter and tag handler through to the
     * parser.
     */
    fun getHtmlContent(source: String, imageGetter: Html.ImageGetter, tagHandler: Html.TagHandler): Spanned {
        val result: Spanned
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
        } else {
            result = Html.fromHtml(source, imageGetter, tagHandler)
        }

        return result
    }

    fun hasHtmlContent(content: String?): Boolean {
        // Needs '<', at least one non-'>' char and then '>', so "a <b> c" is true while "a < b"
        // and "<>" are false.
        return if (content != null) {
            // matches() must cover the whole string, and '.' also crosses line breaks, so
            // multi-line text is checked too.
            Regex(".*\\<[^>]+>.*", RegexOption.DOT_MATCHES_ALL).matches(content)
        } else {
            false
        }
    }

    fun getContent(content: String?): CharSequence {
        return if (isEmptyOrNull(content)) {
            ""
        } else if (hasHtmlContent(content)) {
            getHtmlContent(content)
        } else {
            content!!
        }
    }

    fun getStringResourceByName(identifier: String, context: Context?): String? {
        if (context == null) {
            return null
        }
        val packageName = context.packageName
        // getIdentifier gives 0 when no string has that name; getString(0) then throws
        // NotFoundException, which becomes null below.
        val resId = context.resources.getIdentifier(identifier, "string", packageName)
        return try {
            context.getString(resId)
        } catch (e: Resources.NotFoundException) {
            null
        }
    }
}
