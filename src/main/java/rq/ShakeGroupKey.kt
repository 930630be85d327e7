package rq

/** The top-up amount a group of shake options belongs to, as the server sends it. */
data class ShakeGroupKey(val amount: String) {
    /** The amount as shown in the option's label, e.g. "10€". */
    fun formatAsText(): String = "$amount€"
}
