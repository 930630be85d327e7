/*
 * Draws a custom checkbox from two stacked images: a background image that shows the checked or
 * unchecked drawable, and a check mark shown only when checked. Callers drive it by assigning
 * checked, and call showError to mark it invalid.
 */
package gr.fenvomex.vodafone.views.generic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.vodafone.R
import ui.binding.ViewConfirmationCheckboxBinding

class ConfirmationCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The initial false is stored without running the setter, so the images keep their layout
     * defaults until the first assignment.
     */
    var checked: Boolean = false
        set(value) {
            if (value) {
                binding.backImage.visibility = View.VISIBLE
                binding.backImage.setImageDrawable(context.getDrawable(R.drawable.drawable_confirmation_checkbox_checked))
                binding.checkImage.visibility = View.VISIBLE
            } else {
                binding.backImage.visibility = View.VISIBLE
                binding.backImage.setImageDrawable(context.getDrawable(R.drawable.drawable_confirmation_checkbox_not_checked))
                binding.checkImage.visibility = View.GONE
            }
            field = value
        }

    private val binding = ViewConfirmationCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Sets the error drawable as the view background and hides the check mark, leaving checked
     * unchanged; a later checked assignment swaps the image but not this background.
     */
    fun showError() {
        binding.backImage.visibility = View.VISIBLE
        binding.backImage.background = context.getDrawable(R.drawable.drawable_confirmation_checkbox_error)
        binding.checkImage.visibility = View.GONE
    }
}
