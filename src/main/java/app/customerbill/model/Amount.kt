package app.customerbill.model

/** The customer's latest bill: the amount due and its date, the last payment, and the overdue amount. */
data class Amount(
    val dueDate: String?,
    val grossAmountDue: Double?,
    val lastPaymentAmount: Double?,
    val paymentDate: String?,
    val lastOverdueAmount: Double?
)
