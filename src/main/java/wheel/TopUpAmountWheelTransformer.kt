package wheel

import app.exception.ValidationException
import app.feature.injection.TopUpAmountWheelModel
import app.feature.injection.WheelDisplayStyle
import app.payment2.TopUpOptionsResponse
import topup2.TopUpExcludedAmountsModel

/**
 * Builds the amount wheel from the payment options (amounts in cents): the full list, and the
 * shorter one without the hidden amounts. The default amount, else the middle one, is PRIMARY and
 * its neighbours SECONDARY. No amount at all means the monthly limit is reached.
 */
class TopUpAmountWheelTransformer {

    fun transform(options: TopUpOptionsResponse, excluded: TopUpExcludedAmountsModel): TopUpAmountResult {
        val amounts = options.topUpOptions.orEmpty().map { it.toString() }
        if (amounts.isEmpty()) throw ValidationException()
        val less = amounts.filterNot { it in excluded.hiddenTopUpAmounts }.ifEmpty { amounts }
        return TopUpAmountResult(styled(less, excluded.defaultTopUpAmount), styled(amounts, excluded.defaultTopUpAmount))
    }

    private fun styled(amounts: List<String>, defaultAmount: Int): List<TopUpAmountWheelModel> {
        val primary = amounts.indexOf(defaultAmount.toString()).takeIf { it >= 0 } ?: (amounts.size / 2)
        return amounts.mapIndexed { i, amount ->
            TopUpAmountWheelModel(
                amount, when (i) {
                    primary -> WheelDisplayStyle.PRIMARY
                    primary - 1, primary + 1 -> WheelDisplayStyle.SECONDARY
                    else -> WheelDisplayStyle.TERTIARY
                }
            )
        }
    }
}
