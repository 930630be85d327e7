package checkout

/** A PayPal checkout: the nonce PayPal gave, the amount (cents), whether the PayPal account is vaulted, the friend's number when paying for one, and the receipt e-mail. */
data class BrainTreeCheckoutModel(
    val nonce: String,
    val amount: Int,
    val vaulted: Boolean,
    val msisdn: String?,
    val email: String?
)
