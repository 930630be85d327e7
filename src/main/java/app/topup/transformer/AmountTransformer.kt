package app.topup.transformer

import app.payment2.TopUpOptionsResponse
import app.topup.option.SelectedOption

/** The top-up amounts of the payment options (cents), the one of the recurring top-up checked. */
class AmountTransformer {
    fun transform(response: TopUpOptionsResponse, preFilledAmount: String?): List<SelectedOption> =
        response.topUpOptions.orEmpty().map { cents ->
            val euros = (cents / 100.0).toString().removeSuffix(".0")
            SelectedOption(cents.toString(), cents.toString(), euros, "$euros€", checked = euros == preFilledAmount)
        }
}
