/*
 * Contract for turning fare data, the top-up amount options and a VAT value into a map of display
 * strings.
 */
package app.topup2

import liquid.GalmeMexDataModel
import app.topup.option.SelectedOption

interface TopUpBonusSource {

    fun buildBonusMap(
        fares: GalmeMexDataModel,
        topUpAmountOptions: List<SelectedOption>,
        topUpVat: Double
    ): Map<String, String>
}
