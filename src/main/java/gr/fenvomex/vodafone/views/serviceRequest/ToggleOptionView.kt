/*
 * Shows a titled option box with a check mark. It takes its title from the ToggleOptionView
 * styleable and starts unchecked, and setChecked changes the check mark visibility, background
 * drawable and title colour together.
 */
package gr.fenvomex.vodafone.views.serviceRequest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import gr.fenvomex.vodafone.R
import ui.binding.ViewToggleOptionBinding

class ToggleOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var binding: ViewToggleOptionBinding? = null
    /**
     * Starts as true, but resetState in init sets it to false, so a new view is unchecked.
     */
    private var checked = true

    init {
        binding = ViewToggleOptionBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attrs)
        // Applies the unchecked look in code instead of relying on the layout's own defaults.
        resetState()
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ToggleOptionView)
        try {
            // Index 0 of the styleable is the title. Calling recycle in finally returns the array
            // even if reading fails.
            binding?.title?.text = attributes.getString(0)
        } finally {
            attributes.recycle()
        }
    }

    fun setChecked(value: Boolean){
        checked = value
        binding?.apply {
            if(value){
                checkImage.visibility = VISIBLE
                container.background = ContextCompat.getDrawable(context, R.drawable.rounded_toggle_selected)
                title.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
            }else{
                checkImage.visibility = GONE
                container.background = ContextCompat.getDrawable(context, R.drawable.rounded_toggle_not_selected)
                title.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            }
        }
    }

    private fun resetState(){
        setChecked(false)
    }
}
