package platform.services

import android.content.Context

/** Data usage scoped to a subscription. */
interface SubscriptionDataSource {
    fun forSubscription(context: Context, subscriptionId: Int): SubscriptionDataSource
}
