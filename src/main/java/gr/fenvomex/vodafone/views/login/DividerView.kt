/*
 * A divider made of a left view and a right view whose background colors come from the DividerView
 * XML attributes, with a translucent black as the default.
 */
package gr.fenvomex.vodafone.views.login

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import gr.fenvomex.vodafone.R
import ui.binding.CustomDividerBinding

class DividerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    var binding: CustomDividerBinding = CustomDividerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DividerView).apply {
            // Colors are read by positions 1 and 2 in the styleable array, and the typed array is
            // recycled after both reads.
            binding.horizontalDividerLeftView.setBackgroundColor(getColor(1, Color.parseColor("#4D000000")))
            binding.horizontalDividerRightView.setBackgroundColor(getColor(2, Color.parseColor("#4D000000")))
        }.recycle()
    }
}
