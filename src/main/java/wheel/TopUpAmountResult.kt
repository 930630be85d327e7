package wheel

import app.feature.injection.TopUpAmountWheelModel

/** The amount wheel's two lists: the shorter one it opens with and the full one behind "more amounts". */
data class TopUpAmountResult(
    val lessAmounts: List<TopUpAmountWheelModel>,
    val moreAmounts: List<TopUpAmountWheelModel>
)
