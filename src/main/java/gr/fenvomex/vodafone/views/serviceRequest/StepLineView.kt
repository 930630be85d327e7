/*
 * Renders one progress segment whose background animates between empty and filled. The filled flag
 * means a repeated activate or deactivate call does nothing, so a transition is not restarted or
 * reversed twice.
 */
package gr.fenvomex.vodafone.views.serviceRequest

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.StepLineBinding

class StepLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    var binding: StepLineBinding? = null
    private val transitionDuration = 300
    private var filled = false
    init {
        binding = StepLineBinding.inflate(LayoutInflater.from(context), this)
    }

    fun deactivate(){
        if(filled){
            filled = false
            (binding?.line?.background as? TransitionDrawable)?.reverseTransition(transitionDuration)
        }
    }

    fun activate(){
        if(!filled){
            filled = true
            (binding?.line?.background as? TransitionDrawable)?.startTransition(transitionDuration)
        }
    }
}
