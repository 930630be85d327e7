/*
 * A compound view showing a section title and an optional description. Title text and size come
 * from XML attributes at construction, and the description stays gone until the description
 * property is assigned. Both setters write through to the binding when it exists.
 */
package gr.fenvomex.vodafone.ui.fragment.liquid.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

import app.extensions.setGone
import app.extensions.setVisible
import ui.binding.LiquidSectionTitleBinding
import gr.fenvomex.vodafone.R

class LiquidSectionTitleView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    var binding: LiquidSectionTitleBinding? = null
    /**
     * Any assignment, even null or empty, makes the description visible; the initializer writes
     * the field directly and leaves it gone.
     */
    var description: String? = ""
        set(value) {
            field = value
            binding?.descriptionText?.run {
                setVisible()
                text = value
            }
        }

    var text: String? = ""
        set(value) {
            field = value
            binding?.sectionText?.text = value
        }

    init {
        LiquidSectionTitleBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).also {
            binding = it
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.LiquidSectionView
            )
            with(it) {
                sectionText.run {
                    // Indices 0 and 1 are positions in the LiquidSectionView styleable array;
                    // without a size attribute the title is 14 sp.
                    this.text = typedArray.getString(0)
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        typedArray.getFloat(1, 14f)
                    )
                }
                descriptionText.run {
                    setGone()
                }
            }
            // Must come after every read, since the typed array may not be used once recycled.
            typedArray.recycle()
        }
    }
}
