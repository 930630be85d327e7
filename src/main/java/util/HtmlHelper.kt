package util

import android.os.Build
import android.text.Html
import android.text.Spanned

object HtmlHelper {
    /**
     * Null or blank text gives an empty string. Only text containing a tag is parsed as HTML.
     */
    fun toDisplayText(content: String?): CharSequence? = when {
        isEmptyContent(content) -> ""
        containsHtmlTags(content) -> fromHtmlCompat(content)
        else -> content
    }

    // True for null or for text made only of characters up to ' '
    fun isEmptyContent(string: String?): Boolean =
        string == null || string.trim { it <= ' ' }.isEmpty()

    /**
     * The whole string must match; '.' also matches line breaks, so text spanning several lines
     * is checked too.
     */
    fun containsHtmlTags(content: String?): Boolean =
        if (content != null) Regex(".*\\<[^>]+>.*", RegexOption.DOT_MATCHES_ALL).matches(content) else false

    @Suppress("DEPRECATION")
    fun fromHtmlCompat(htmlContent: String?): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlContent, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(htmlContent)
        }
}
