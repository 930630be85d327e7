package topup2

/**
 * Top-up amounts configuration: amounts to hide and the default amount.
 */
data class TopUpExcludedAmountsModel(
    /**
     * Top-up amounts that should be hidden.
     */
    val hiddenTopUpAmounts: List<String> = emptyList(),

    /**
     * Default top-up amount.
     * Example: 1500
     */
    val defaultTopUpAmount: Int = 1500
)
