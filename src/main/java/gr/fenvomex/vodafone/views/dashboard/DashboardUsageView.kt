package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import ui.binding.DashboardUsageBinding
import gr.fenvomex.vodafone.R

/**
 * Custom view for displaying usage information in the dashboard
 * Extends ConstraintLayout for flexible layout management
 */
class DashboardUsageView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : ConstraintLayout(context, attr) {

    /**
     * Inflated before init runs, so the text views exist when the XML attributes are applied.
     */
    val usageViewBinding = DashboardUsageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Indexes follow the order of R.styleable.DashboardUsageView: 1 is the title and 0 the subtitle.
     * An unset attribute gives null and leaves the text empty.
     */
    init {
        // Get custom attributes from XML
        val attrArray = context.obtainStyledAttributes(attr, R.styleable.DashboardUsageView)
        // Set title text from XML attribute
        usageViewBinding.usageTitleText.text = attrArray.getString(1)
        // Set subtitle text from XML attribute
        usageViewBinding.usageSubtitleText.text = attrArray.getString(0)
        // Recycle the TypedArray to prevent memory leaks
        attrArray.recycle()
    }

    /**
     * Updates the view state based on selection
     * @param isSelected Boolean indicating whether the usage view is selected
     */
    fun setSelectedState(isSelected: Boolean) {
        // Each call starts new property animations. ViewPropertyAnimator cancels a running
        // animation on the same property, so quick toggles move on from the current value.
        if (isSelected) {
            // Animate content layout when selected
            usageViewBinding.contentLayout.animate()?.translationY(resources.getDimensionPixelSize(R.dimen.dashboard_usage_selected_top_margin).toFloat())
                ?.setInterpolator(AccelerateDecelerateInterpolator())

            // Apply bold font and red shadow to subtitle
            usageViewBinding.usageSubtitleText.typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_bold)
            // Zero offsets with a radius of 2 draw the colour as a glow around the text.
            usageViewBinding.usageSubtitleText.setShadowLayer(2f, 0f, 0f, Color.parseColor("#e81b44"))

            // Fade in arrow
            usageViewBinding.usageArrow.animate()?.alpha(1f)?.setInterpolator(AccelerateDecelerateInterpolator())
        } else {
            // Reset content layout position
            usageViewBinding.contentLayout.animate()?.translationY(0f)?.setInterpolator(AccelerateDecelerateInterpolator())

            // Apply light font and remove shadow
            usageViewBinding.usageSubtitleText.typeface = ResourcesCompat.getFont(context, R.font.pdf_highway_gothic_light)
            // A radius of 0 removes the shadow layer, so the colour has no effect.
            usageViewBinding.usageSubtitleText.setShadowLayer(0f, 0f, 0f, Color.parseColor("#e81b44"))

            // Fade out arrow
            usageViewBinding.usageArrow.animate()?.alpha(0f)?.setInterpolator(AccelerateDecelerateInterpolator())
        }
    }
}
