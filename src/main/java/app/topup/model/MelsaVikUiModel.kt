/*
 * Groups top-up options, recurring bundles, MelsaVikInfo and layout state for one screen.
 */
package app.topup.model

import product.model.MelsaVikInfo

data class MelsaVikUiModel(
    val topUpOptions: TopUpOptionModel,
    val bundles: List<RecurringBundleModel>,
    val melsaVikInfo: MelsaVikInfo,
    val uiState: MelsaVikUiState
) {
}
