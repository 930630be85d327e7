package app.customerbill.model

/**
 * The bill analysis of the hybrid bill screen and the id of the bill PDF (built by CustomerBillingInformationUiTransformerImpl).
 */
data class BillingInfoData(
    val monthlyCharge: Double?,
    val additionFixed: Double?,
    val vat: Double?,
    val creditsCharges: Double?,
    val mobileTax: Double?,
    val fileId: String?
)
