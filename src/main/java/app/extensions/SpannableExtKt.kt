/*
 * Adds bold or underline spans to a SpannableString in place and returns the same instance, so
 * calls can be chained.
 */
package app.extensions

import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

fun SpannableString.applyBoldFrom(start: Int): SpannableString {
    // start must be between 0 and length, or setSpan throws.
    setSpan(
        StyleSpan(Typeface.BOLD),
        start,
        length,
        0,
    )
    return this
}

fun SpannableString.applyUnderline(): SpannableString {
    // An empty string gets no span.
    if (length == 0) {
        return this
    }

    setSpan(
        UnderlineSpan(),
        0,
        length,
        0,
    )
    return this
}
