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
     * Missing spend or total count as 0. A zero total returns 0 instead of dividing by zero.
     * Example: a spend of 3.0 out of a total of 12.0, with max 100, gives 25. The result is
     * truncated toward zero.
     */
    private fun computeProgress(usageModel: LiquidUnlimitedAll, progressBarMax: Int): Int {
        val dailySpend = usageModel.dailySpend ?: 0.0
        val total = usageModel.total ?: 0.0
        return if (total != 0.0) ((dailySpend / total) * progressBarMax).toInt() else 0
    }

    /**
     * A missing template becomes empty, so the subtitle is blank. Every __BALANCE__ occurrence is
     * replaced.
     */
    private fun buildSubtitle(textProvider: TextProvider, remainingAmount: String): String {
        val template = textProvider.getText("liquid_unlimited_module_subtitle") ?: ""
        return template.replace("__BALANCE__", remainingAmount)
    }

    fun bindUsage(
        usageModel: LiquidUnlimitedAll,
        textProvider: TextProvider
    ) = binding?.apply {

        unlimitedIconText.text = textProvider.getText("liquid_unlimited_module_icon_txt")

        unlimitedProgressLeftLimit.text =
            "€" + UsageFormatter.format(0.0)

        unlimitedProgressRightLimit.text = usageModel.totalFriendlyName

        // Reset first, because the unlimited branch leaves the bar indeterminate and this view can
        // be bound again.
        unlimitedProgressBar.isIndeterminate = false

        if (usageModel.unlimited) {
            unlimitedTitle.text =
                textProvider.getText(
                    "liquid_is_unlimited_module_title"
                )

            unlimitedSubtitle.text =
                textProvider.getText(
                    "liquid_unlimited_module_unlimited_subtitle"
                )

            // Fills the bar from 0 to max, then the trailing block turns it indeterminate.
            unlimitedProgressBar.animate(
                start = 0,
                end = unlimitedProgressBar.max
            ) {
                unlimitedProgressBar.isIndeterminate = true
            }

        } else {
            unlimitedTitle.text =
                textProvider.getText(
                    "liquid_unlimited_module_title"
                )

            val total = usageModel.total ?: 0.0
            val dailySpend = usageModel.dailySpend ?: 0.0
            // Example: a total of 20.0 and a spend of 7.5 leave 12.5. A spend above the total
            // gives a negative amount.
            val remaining = total - dailySpend

            unlimitedSubtitle.text =
                buildSubtitle(
                    textProvider = textProvider,
                    remainingAmount = UsageFormatter.format(remaining, "0.##")
                )

            val finalProgress =
                computeProgress(usageModel, unlimitedProgressBar.max)

            unlimitedProgressBar.animate(
                start = 0,
                end = finalProgress
            ) {
            }

            unlimitedProgressBar.progress = computeProgress(usageModel, unlimitedProgressBar.max)
        }
    }

    fun setUnlimitedVisible(show: Boolean) = binding?.apply {
        // true shows the shimmer placeholders and hides the data and open icon; false does the
        // reverse.
        if (show) {
            dataLayout.visibility = View.GONE
            unlimitedShimmerLayout.visibility = View.VISIBLE
            openImageView.visibility = View.GONE
            openShimmerImageView.visibility = View.VISIBLE
        } else {
            unlimitedShimmerLayout.visibility = View.GONE
            dataLayout.visibility = View.VISIBLE
            openShimmerImageView.visibility = View.GONE
            openImageView.visibility = View.VISIBLE
        }
    }
}
