package app.telephony

import android.content.Context
import platform.services.SubscriptionDataSource

/** Data usage of one subscription (-1: the default one). */
class DataUsageSource(private val context: Context, val subscriptionId: Int = -1) : SubscriptionDataSource {
    override fun forSubscription(context: Context, subscriptionId: Int): SubscriptionDataSource = DataUsageSource(context, subscriptionId)
}
