/*
 * Each helper attaches one style span to a SpannableString and returns that same instance, so
 * calls can be chained. The available styles are color, bold, underline, italic and strikethrough.
 */
package gr.fenvomex.vodafone.extensions

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

/**
 * Extension functions to manipulate spannable text and add various styles such as color,
 * bold, underlined text etc.
 */

fun SpannableString.color(color: String, start: Int, end: Int): SpannableString = this.apply {
    // Color.parseColor throws IllegalArgumentException when the color string cannot be parsed.
    setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, 0)
}

fun SpannableString.bold(start: Int, end: Int): SpannableString = this.apply {
    setSpan(StyleSpan(Typeface.BOLD), start, end, 0)
}

fun SpannableString.bold(start: Int): SpannableString = this.apply {
    // Bolds the text from start through to its current end.
    setSpan(StyleSpan(Typeface.BOLD), start, this.length, 0)
}

/**
 * Empty text is returned unchanged, with no span added.
 */
fun SpannableString.underline(): SpannableString = if (this.isEmpty()) this else this.apply {
    setSpan(UnderlineSpan(), 0, this.length, 0)
}

/**
 * As in the other ranged helpers, start and end must lie within the text or setSpan throws.
 */
fun SpannableString.underline(start: Int, end: Int): SpannableString = this.apply {
    setSpan(UnderlineSpan(), start, end, 0)
}

fun SpannableString.italic(start: Int, end: Int): SpannableString = this.apply {
    setSpan(StyleSpan(Typeface.ITALIC), start, end, 0)
}

fun SpannableString.strike(start: Int, end: Int): SpannableString = this.apply {
    setSpan(StrikethroughSpan(), start, end, 0)
}
