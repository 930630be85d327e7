package app.customerbill.model

/**
 * The customer's bill as the dashboard card and the hybrid bill screen show it (built by CustomerBillUiTransformerImpl).
 */
data class Amount(
    val dueDate: String?,
    val grossAmountDue: Double?,
    val lastPaymentAmount: Double?,
    val lastPaymentDate: String?,
    val lastOverdueAmount: Double?
)
