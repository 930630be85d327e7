/*
 * Applies a Compose DrawStyle to the platform TextPaint, so spanned text is drawn either filled or
 * outlined. A Fill style sets only the paint style. A Stroke copies its width, miter, join, cap
 * and path effect, and toCap and toJoin map the Compose values onto the Paint enums. Any other
 * DrawStyle leaves the paint as it is.
 */
package ui.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(
    private val drawStyle: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    /**
     * Unknown caps fall back to BUTT, the default cap of Paint.
     */
    private fun toCap(cap: StrokeCap): Paint.Cap = when (cap) {
        StrokeCap.Butt -> Paint.Cap.BUTT
        StrokeCap.Round -> Paint.Cap.ROUND
        StrokeCap.Square -> Paint.Cap.SQUARE
        else -> Paint.Cap.BUTT
    }

    /**
     * Unknown joins fall back to MITER, the default join of Paint.
     */
    private fun toJoin(join: StrokeJoin): Paint.Join = when (join) {
        StrokeJoin.Miter -> Paint.Join.MITER
        StrokeJoin.Round -> Paint.Join.ROUND
        StrokeJoin.Bevel -> Paint.Join.BEVEL
        else -> Paint.Join.MITER
    }

    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            when (val style = drawStyle) {
                Fill -> paint.style = Paint.Style.FILL
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    paint.strokeJoin = toJoin(style.join)
                    paint.strokeCap = toCap(style.cap)
                    // A null path effect clears any path effect already on the paint.
                    paint.pathEffect = style.pathEffect?.asAndroidPathEffect()
                }
            }
        }
    }
}
