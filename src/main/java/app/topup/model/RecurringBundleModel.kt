package app.topup.model

/**
 * checked is a var in the constructor, so changing it changes equals and hashCode.
 */
data class RecurringBundleModel(val bundleId: String,
                                val title: String,
                                val description: String,
                                val price: String,
                                val priceValue: Double?,
                                var checked: Boolean = false)
