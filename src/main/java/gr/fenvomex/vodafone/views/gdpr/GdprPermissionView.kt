/*
 * Inflates the GDPR permission layout into itself and copies one text attribute from the XML
 * declaration into its label, so the text is fixed when the view is created.
 */
package gr.fenvomex.vodafone.views.gdpr

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.CustomViewGdprBinding
import gr.fenvomex.vodafone.R

class GdprPermissionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {


    lateinit var binding: CustomViewGdprBinding
    init {
        binding = CustomViewGdprBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GdprPermissionView)
        // Index 0 of the styleable array; if the attribute is absent this is null and the label
        // shows no text.
        val text = typedArray.getString(0)
        binding.cvGdprPermissionTextView.text = text
        typedArray.recycle()
    }
}
