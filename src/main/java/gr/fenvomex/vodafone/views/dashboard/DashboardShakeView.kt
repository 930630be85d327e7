package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.ShakeCardBinding
import gr.fenvomex.vodafone.R

/**
 * A dashboard view that inflates the shake card layout and reads its shake attribute.
 */
class DashboardShakeView @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : ConstraintLayout(context, attr) {

    /**
     * Declared before init, so the card is already inflated and attached when the attributes are
     * read. Kotlin runs initializers in declaration order.
     */
    val shakeViewBindings: ShakeCardBinding = ShakeCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Index 0 is the first entry of R.styleable.DashboardShakeView, so it must match that array's
     * order.
     */
    init {
        // Read the custom attributes
        val attrArray = context.obtainStyledAttributes(attr, R.styleable.DashboardShakeView)

        // Get shake state from attributes (defaults to false if not specified)
        val shake = attrArray.getBoolean(0, false)

        // Pass the shake state on
        applyShake(shake)
        // Recycle the TypedArray to prevent memory leaks
        attrArray.recycle()
    }

    /**
     * Receives the shake state read from the XML attributes; currently does nothing with it.
     *
     * @param shake The shake state from the attributes
     */
    private fun applyShake(shake: Boolean) {

    }
}
