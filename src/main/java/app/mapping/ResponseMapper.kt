/*
 * Turns a nullable top-up response into the app model and fills in fields that are missing.
 */
package app.mapping

import app.topup3.TopUpExcludedAmountsItem
import topup2.TopUpExcludedAmountsModel

object ResponseMapper {

    fun map(response: TopUpExcludedAmountsItem?): TopUpExcludedAmountsModel {
        // A null response or a null list gives an empty hidden list, and a missing default gives
        // 1500. For example, null maps to ([], 1500). Hidden amounts become strings.
        return TopUpExcludedAmountsModel(
            hiddenTopUpAmounts = response?.hiddenTopupOptions?.toList()?.map { it.toString() } ?: listOf(),
            defaultTopUpAmount = response?.defaultTopupOption ?: 1500
        )
    }
}
