package ordering

import android.content.Context
import javax.inject.Inject

/** The product order (recurring top-up or liquid pass) that was last sent and may still be pending. */
enum class AnalyticsEventType {
    RECURRING_ACTIVATION, RECURRING_MODIFICATION, RECURRING_DEACTIVATION,
    LIQUID_ACTIVATION, LIQUID_MODIFICATION, LIQUID_DEACTIVATION
}

enum class ProductOrderingState { ProductOrderingPending, NoProductOrdering }

class ProductOrderingStatus(val eventType: AnalyticsEventType?, val timestamp: Long) {
    fun shouldNotify(): Boolean = eventType != null
}

/**
 * Keeps the time and kind of the last product order, so that screens show a pending result
 * instead of a new form while the order is being processed.
 */
class ProductOrderingCacheValidator @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("product_ordering_cache", Context.MODE_PRIVATE)

    fun saveTimestamp(timestamp: Long, eventType: AnalyticsEventType) {
        preferences.edit().putLong(KEY_TIME, timestamp).putString(KEY_TYPE, eventType.name).apply()
    }

    fun getOrderingState(currentTimeMillis: Long = System.currentTimeMillis()): ProductOrderingState {
        val timestamp = preferences.getLong(KEY_TIME, 0L)
        return if (timestamp > 0L && currentTimeMillis - timestamp < VALIDITY_MILLIS) {
            ProductOrderingState.ProductOrderingPending
        } else {
            ProductOrderingState.NoProductOrdering
        }
    }

    /** True while an order sent less than [VALIDITY_MILLIS] ago is still pending. */
    fun isValid(): Boolean = getOrderingState() == ProductOrderingState.ProductOrderingPending

    fun getOrderingStatus(userSession: Any?): ProductOrderingStatus {
        val type = preferences.getString(KEY_TYPE, null)?.let { name ->
            AnalyticsEventType.values().firstOrNull { it.name == name }
        }
        return ProductOrderingStatus(type, preferences.getLong(KEY_TIME, 0L))
    }

    fun clearCache() {
        preferences.edit().remove(KEY_TIME).remove(KEY_TYPE).apply()
    }

    companion object {
        private const val KEY_TIME = "ordering_timestamp"
        private const val KEY_TYPE = "ordering_type"
        const val VALIDITY_MILLIS = 24 * 60 * 60 * 1000L
    }
}
