/*
 * Wraps a glasses usage view with an info icon and a second icon, and keeps the last bound usage.
 * bind stores the usage, forwards it to the inner glasses view, and shows the info icon only when
 * a usage is present. The info click handler reads the stored usage at tap time, so it passes
 * whatever was bound last, not what was bound when the handler was set.
 */
package gr.fenvomex.vodafone.views.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.CustomLiquidUsageBinding
import app.extensions.setOnSafeClick
import app.liquid.usage.LiquidUsageCalculator
import app.settings.TextProvider
import usage2.UsageModel

class LiquidDashboardUsageCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    private var binding: CustomLiquidUsageBinding? =
        CustomLiquidUsageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null until bind runs; while it is null, setInfoIconVisible keeps the info icon hidden even
     * when asked to show it.
     */
    private var usageModel: UsageModel? = null

    private fun setInfoIconVisible(
        isVisible: Boolean
    ) = binding?.apply {
        // Toggles the info icon, so hideInfoIcon and showInfoIcon act on this
        // icon. As in bind, it shows only when a usage is present.
        usageInfo.visibility = if (isVisible && usageModel != null) View.VISIBLE else View.GONE
    }

    fun setInfoIconClicked(
        onIconClicked: (UsageModel?) -> Unit
    ) {
        binding?.usageInfo?.setOnSafeClick {
            onIconClicked.invoke(usageModel)
        }
    }

    fun setTobiIconClicked(
        onIconClicked: () -> Unit
    ) {
        binding?.tobiIcon?.setOnSafeClick {
            onIconClicked.invoke()
        }
    }

    fun bind(
        liquidUsageHelper: LiquidUsageCalculator,
        usage: UsageModel?,
        textProvider: TextProvider
    ) {
        usageModel = usage

        binding?.glassesView?.bindUsage(
            liquidUsageHelper = liquidUsageHelper,
            usageModel = usageModel,
            textProvider = textProvider
        )

        // Repeats the rule in setInfoIconVisible, so the icon's state after bind matches what
        // showInfoIcon would give.
        binding?.usageInfo?.visibility = if (usage != null) VISIBLE else GONE
    }

    fun hideInfoIcon() {
        setInfoIconVisible(false)
    }

    fun showInfoIcon() {
        setInfoIconVisible(true)
    }
}
