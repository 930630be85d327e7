/*
 * A ConstraintLayout that picks a measuring strategy once, from its styled attributes, and runs
 * every onMeasure through it before passing the two resulting specs to ConstraintLayout. Width and
 * height ratios together select AspectRatioMeasure. Otherwise, a ratio with a mode whose value is
 * not -1 selects DominantDimensionMeasure. Anything else passes the specs through unchanged.
 */
package gr.fenvomex.vodafone.custom.constraintLayout

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ui.measure.AspectRatioMeasure
import ui.measure.DominantDimensionMeasure
import ui.measure.MeasurementMode
import ui.measure.PassThroughMeasure
import ui.measure.ViewMeasure
import gr.fenvomex.vodafone.R

class AspectRatioLayout(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val aspectRatioStrategy: ViewMeasure

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout)
        // Attributes are read by index, with -1 meaning unset, so an attribute actually set to -1
        // counts as missing.
        val widhtAspectRatio = a.getFloat(2, -1f)
        val heightAspectRatio = a.getFloat(0, -1f)
        val ratio = a.getFloat(1, -1f)

        var mode = MeasurementMode.NO_MEASUREMENT
        val modeIndex = a.getInt(3, -1)
        // A missing mode keeps NO_MEASUREMENT, and a present one is taken by its position in
        // MeasurementMode.values().
        if (modeIndex >= 0) {
            mode = MeasurementMode.values()[modeIndex]
        }
        a.recycle()

        aspectRatioStrategy = when {
            widhtAspectRatio != -1f && heightAspectRatio != -1f -> {
                AspectRatioMeasure(context, widhtAspectRatio, heightAspectRatio)
            }
            ratio != -1f && mode.value != -1 -> {
                DominantDimensionMeasure(context, ratio, mode)
            }
            else -> {
                PassThroughMeasure()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measurements = aspectRatioStrategy.measure(widthMeasureSpec, heightMeasureSpec)
        // Index 0 is the width spec and index 1 is the height spec.
        super.onMeasure(measurements[0], measurements[1])
    }

    companion object
}
