/*
 * Sizes a view to the full screen width and derives its height from the ratio. It returns both
 * sizes as EXACTLY MeasureSpecs and ignores the incoming specs.
 */
package ui.measure

import android.content.Context
import android.view.View.MeasureSpec
import app.extensions.WindowExtensions

/**
 * Aspect ratio like 16:9 where aspectRatioWidth=16,aspectRatioHeight=9
 */
class AspectRatioMeasure(
    private val context: Context,
    private val aspectRatioWidth: Float,
    private val aspectRatioHeight: Float
) : ViewMeasure {

    override fun measure(widthMeasure: Int, heightMeasure: Int): IntArray {
        val width = WindowExtensions.getScreenWidth(context)
        // Dividing the Int width by a Float gives a Float, which is truncated later; for example
        // width 1080 at 16:9 gives 607.5, so the height is 607.
        val height = width / aspectRatioWidth * aspectRatioHeight
        return intArrayOf(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
        )
    }
}
