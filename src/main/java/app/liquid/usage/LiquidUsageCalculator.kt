/*
 * Contract that maps a nullable usage model and an icon type to an integer value.
 */
package app.liquid.usage

import usage2.UsageModel

interface LiquidUsageCalculator {
    fun calculate(usageModel: UsageModel?, liquidUsageType: LiquidGlassIcons): Int
}
