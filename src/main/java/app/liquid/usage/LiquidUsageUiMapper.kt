/*
 * Contract for turning fare, usage and terms inputs into the liquid usage screen model.
 */
package app.liquid.usage

import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import liquid.GalmeMexDataModel
import usage2.UsageModel

interface LiquidUsageUiMapper {
    fun map(galmeMexDataModel: GalmeMexDataModel?, usageModel: UsageModel, terms: PageGroup?) : LiquidUsageUiModel
}
