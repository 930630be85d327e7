/*
 * Lists SIM subscriptions and default subscription ids, and attaches or detaches change listeners.
 * When Monitor quotas or the radio setting from ServiceLocator is enabled, the live active list
 * comes from SubscriptionManager. Otherwise, on API 24+, entries are built from the default voice
 * and data ids. Each public call catches exceptions, logs them through Monitor, and falls back to
 * an empty list, to -1, or to doing nothing.
 */
package app.telephony

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telephony.SubscriptionManager
import com.evrovia.telemetry.ReflectionHelper
import com.evrovia.telemetry.isSdkAtMost
import subscriptions.ConfigEntry
import app.monitor2.Monitor
import platform.services.SubscriptionSource

@SuppressLint("SystemServiceDetected")
class SubscriptionProvider(private val context: Context) : SubscriptionSource {
    private val subscriptionManagerLazy = lazy {
        context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
    }

    // Only created up to API 23, where the default subscription ids are read via reflection
    private val legacyHelperLazy = lazy {
        if (isSdkAtMost(Build.VERSION_CODES.M)) {
            try {
                ReflectionHelper(Any(), Any::javaClass.javaClass)
            } catch (t: Throwable) {
                // A failing constructor leaves the helper null, so the legacy id lookups below
                // return -1.
                Monitor.logThrowable(t)
                null
            }
        } else {
            null
        }
    }

    private val subscriptionManager: SubscriptionManager get() = subscriptionManagerLazy.value

    private val legacyHelper: ReflectionHelper? get() = legacyHelperLazy.value

    private fun getSubscriptionsFromDefaultIds(): List<ConfigEntry> {
        // A set drops the duplicate when voice and data share an id: ids 3 and 3 give one entry,
        // while 3 and 5 give two.
        val defaultSubIds = setOf(SubscriptionManager.getDefaultVoiceSubscriptionId(), SubscriptionManager.getDefaultDataSubscriptionId())
        return defaultSubIds.map { subId ->
            ConfigEntry.of(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The slot index is looked up only on API 29+; earlier versions record -1 as the
                // slot.
                SubscriptionManager.getSlotIndex(subId)
            } else {
                -1
            }, subId)
        }
    }

    /**
     * The quota and radio branches read the same active list, and a null list becomes empty.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun getActiveSubscriptions() = try {
        if (Monitor.getQuotas().isEnabled()) {
            subscriptionManager?.activeSubscriptionInfoList?.map { info ->
                ConfigEntry.of(info)
            }.orEmpty()
        } else if (ServiceLocator.radioInfo.isRadioEnabled()) {
            subscriptionManager?.activeSubscriptionInfoList?.map { info ->
                ConfigEntry.of(info)
            }.orEmpty()
        // API 24+ and radio sensor disabled
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            getSubscriptionsFromDefaultIds()
        } else {
            // Below API 24 with both switches off there is no source, so the result is empty.
            emptyList()
        }
    } catch (e: Exception) {
        Monitor.logException(e)
        emptyList()
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun getDefaultSubscriptionId() = try {
        // Below API 24, getDefaultVoiceSubId is called by reflection. A null helper or null result
        // gives -1, and a non-Int result fails the cast and is caught, also giving -1.
        if (ServiceLocator.sdkVersion >= Build.VERSION_CODES.N) {
            SubscriptionManager.getDefaultVoiceSubscriptionId()
        } else {
            legacyHelper?.callMethod("getDefaultVoiceSubId", subscriptionManager) as Int? ?: -1
        }
    } catch (e: Exception) {
        Monitor.logException(e)
        -1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun getSimSlotCount() = try {
        // Returns the default data subscription id, read the same way as the voice id above.
        if (ServiceLocator.sdkVersion >= Build.VERSION_CODES.N) {
            SubscriptionManager.getDefaultDataSubscriptionId()
        } else {
            legacyHelper?.callMethod("getDefaultDataSubId", subscriptionManager) as Int? ?: -1
        }
    } catch (e: Exception) {
        Monitor.logException(e)
        -1
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun addSubscriptionsListener(listener: SubscriptionManager.OnSubscriptionsChangedListener) {
        try {
            // Listeners are attached only under the same quota or radio condition that selects the
            // live list; removal checks that same condition.
            if (Monitor.getQuotas().isEnabled() || ServiceLocator.radioInfo.isRadioEnabled()) {
                subscriptionManager?.addOnSubscriptionsChangedListener(listener)
            }
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun removeSubscriptionsListener(listener: SubscriptionManager.OnSubscriptionsChangedListener) {
        try {
            if (Monitor.getQuotas().isEnabled() || ServiceLocator.radioInfo.isRadioEnabled()) {
                subscriptionManager?.removeOnSubscriptionsChangedListener(listener)
            }
        } catch (e: Exception) {
            Monitor.logException(e)
        }
    }
}
