package app.topup.model

import product.model.MelsaVikInfo

data class MelsaVikUiModel(
    val topUpOptionsModel: TopUpOptionModel,
    val bundlesModel: List<RecurringBundleModel>,
    val melsaVikInfo: MelsaVikInfo,
    val uiState: MelsaVikUiState
) {
}
