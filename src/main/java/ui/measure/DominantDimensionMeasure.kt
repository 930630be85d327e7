/*
 * Fills the screen along one chosen dimension and multiplies that size by aspectRatio to get the
 * other. It returns both sizes as EXACTLY MeasureSpecs and ignores the incoming specs.
 */
package ui.measure

import android.content.Context
import android.view.View.MeasureSpec
import app.extensions.WindowExtensions

class DominantDimensionMeasure(
    private val context: Context,
    private val aspectRatio: Float,
    private val dominantMeasurement: MeasurementMode
) : ViewMeasure {

    override fun measure(widthMeasure: Int, heightMeasure: Int): IntArray {
        val width: Int
        val height: Int
        when (dominantMeasurement) {
            MeasurementMode.MEASUREMENT_WIDTH -> {
                width = WindowExtensions.getScreenWidth(context)
                // aspectRatio is the other dimension over the dominant one; for example width 1080
                // with aspectRatio 0.5 gives height 540, and the height branch multiplies the same
                // way.
                height = (width * aspectRatio).toInt()
            }
            MeasurementMode.MEASUREMENT_HEIGHT -> {
                height = WindowExtensions.getScreenHeight(context)
                width = (height * aspectRatio).toInt()
            }
            else -> {
                width = -1
                height = -1
            }
        }
        return intArrayOf(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }
}
