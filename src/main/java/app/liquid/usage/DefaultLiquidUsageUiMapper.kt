/*
 * Builds the liquid usage screen model from an optional subscription fare model, the usage model
 * and optional terms content. Each fare becomes a label joined with its localized unit text. The
 * terms template has its placeholders filled from the fares, the balance, the usage figures and
 * the daily spend. Missing inputs fall back to "-", an empty fare object or empty terms.
 */
package app.liquid.usage

import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup
import app.settings.TextProvider
import formatting.UsageFormatter
import liquid.GalmeMexDataModel
import usage2.UsageModel

class DefaultLiquidUsageUiMapper(
    private val textConstantsManagerCU: TextProvider
) : LiquidUsageUiMapper {

    override fun map(galmeMexDataModel: GalmeMexDataModel?, usageModel: UsageModel, terms: PageGroup?): LiquidUsageUiModel {
        // Each fare label is the raw fare, a euro sign, a slash and the localized unit name; for
        // example, fare 0.05 with unit text "min" gives "0.05€/min".
        val fares = if(galmeMexDataModel != null) {
            LiquidUsageFare(
                data = "${galmeMexDataModel.dataFare}€/${textConstantsManagerCU.text(localizationKey = "liquid_usage_data")}",
                voice = "${galmeMexDataModel.voiceFare}€/${textConstantsManagerCU.text(localizationKey = "liquid_usage_voice")}",
                sms = "${galmeMexDataModel.smsFare}€/${textConstantsManagerCU.text(localizationKey = "liquid_usage_sms")}",
            )
        }
        else {
            LiquidUsageFare()
        }

        val voiceFare = galmeMexDataModel?.voiceFare ?: "-"
        val dataFare = galmeMexDataModel?.dataFare ?: "-"
        val smsFare = galmeMexDataModel?.smsFare ?: "-"
        // A null at any step of this chain yields "-" instead of a formatted amount.
        val dailySpend = usageModel.liquidUsageModel?.liquidUnlimitedAll?.total?.toDouble()?.let { UsageFormatter.format(it) } ?: "-"
        // Placeholders are replaced ignoring case. The longer _VOICE_FARE_, _DATA_FARE_ and
        // _SMS_FARE_ go before _VOICE_, _DATA_ and _SMS_, because those shorter names are their
        // prefixes and would otherwise replace part of them. Absent terms content leaves terms
        // null.
        val terms = terms?.getContentForKey("liquid_usage_terms")
            ?.replace("_VOICE_FARE_", voiceFare, true)
            ?.replace("_DATA_FARE_", dataFare,true)
            ?.replace("_SMS_FARE_", smsFare,true)
            ?.replace("_BALANCE_", usageModel.balanceModel.friendlyBalance,true)
            ?.replace("_VOICE_", usageModel.formatVoiceText(),true)
            ?.replace("_DATA_", usageModel.formatDataText(),true)
            ?.replace("_SMS_", usageModel.formatSmsText(),true)
            ?.replace("_DAILY_SPEND_", dailySpend,true)


        return LiquidUsageUiModel(
            usageModel = usageModel,
            liquidUsageFare = fares,
            terms = terms?:"",
        )

    }

    /**
     * When the unlimited flag is set, data shows an infinity sign followed by MB; otherwise it
     * shows the stored data text, or "-" when any part is null.
     */
    private fun UsageModel.formatDataText(): String {
        return when {
            this.isUnlimited() -> {
                "\u221E MB"
            }
            else -> this.liquidUsageModel?.liquidUsage?.data?:"-"
        }
    }

    private fun UsageModel.formatVoiceText(): String {
        return when {
            this.isUnlimited() -> {
                "\u221E"
            }
            else -> this.liquidUsageModel?.liquidUsage?.voiceNoUnit?:"-"
        }
    }

    private fun UsageModel.formatSmsText(): String {
        return when {
            this.isUnlimited() -> {
                "\u221E"
            }
            else -> this.liquidUsageModel?.liquidUsage?.sms?:"-"
        }
    }

    /**
     * A missing usage part or a missing flag counts as limited.
     */
    private fun UsageModel.isUnlimited() : Boolean = this.liquidUsageModel?.liquidUnlimitedAll?.unlimited ?: false

    companion object
}
