/*
 * Shows three usage glasses for data, voice and SMS, each with an image, an amount text and a
 * title, plus a heading that carries the balance. bindModel loads the three images, then sets all
 * amount texts to one size picked from the model. It chooses between the voice amount and an
 * infinity image, and fills the labels from the text provider.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import ui.binding.LiquidGlassesBinding
import glasses.GlassesModel
import gr.fenvomex.vodafone.R
import app.settings.TextProvider

class LiquidGlassesCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object

    private val binding: LiquidGlassesBinding =
        LiquidGlassesBinding.inflate(LayoutInflater.from(context), this, true)

    private fun textSizeFor(
        model: GlassesModel
    ): Float {
        // Large text gets 25 sp and anything else 20 sp; the value is applied with COMPLEX_UNIT_SP
        // to all three amount texts.
        return if (model.isLargeText) 25f else 20f
    }

    private fun setGlasses(
        model: GlassesModel
    ) {
        binding.apply {
            // Each image shows the empty glass drawable until Picasso has loaded the model's image
            // into it.
            Picasso.get().load(model.dataImage)
                .placeholder(R.drawable.glass_empty)
                .into(dataImage)

            Picasso.get().load(model.voiceImage)
                .placeholder(R.drawable.glass_empty)
                .into(voiceImage)

            Picasso.get().load(model.smsImage)
                .placeholder(R.drawable.glass_empty)
                .into(smsImage)
        }
    }

    fun bindModel(
        model: GlassesModel,
        textProvider: TextProvider,
        showVoiceInfinity: Boolean = false
    ) = binding.apply {
        val views = this
        setGlasses(model)
        val textSize = textSizeFor(model)

        // INVISIBLE rather than GONE keeps the hidden view's space, so the layout does not shift
        // when switching between the voice amount and the infinity image.
        if (showVoiceInfinity) {
            views.infinityImage.visibility = View.VISIBLE
            views.voiceUsage.visibility = View.INVISIBLE
        } else {
            views.infinityImage.visibility = View.INVISIBLE
            views.voiceUsage.visibility = View.VISIBLE
        }

        views.smsUsage.text = model.smsUsage
        views.smsUsage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        views.dataUsage.text = model.dataUsage
        views.dataUsage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        views.voiceUsage.text = model.voiceUsage
        views.voiceUsage.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // One text serves both separators; R.string.liquid_or is passed to getText as the second
        // argument.
        val orText = textProvider.getText("liquid_dashboard_or", context.resources.getString(R.string.liquid_or))
        views.voiceOrText.text = orText
        views.smsOrText.text = orText

        views.smsTitle.text = textProvider.getText("dashboard_usage_tab_3")
        views.dataTitle.text = textProvider.getText("dashboard_usage_tab_1")
        views.voiceTitle.text = textProvider.getText("dashboard_usage_tab_2")

        val title = textProvider.getText("liquid_dashboard_title")
        // The _BALANCE_ token is matched ignoring case and replaced with the balance followed by
        // the euro sign text. For example, balance 12.50 becomes 12.50 plus that sign. A missing
        // title leaves the heading null.
        views.liquidTitle.text =
            title?.replace(
                "_BALANCE_",
                model.balance + context.resources.getString(R.string.euro_sign_text),
                true
            )

    }

}
