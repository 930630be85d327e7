/*
 * A selectable amount tile that inflates its layout into itself and takes its starting label from
 * styled attribute index 0. Its text, optionSelected and theme properties copy their values onto
 * the bound views through setters. Those setters do nothing to the views while binding is null, so
 * the init block inflates the layout before it assigns any property.
 */
package gr.fenvomex.vodafone.views.topup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import gr.fenvomex.vodafone.R
import app.theme.CardTheme
import ui.binding.CustomViewAmountOptionBinding

class AmountOptionView(
    context: Context,
    attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet) {

    /**
     * This stays null until init inflates the layout. Because it is a public var, outside code can
     * replace or clear it, and after it is cleared every setter stops updating views.
     */
    var binding: CustomViewAmountOptionBinding? = null

    /**
     * The same label goes into both the light and the bold text view, so a change of selection
     * only toggles visibility and never has to copy text.
     */
    var text: String? = ""
        set(value) {
            field = value

            binding?.apply {
                amountViewTextLight.text = value
                amountViewTextBold.text = value
            }
        }

    /**
     * When true, this shows the tick and the bold label and hides the light one; false reverses
     * all three, so exactly one label is visible at a time.
     */
    var optionSelected: Boolean = false
        set(value) {
            field = value

            binding?.let {
                it.amountViewTickIcon.isVisible = value
                it.amountViewTextLight.isVisible = !value
                it.amountViewTextBold.isVisible = value
            }
        }

    /**
     * Only DarkCardTheme changes colors. Any other value, null included, leaves the current
     * background and text colors as they are.
     */
    var theme: CardTheme? = null
        set(value) {
            field = value

            binding?.let {
                if (value == CardTheme.DarkCardTheme) {
                    it.amountOptionCardView.setCardBackgroundColor(
                        ContextCompat.getColor(
                            it.root.context, R.color.card_background_dark
                        )
                    )
                    it.amountViewTextLight.setTextColor(
                        ContextCompat.getColor(
                            it.root.context, R.color.colorWhite
                        )
                    )
                    it.amountViewTextBold.setTextColor(
                        ContextCompat.getColor(
                            it.root.context, R.color.colorWhite
                        )
                    )
                }
            }
        }

    init {
        binding = CustomViewAmountOptionBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

        val attributes = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.MelsaVikAmountView
        )

        text = attributes.getString(0)

        // Assigning here runs the setter, which the false initializer did not, so the tick and the
        // bold label start hidden.
        optionSelected = false

        attributes.recycle()
    }
}
