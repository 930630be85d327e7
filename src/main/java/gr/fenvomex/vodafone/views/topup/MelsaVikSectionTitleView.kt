/*
 * A section header that inflates a title and subtitle layout into itself and fills both from
 * styled attributes: the title from index 1 and the subtitle from index 0. The title and subTitle
 * setters update the views later and show null as empty text. After releaseBinding, those setters
 * and setSubTitleColor no longer do anything.
 */
package gr.fenvomex.vodafone.views.topup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ui.binding.MelsaVikSectionTitleBinding
import gr.fenvomex.vodafone.R

class MelsaVikSectionTitleView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    var title: String? = ""
    set(value) {
        field = value
        binding?.sectionTitle?.text = value ?: ""
    }

    var subTitle: String? = ""
    set(value) {
        field = value
        binding?.sectionSubtitle?.text = value ?: ""
    }

    private var binding: MelsaVikSectionTitleBinding? = MelsaVikSectionTitleBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {

        val attributes = context.obtainStyledAttributes(
            attributeSet, R.styleable.MelsaVikSectionTitleView
        )

        binding?.let {
            // These values are written straight to the views, bypassing the setters, so title and
            // subTitle still read as empty strings after construction.
            it.sectionTitle.text = attributes.getString(1)
            it.sectionSubtitle.text =
                attributes.getString(0)
        }

        attributes.recycle()
    }

    /**
     * The color argument is a color resource id, which ContextCompat resolves against this view's
     * context.
     */
    fun setSubTitleColor(color: Int) {
        binding?.sectionSubtitle?.setTextColor(ContextCompat.getColor(context, color))
    }

    fun releaseBinding() {
        binding = null
    }
}
