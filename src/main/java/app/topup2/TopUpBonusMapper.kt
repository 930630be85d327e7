/*
 * Builds, for each top-up amount option, a bonus text keyed by the option's raw amount. The fare
 * calculator derives voice, data and SMS values per option, and the "liquid_amount_bonus" template
 * from the text provider has its placeholders replaced with them. Voice is replaced by "∞" when
 * the amount reaches the threshold from profile storage.
 */
package app.topup2

import app.galmemex.GalmeMexFactory
import app.settings.ProfileStorageManager
import app.settings.TextProvider
import liquid.GalmeMexDataModel
import app.topup.option.SelectedOption

class TopUpBonusMapper(
    private val textConstantsManagerCU: TextProvider,
    private val profileStorageManagerCU: ProfileStorageManager,
    private val liquidFareCalculator: GalmeMexFactory
) : TopUpBonusSource {

    override fun buildBonusMap(
        fares: GalmeMexDataModel,
        topUpAmountOptions: List<SelectedOption>,
        topUpVat: Double
    ): Map<String, String> {
        // associate keeps the last entry, so when two options share a raw amount only the later
        // option's text remains.
        return topUpAmountOptions.associate { option ->
            val model = liquidFareCalculator.calculate(option, fares, topUpVat)
            val bonusTemplate = textConstantsManagerCU.getText("liquid_amount_bonus")
            // If the template is missing, the chain short-circuits and orEmpty yields "", so that
            // option maps to an empty string.
            val formattedBonus = bonusTemplate
                ?.replace("_AMOUNT_", option.formattedAmount)
                ?.replace("_VOICE_", formatVoiceAmount(option.rawAmount, model.voiceFare))
                ?.replace("_DATA_", model.dataFare)
                ?.replace("_SMS_", model.smsFare)
                .orEmpty()

            option.rawAmount to formattedBonus
        }
    }

    // Amounts at or above the profile's threshold get unlimited voice
    private fun formatVoiceAmount(
        rawAmount: String,
        voiceFare: String
    ): String {
        // A raw amount that is not an integer counts as 0. With a threshold of 20, "25" gives "∞"
        // and "10" gives the fare's voice text.
        return if ((rawAmount.toIntOrNull() ?: 0) >= profileStorageManagerCU.getUnlimitedVoiceThreshold().toInt())
            "∞"
        else
            voiceFare
    }
}
