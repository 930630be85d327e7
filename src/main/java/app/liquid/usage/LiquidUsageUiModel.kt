/*
 * Screen state for liquid usage; the defaults give the empty initial state.
 */
package app.liquid.usage

import usage2.UsageModel

data class LiquidUsageUiModel(
    val usageModel: UsageModel? = null,
    val liquidUsageFare: LiquidUsageFare = LiquidUsageFare(),
    val terms: String = "",
)
