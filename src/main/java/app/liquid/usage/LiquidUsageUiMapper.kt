package app.liquid.usage

import app.menu.ContentMap
import liquid.GalmeMexDataModel
import usage2.UsageModel

/**
 * Builds the screen model; fares and terms may be absent.
 */
interface LiquidUsageUiMapper {
    fun map(galmeMexDataModel: GalmeMexDataModel?, usageModel: UsageModel, terms: ContentMap?) : LiquidUsageUiModel
}
