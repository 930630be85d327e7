/*
 * Request model whose defaults describe a credit card top-up. Only amount, saveChecked and email
 * have no default, so callers must pass them.
 */
package app.payment

data class GenerateDigestDataRequest(

    val amount: Int,

    val saveChecked: Boolean,

    val cardTokenId: String? = null,

    val email: String?,

    val paymentType: String = "CREDIT_CARD",

    val actionType: String = "TopUp",

    val segment: String = "CUBA",

    val billCountry: String = "GR",

    val billState: String = "billState",

    val billZip: String = "billZip",

    val billCity: String = "billCity",

    val billAddress: String = "billAddress",

    val username: String? = null,

    val billingAccount: String? = null,

) {
    /**
     * This companion object is empty, but extension functions can be declared on it.
     */
    companion object
}
