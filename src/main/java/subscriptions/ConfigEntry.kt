package subscriptions

import android.telephony.SubscriptionInfo

/** One active subscription: the SIM slot it sits in (-1 when unknown) and its subscription id. */
data class ConfigEntry(val slotIndex: Int, val subscriptionId: Int) {
    companion object {
        @JvmStatic
        fun of(slotIndex: Int, subscriptionId: Int) = ConfigEntry(slotIndex, subscriptionId)

        @JvmStatic
        fun of(info: SubscriptionInfo) = ConfigEntry(info.simSlotIndex, info.subscriptionId)
    }
}
