/*
 * Writes fixed hybrid plan and channel defaults into the Tealium instance's data sources. The
 * trackers call both methods before each event they send, and because the values never change,
 * repeated calls rewrite the same entries.
 */
package app.tealium.tracking

import com.tealium.library.Tealium
import gr.fenvomex.vodafone.common.tealium.TealiumHelper

class TealiumDataSources(
    private val tealium: Tealium,
) {
    /**
     * Each key opens its own editor and commits it with apply, so one call makes five separate
     * asynchronous SharedPreferences writes.
     */
    fun setPersistentDefaults() {
        tealium.dataSources.run {
            persistentDataSources.edit().putString(TealiumHelper.AssetKey.PLAN_NAME_LIST.toString(), "-").apply()
            persistentDataSources.edit().putString(TealiumHelper.AssetKey.PLAN_NAME_PRIMARY.toString(), "-").apply()
            persistentDataSources.edit().putString(TealiumHelper.AssetKey.PLAN_TYPE_LIST.toString(), "hybrid").apply()
            persistentDataSources.edit().putString(TealiumHelper.AssetKey.PLAN_TYPE_PRIMARY.toString(), "hybrid").apply()
            persistentDataSources.edit().putString(TealiumHelper.AssetKey.VISITOR_CUSTOMER_TYPE.toString(), "consumer; business").apply()
        }
    }

    /**
     * Stored with a plain put, so unlike the persistent values these are not written to
     * preferences.
     */
    fun setVolatileDefaults() {
        tealium.dataSources.run {
            volatileDataSources.put(TealiumHelper.PageKey.PAGE_CHANNEL.toString(), "My CU")
            volatileDataSources.put(TealiumHelper.AssetKey.PLAN_NAME_ACTIVE.toString(), "-")
            volatileDataSources.put(TealiumHelper.AssetKey.PLAN_TYPE_ACTIVE.toString(), "hybrid")
        }
    }
}
