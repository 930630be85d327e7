/*
 * Shows three step texts under a title. The texts come from the PocketStepsView styleable
 * attributes when the view is inflated, and setStepTexts can replace them later. Both paths write
 * the same four text views of the binding, which callers can also reach directly.
 */
package gr.fenvomex.vodafone.views.pocket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.vodafone.R
import ui.binding.PocketStepsBinding

class PocketStepsView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private var binding = PocketStepsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Indexes 0 to 2 feed the three steps and index 3 feeds the title, so the order of
        // attributes in the styleable must match this. An attribute that is not set gives null.
        val attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PocketStepsView)
        binding.pocketStep1TextView.text = attributesArray.getString(0)
        binding.pocketStep2TextView.text = attributesArray.getString(1)
        binding.pocketStep3TextView.text = attributesArray.getString(2)
        binding.pocketStepsTitleTextView.text = attributesArray.getString(3)
        attributesArray.recycle()
    }

    fun setStepTexts(step1: String, step2: String, step3: String, title: String): PocketStepsBinding {
        binding.apply {
            pocketStep1TextView.text = step1
            pocketStep2TextView.text = step2
            pocketStep3TextView.text = step3
            pocketStepsTitleTextView.text = title
        }
        return binding
    }

    fun getViewBindings(): PocketStepsBinding = binding
}
