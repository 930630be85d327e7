/*
 * Draws a row of equal-width step lines with a "current/total" counter and a continue button whose
 * clicks go to the listener. setNumberOfSteps must run before setCurrentStep. It builds the lines
 * that setCurrentStep then fills up to and including the current step and empties after it.
 */
package gr.fenvomex.vodafone.views.serviceRequest

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.settings.TextProvider
import gr.fenvomex.vodafone.R
import ui.binding.ProgressStepsBinding

class ProgressStepsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ProgressStepsBinding.inflate(LayoutInflater.from(context), this, true)
    private var stepCount = 0
    private var currentStep = 0
    private var listener: ProgressStepsListener? = null

    interface ProgressStepsListener {
        fun onNextRequested()
    }
    init {
        setupNextButton()
    }

    private fun createStepLine(): StepLineView {
        return StepLineView(context).apply {
            // Zero width with weight 1 splits the row evenly among the lines.
            layoutParams = LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                1f
            )
        }
    }

    fun setNumberOfSteps(count: Int) {
        stepCount = count
        // Old lines are removed first, so calling this again replaces the lines instead of adding
        // more.
        binding.linesLayout.removeAllViews()
        for (i in 0 until stepCount) {
            binding.linesLayout.addView(createStepLine())
        }
    }

    fun setProgressStepsListener(listener: ProgressStepsListener){
        this.listener = listener
    }

    fun setTexts(textConstantsManagerCU: TextProvider) {
        binding.title.text = textConstantsManagerCU.getText("p2k_c2sr_next", context.getString(R.string.p2k_c2sr_next))
    }

    fun setCurrentStep(currentStep: Int) {
        this.currentStep = currentStep
        updateStepLabel()

        getCompletedSteps().iterator().forEach {
            (binding.linesLayout.getChildAt(it) as? StepLineView)?.activate()
        }

        getRemainingSteps().iterator().forEach {
            (binding.linesLayout.getChildAt(it) as? StepLineView)?.deactivate()
        }
    }

    private fun getRemainingSteps(): IntRange {
        return IntRange(currentStep + 1, binding.linesLayout.childCount - 1)
    }

    private fun getCompletedSteps(): IntRange {
        return IntRange(0, currentStep)
    }

    private fun updateStepLabel() {
        binding.counter.text = "${currentStep + 1}/$stepCount"
    }

    private fun setupNextButton(){
        binding.continueButton.setOnClickListener{
            listener?.onNextRequested()
        }
    }
}
