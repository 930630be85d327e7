/*
 * Chooses a glass icon for a usage kind from the balance. It shows a full glass for unlimited
 * plans and an empty one when no balance is known.
 */
package app.liquid.usage

import gr.fenvomex.vodafone.R
import usage2.UsageModel

class LiquidUsageIconMapper : LiquidUsageCalculator {

    /**
     * Thresholds are checked in ascending order, so a balance of 5.0 fails the check for under 2
     * and passes the one for under 6, which gives the 40 icon; 13.5 and above gives the full icon.
     */
    override fun calculate(usageModel: UsageModel?, liquidUsageType: LiquidGlassIcons): Int {
        val euros = usageModel?.balanceModel?.formattedBalance

        return when {
            usageModel.isUnlimited() -> liquidUsageType.get100Icon()
            euros == null -> R.drawable.glass_empty
            else -> when {
                euros < 2 -> liquidUsageType.get20Icon()
                euros < 6 -> liquidUsageType.get40Icon()
                euros < 9 -> liquidUsageType.get60Icon()
                euros < 13.5 -> liquidUsageType.get80Icon()
                euros >= 13.5 -> liquidUsageType.get100Icon()
                else -> R.drawable.glass_empty
            }
        }
    }

    companion object {
        /**
         * Accepts a null model and treats it as not unlimited.
         */
        private fun UsageModel?.isUnlimited() : Boolean = this?.liquidUsageModel?.liquidUnlimitedAll?.unlimited ?: false
    }
}
