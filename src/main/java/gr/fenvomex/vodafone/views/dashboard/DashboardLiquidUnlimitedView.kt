/*
 * Fills a dashboard card with a usage model's daily spend against its total, in one of two modes
 * chosen by the model's unlimited flag. bindUsage sets the shared labels first. For an unlimited
 * model it shows the unlimited texts and animates the bar to full, leaving it indeterminate.
 * Otherwise it puts the remaining amount in the subtitle and animates the bar to the spent share.
 * setUnlimitedVisible swaps shimmer placeholders with the real content.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import animation.animate
import ui.binding.DashboardLiquidUnlimitedBinding
import formatting.UsageFormatter
import app.usage.model.LiquidUnlimitedAll
import app.settings.TextProvider

class DashboardLiquidUnlimitedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var binding: DashboardLiquidUnlimitedBinding? =
        DashboardLiquidUnlimitedBinding.inflate(LayoutInflater.from(context), this, true)

    companion object

    /**
     * Scales the spent share of the total to the bar's range. A missing spend or total counts as
     * 0, and a zero total gives 0 instead of dividing by zero. Example: spend 2.5, total 10 and
     * max 100 give (2.5 / 10) * 100 = 25; toInt truncates, so spend 2.55 of 10 also gives 25.
     */
    private fun computeProgress(usageModel: LiquidUnlimitedAll, progressBarMax: Int): Int {
        val dailySpend = usageModel.dailySpend ?: 0.0
        val total = usageModel.total ?: 0.0
        return if (total != 0.0) ((dailySpend / total) * progressBarMax).toInt() else 0
    }

    /**
     * Puts the formatted remaining amount in place of the template's __BALANCE__ token; a missing
     * template gives an empty subtitle.
     */
    private fun buildSubtitle(textProvider: TextProvider, remainingAmount: String): String {
        val template = textProvider.getText("liquid_unlimited_module_subtitle") ?: ""
        return template.replace("__BALANCE__", remainingAmount)
    }

    fun bindUsage(
        usageModel: LiquidUnlimitedAll,
        textProvider: TextProvider
    ) = binding?.apply {

        liquidUnlimitedIconTextView.text = textProvider.getText("liquid_unlimited_module_icon_txt")

        liquidUnlimitedProgressLeftLimit.text =
            "€" + UsageFormatter.format(0.0)

        liquidUnlimitedProgressRightLimit.text = usageModel.totalFriendlyName

        // Cleared on every bind because the unlimited branch makes the bar indeterminate, which
        // would otherwise carry over into a later limited bind.
        liquidUnlimitedProgressBar.isIndeterminate = false

        if (usageModel.unlimited) {
            liquidUnlimitedTitleTextView.text =
                textProvider.getText(
                    "liquid_is_unlimited_module_title"
                )

            liquidUnlimitedSubtitleTextView.text =
                textProvider.getText(
                    "liquid_unlimited_module_unlimited_subtitle"
                )

            liquidUnlimitedProgressBar.animate(
                start = 0,
                end = liquidUnlimitedProgressBar.max
            ) {
                liquidUnlimitedProgressBar.isIndeterminate = true
            }

        } else {
            liquidUnlimitedTitleTextView.text =
                textProvider.getText(
                    "liquid_unlimited_module_title"
                )

            val total = usageModel.total ?: 0.0
            val dailySpend = usageModel.dailySpend ?: 0.0
            // Spend above total gives a negative remaining amount in the subtitle.
            val remaining = total - dailySpend

            liquidUnlimitedSubtitleTextView.text =
                buildSubtitle(
                    textProvider = textProvider,
                    remainingAmount = UsageFormatter.format(remaining, "0.##")
                )

            val finalProgress =
                computeProgress(usageModel, liquidUnlimitedProgressBar.max)

            liquidUnlimitedProgressBar.animate(
                start = 0,
                end = finalProgress
            ) {
            }

            liquidUnlimitedProgressBar.progress = computeProgress(usageModel, liquidUnlimitedProgressBar.max)
        }
    }

    /**
     * When show is true the shimmer placeholders are visible and the real layout and icon are
     * gone; false reverses all four views, so each call leaves one view of each pair visible.
     */
    fun setUnlimitedVisible(show: Boolean) = binding?.apply {
        if (show) {
            liquidMelnoRaLayout.visibility = View.GONE
            liquidUnlimitedShimmerLayout.visibility = View.VISIBLE
            cvOpenImageView.visibility = View.GONE
            cvOpenShimmerImageView.visibility = View.VISIBLE
        } else {
            liquidUnlimitedShimmerLayout.visibility = View.GONE
            liquidMelnoRaLayout.visibility = View.VISIBLE
            cvOpenShimmerImageView.visibility = View.GONE
            cvOpenImageView.visibility = View.VISIBLE
        }
    }
}
