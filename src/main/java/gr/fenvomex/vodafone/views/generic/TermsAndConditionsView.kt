/*
 * Shows a consent checkbox with a consent label and an underlined link label. Taps on the
 * background flip checked and redraw the check image, and taps on the link go to the registered
 * listener. The host decides when to show the error state, and checking the box clears it.
 */
package gr.fenvomex.vodafone.views.generic

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.extensions.setOnSafeClick
import gr.fenvomex.vodafone.R
import utils.CheckImageUtils
import ui.binding.TermsConfirmationCheckboxBinding

class TermsAndConditionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Changed by toggleCheck, which also redraws the image; assigning it from outside changes only
     * the value, not the image.
     */
    var checked = false
    private var listener: TermsAndConditionsListener? = null
    private val binding = TermsConfirmationCheckboxBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The whole background is the tap target, not only the check image.
        binding.termsConfirmationBackground.setOnClickListener { toggleCheck(it) }
        // The listener is null until setListener is called, so link taps before that do nothing.
        binding.termsConfirmationLinkLabel.setOnSafeClick { listener?.onLinkClicked() }
    }

    fun setListener(termsAndConditionsViewListener: TermsAndConditionsListener) {
        listener = termsAndConditionsViewListener
    }

    private fun toggleCheck(view: View) {
        checked = !checked
        CheckImageUtils.updateCheckImage(binding.termsConfirmationCheckImage, checked)
        // Unchecking does not bring the error back; only updateErrorState(true) shows it.
        if (checked) updateErrorState(false)
    }

    /**
     * Red when show is true and black otherwise, applied to both labels together with the error
     * view's visibility.
     */
    fun updateErrorState(show: Boolean) = binding.apply {
        if (show) {
            termsConfirmationError.visibility = View.VISIBLE
            termsConfirmationConsentLabel.setTextColor(ContextCompat.getColor(context, R.color.cu_offers_red_button))
            termsConfirmationLinkLabel.setTextColor(ContextCompat.getColor(context, R.color.cu_offers_red_button))
        } else {
            termsConfirmationError.visibility = View.GONE
            termsConfirmationConsentLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
            termsConfirmationLinkLabel.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        }
    }

    fun setTermsText(terms: String, conditions: String) = binding.apply {
        termsConfirmationConsentLabel.text = terms
        termsConfirmationLinkLabel.apply {
            text = conditions
            // Assigns the flag set rather than adding to it, so other paint flags on the label are
            // dropped.
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
    }

    interface TermsAndConditionsListener {
        fun onLinkClicked()
    }
}
