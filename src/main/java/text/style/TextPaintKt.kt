package text.style

import android.graphics.Typeface
import android.os.Build
import app.geometry.Offset
import app.graphics.Color
import app.platform.Paint
import app.text.TextStyle
import app.text.font.FontFamily
import app.text.font.FontStyle
import app.text.font.FontSynthesis
import app.text.font.FontWeight
import app.text.intl.Locale
import app.text.intl.LocaleList
import app.text.style.BaselineShift
import app.text.style.TextGeometricTransform
import app.text.style.TextPaintStyle
import app.unit.Density
import app.unit.TextUnit

/**
 * Applies text styles (attributes) to this [Paint] instance.
 *
 * @param style The [TextStyle] to apply.
 * @param resolveTypeface Function that resolves a [Typeface] for a given font family, weight, style, and synthesis.
 * @param density Current density for converting between different text units.
 * @param requiresLetterSpacing True if SP based letter spacing must also be returned in the resulting [TextStyle].
 *
 * @return A [TextStyle] holding the properties that were not applied to the paint, or null if there are none.
 */
internal fun Paint.applyTextStyle(
    style: TextStyle,
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
    density: Density,
    requiresLetterSpacing: Boolean,
): TextStyle? {
    // Apply text size
    if (style.fontSize.isSp) {
        textSize = density.toPx(style.fontSize)
    } else if (style.fontSize.isEm) {
        // An EM size scales the size already on the paint, so 16px with 1.5em gives 24px.
        textSize *= style.fontSize.value
    }

    // Apply typeface
    if (style.needsTypeface) {
        // Unset font parameters fall back to Normal weight, Normal style and all synthesis
        // allowed, so a style that sets only a family still resolves.
        val resolveWeight = style.fontWeight ?: FontWeight.Normal
        val resolveStyle = style.fontStyle ?: FontStyle.Normal
        val resolveSynthesis = style.fontSynthesis ?: FontSynthesis.All

        typeface = resolveTypeface(style.fontFamily, resolveWeight, resolveStyle, resolveSynthesis)
    }

    // Apply locale
    val localeList = style.localeList
    if (localeList != null && localeList != LocaleList.Empty) {
        // From API 24 the paint takes a whole locale list; older releases accept one locale, so
        // only the first entry is used there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TextLocaleApi24.setTextLocales(this, localeList)
        } else {
            textLocale = (if (localeList.isEmpty()) Locale.current else localeList[0]).toAndroidLocale()
        }
    }

    // Apply font features
    val fontFeatures = style.fontFeatureSettings
    if (fontFeatures != null && fontFeatures.isNotEmpty()) {
        fontFeatureSettings = fontFeatures
    }

    // Update text scaling values after typeface resolution
    val textGeometricTransform = style.textGeometricTransform
    // Scale multiplies and skew adds to the current paint values, so they stack on values set
    // earlier.
    if (textGeometricTransform != null && textGeometricTransform != TextGeometricTransform.None) {
        textScaleX *= textGeometricTransform.scaleX
        textSkewX += textGeometricTransform.skewX
    }

    // Apply other styles
    shadow(style.shadow)
    background(style.color, Offset.Zero, style.shadowBlur)
    textDecoration(style.textDecoration)
    drawStyle(style.drawStyle)
    platformStyle(style.platformStyle)

    // Apply SP and EM based letter spacing
    val letterSpacing = style.letterSpacing
    // This runs after text size and scale are set, because SP spacing is converted using both.
    if (letterSpacing.isSp && letterSpacing.value != 0f) {
        // Paint letter spacing is in ems, so pixels are divided by the scaled size: 4px over 20px
        // at scaleX 1 gives 0.2.
        val fontSize = textSize * textScaleX
        val letterSpacingPx = density.toPx(letterSpacing)
        // A zero size would divide by zero, so spacing stays unchanged.
        if (fontSize != 0f) {
            this.letterSpacing = letterSpacingPx / fontSize
        }
    } else if (letterSpacing.isEm) {
        this.letterSpacing = letterSpacing.value
    }

    // Return unapplied styles: letterSpacing, background, and baselineShift
    return mergeSpanStyle(
        letterSpacing = letterSpacing,
        requiresLetterSpacing = requiresLetterSpacing,
        background = style.background,
        baselineShift = style.baselineShift,
    )
}

/**
 * Returns a new [TextStyle] built from the given unapplied style properties.
 *
 * @param letterSpacing The unapplied letter spacing. SP-based spacing is included only if [requiresLetterSpacing] is true.
 * @param requiresLetterSpacing Specifies whether letter spacing should be included in the resulting style.
 * @param background The unapplied background color.
 * @param baselineShift The unapplied baseline shift.
 *
 * @return A [TextStyle] containing the unapplied style properties, or null if none were included.
 */
private fun mergeSpanStyle(
    letterSpacing: TextUnit,
    requiresLetterSpacing: Boolean,
    background: Color,
    baselineShift: BaselineShift?,
): TextStyle? {
    // SP spacing is returned only on request; EM spacing is never returned because the paint holds
    // it fully.
    val hasLetterSpacing = letterSpacing.isSp && letterSpacing.value != 0f && requiresLetterSpacing
    // Unspecified and transparent backgrounds draw nothing, so neither is returned.
    val hasBackground = background != Color.Unspecified && background != Color.Transparent
    val hasBaselineShift = baselineShift != null && baselineShift != BaselineShift.None
    return if (hasLetterSpacing || hasBackground || hasBaselineShift) {
        TextStyle(
            letterSpacing = if (hasLetterSpacing) letterSpacing else TextUnit.Unspecified,
            background = if (hasBackground) background else Color.Unspecified,
            baselineShift = if (hasBaselineShift) baselineShift else null,
        )
    } else {
        // Null tells the caller nothing remains to apply.
        null
    }
}

/**
 * Returns true if the current style includes a custom typeface or related font parameters.
 */
internal val TextStyle.needsTypeface: Boolean
    get() = fontFamily != null || fontStyle != null || fontWeight != null

/**
 * Applies paint flags from [TextPaintStyle].
 *
 * @param paintStyle The [TextPaintStyle] used to configure the [Paint] instance.
 */
internal fun Paint.applyPaintFlags(paintStyle: TextPaintStyle?) {
    // A null paint style uses the default settings.
    val style = paintStyle ?: TextPaintStyle.Default

    // The subpixel flag is set or cleared explicitly so a value left on the paint from before does
    // not carry over.
    flags = if (style.subpixel) {
        flags or android.graphics.Paint.SUBPIXEL_TEXT_FLAG
    } else {
        flags and android.graphics.Paint.SUBPIXEL_TEXT_FLAG.inv()
    }

    // Only Full changes flags; Auto and None change hinting alone.
    when (style.hinting) {
        TextPaintStyle.Hinting.Full -> {
            flags = flags or android.graphics.Paint.LINEAR_TEXT_FLAG
            this.hinting = android.graphics.Paint.HINTING_OFF
        }

        TextPaintStyle.Hinting.Auto -> {
            flags
            this.hinting = android.graphics.Paint.HINTING_ON
        }

        TextPaintStyle.Hinting.None -> {
            flags
            this.hinting = android.graphics.Paint.HINTING_OFF
        }

        else -> flags
    }
}

/**
 * A zero radius becomes the smallest positive float, since setShadowLayer with radius 0 removes
 * the shadow.
 */
internal fun nonZeroBlurRadius(blurRadius: Float): Float {
    return if (blurRadius == 0f) Float.MIN_VALUE else blurRadius
}
