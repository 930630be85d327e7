package app.mapping

import app.topup3.TopUpExcludedAmountsItem
import j40.r_2
import topup2.TopUpExcludedAmountsModel

object ResponseMapper {

    /**
     * A null response falls back to no hidden options; a missing default falls back to 1500.
     */
    fun map(response: TopUpExcludedAmountsItem?): TopUpExcludedAmountsModel {
        return TopUpExcludedAmountsModel(
            hiddenTopupOptions = response?.hiddenTopupOptions?.let { r_2.Z(it) }?.map { it.toString() } ?: listOf(),
            defaultTopupOption = response?.defaultTopupOption ?: 1500
        )
    }
}
