/*
 * Turns a selected top-up amount, fares and a VAT percentage into unit counts.
 */
package app.galmemex

import liquid.GalmeMexDataModel
import app.topup.option.SelectedOption

interface GalmeMexFactory {
    fun calculate(
        topUpAmountOption: SelectedOption,
        fares: GalmeMexDataModel,
        topUpVat: Double
    ): GalmeMexModel
}
