package app.widget

import billing.PaymentPlan
import usage2.UsageModel

/** What the widget shows: the usage, when it was fetched, the selected category and the user's plan. */
data class WidgetDataModel(
    val usageModel: UsageModel,
    val timestamp: Long,
    val selectedCategory: UsageCategory,
    val userType: PaymentPlan,
)
