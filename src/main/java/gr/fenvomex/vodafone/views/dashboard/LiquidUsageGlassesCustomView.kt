/*
 * Turns a usage model into a GlassesModel and hands it to the inner glasses view. bindUsage reads
 * the SMS, data and voice amounts and the balance, and asks the calculator for one image per glass
 * icon set. It then passes the assembled model on, together with the text provider.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.GlassesViewBinding
import glasses.GlassesModel
import app.liquid.usage.LiquidGlassIcons
import app.liquid.usage.LiquidUsageCalculator
import app.settings.TextProvider
import usage2.UsageModel

class LiquidUsageGlassesCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    companion object

    private val binding: GlassesViewBinding = GlassesViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindUsage(
        liquidUsageHelper: LiquidUsageCalculator,
        usageModel: UsageModel?,
        textProvider: TextProvider
    ) = binding.apply {

        // Every amount shows ∞ when the model is unlimited, even if a value exists; otherwise a
        // missing value shows -.
        fun displayValue(value: String?): String {
            return if (isUnlimited(usageModel)) "∞" else value ?: "-"
        }

        val smsUsage = displayValue(usageModel?.liquidUsageModel?.liquidUsage?.sms)
        val dataUsage = displayValue(usageModel?.liquidUsageModel?.liquidUsage?.data)
        val voiceUsage = displayValue(usageModel?.liquidUsageModel?.liquidUsage?.voice)
        // With a null usage model all amounts and the balance show -, unlimited is false, and the
        // calculator still receives null for each glass.
        val balance = usageModel?.balanceModel?.friendlyBalance ?: "-"
        val unlimited = isUnlimited(usageModel)

        val dataImage = liquidUsageHelper.calculate(usageModel, LiquidGlassIcons.DataGlassIcons)
        val voiceImage = liquidUsageHelper.calculate(usageModel, LiquidGlassIcons.VoiceGlassIcons)
        val smsImage = liquidUsageHelper.calculate(usageModel, LiquidGlassIcons.SmsGlassIcons)

        GlassesModel(
            smsUsage = smsUsage,
            dataUsage = dataUsage,
            voiceUsage = voiceUsage,
            balance = balance,
            smsImage = smsImage, voiceImage = voiceImage, dataImage = dataImage, isUnlimited = unlimited
        ).let {
            // showVoiceInfinity is left at its default of false, so the voice amount text stays
            // visible and the infinity image stays hidden.
            binding.glassesView.bindModel(it, textProvider)
        }
    }

    /**
     * A break anywhere in the chain to the unlimited flag counts as not unlimited.
     */
    private fun isUnlimited(usageModel: UsageModel?): Boolean {
        return usageModel?.liquidUsageModel?.liquidUnlimitedAll?.unlimited ?: false
    }
}
