/*
 * Converts a top-up amount into data, voice and SMS unit counts by stripping VAT from the amount
 * and dividing the net figure by each fare.
 */
package app.galmemex

import liquid.GalmeMexDataModel
import app.topup.option.SelectedOption
import kotlin.math.roundToInt

class DefaultGalmeMexFactory : GalmeMexFactory {

    override fun calculate(
        topUpAmountOption: SelectedOption,
        fares: GalmeMexDataModel,
        topUpVat: Double
    ): GalmeMexModel {
        // Treats topUpVat as a percentage, so an amount of 120 at VAT 20 gives 120 / 1.2 = 100;
        // unparsable amount text counts as 0.
        val amountructVat = (topUpAmountOption.amountText.toDoubleOrNull() ?: 0.0) / (1 + (topUpVat / 100))
        // A fare of 2.5 turns 100 into "40"; an unparsable fare gives an empty string.
        val voiceFare = (fares.voiceFare.toDoubleOrNull()?.let { amountructVat / it }
            ?.let { it.roundToInt().toString() } ?: ""
                )

        val dataFare = (fares.dataFare.toDoubleOrNull()?.let { amountructVat / it }
            ?.let { it.roundToInt().toString() } ?: ""
                )

        val smsFare = (fares.smsFare.toDoubleOrNull()?.let { amountructVat / it }
            ?.let { it.roundToInt().toString() } ?: ""
                )

        return GalmeMexModel(dataFare = dataFare, voiceFare = voiceFare, smsFare = smsFare)
    }
}
