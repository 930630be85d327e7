package glasses

/** What the Liquid glasses show: usage text and glass image per allowance, and the balance. */
data class GlassesModel(
    val smsUsage: String,
    val dataUsage: String,
    val voiceUsage: String,
    val balance: String,
    val smsImage: Int,
    val voiceImage: Int,
    val dataImage: Int,
    val isUnlimited: Boolean,
    /** The ∞ values of an unlimited plan are shown larger. */
    val isLargeText: Boolean = isUnlimited
)
