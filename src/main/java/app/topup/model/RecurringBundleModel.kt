package app.topup.model

/**
 * isChecked is a var in the constructor, so changing it changes equals and hashCode.
 */
data class RecurringBundleModel(val id: String,
                                val title: String,
                                val description: String,
                                val price: String,
                                val priceDouble: Double?,
                                var isChecked: Boolean = false)
