package liquidui

import amounts.AmountCardItem
import amounts.LiquidIntroAmount
import app.galmemex.GalmeMexFactory
import app.settings.ProfileStorageManager
import app.topup.option.SelectedOption
import app.topup2.TopUpBonusSource
import glasses.GlassesModel
import gr.fenvomex.vodafone.R
import liquid.GalmeMexDataModel

/**
 * Turns the Liquid amounts into the intro's cards and glasses: what each amount buys at the line's
 * fares, net of VAT. The first amount starts highlighted.
 */
class UiTransformer(
    private val bonusSource: TopUpBonusSource,
    private val fareCalculator: GalmeMexFactory,
    private val profileStorageManager: ProfileStorageManager
) {
    fun transform(
        optionsList: List<SelectedOption>,
        mainOffer: GalmeMexDataModel,
        vatRate: Double
    ): List<LiquidIntroAmount> {
        val descriptions = bonusSource.buildBonusMap(mainOffer, optionsList, vatRate)
        val threshold = profileStorageManager.getUnlimitedVoiceThreshold().toIntOrNull() ?: Int.MAX_VALUE
        return optionsList.mapIndexed { index, option ->
            val fares = fareCalculator.calculate(option, mainOffer, vatRate)
            LiquidIntroAmount(
                card = AmountCardItem(
                    amount = option.label,
                    description = descriptions[option.rawAmount].orEmpty(),
                    isSelected = index == 0
                ),
                amounts = GlassesModel(
                    smsUsage = fares.smsFare,
                    dataUsage = fares.dataFare,
                    voiceUsage = fares.voiceFare,
                    balance = option.amountText,
                    smsImage = R.drawable.glass_100_sms,
                    voiceImage = R.drawable.glass_100_voice,
                    dataImage = R.drawable.glass_100_data,
                    isUnlimited = false
                ),
                unlimitedVoice = (option.rawAmount.toIntOrNull() ?: 0) >= threshold
            )
        }
    }
}
