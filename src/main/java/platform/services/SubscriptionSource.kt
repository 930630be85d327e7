/*
 * Lists active subscriptions as ConfigEntry items, gives the default subscription id and the SIM
 * slot count, and adds or removes listeners for subscription changes.
 */
package platform.services

import android.telephony.SubscriptionManager
import subscriptions.ConfigEntry

interface SubscriptionSource {
    fun getActiveSubscriptions(): List<ConfigEntry>
    fun getDefaultSubscriptionId(): Int
    fun getSimSlotCount(): Int
    fun addSubscriptionsListener(listener: SubscriptionManager.OnSubscriptionsChangedListener)
    fun removeSubscriptionsListener(listener: SubscriptionManager.OnSubscriptionsChangedListener)
}
