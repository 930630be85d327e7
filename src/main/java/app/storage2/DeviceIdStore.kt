/*
 * Keeps the device id and three random ids in PrefsStore. Each random id is created on first read
 * and reused after that, but only while the isUserId feature flag is on. Otherwise a fixed
 * constant is returned and nothing is stored. clearRandomIds empties the ids so that the next read
 * with the flag on creates fresh ones.
 */
package app.storage2

import android.text.TextUtils
import app.monitor2.Monitor
import com.evrovia.telemetry.HexUtils
import java.security.SecureRandom

object DeviceIdStore {

    @JvmStatic
    fun getDeviceId(): String {
        return PrefsStore.getStringOrDefault("KEY_DEVICE_ID", "")
    }

    @JvmStatic
    fun setDeviceId(strDeviceId: String) {
        PrefsStore.putString("KEY_DEVICE_ID", strDeviceId)
    }

    @JvmStatic
    fun getRandomId2(): String {
        // The flag is checked on every call, so turning it off does not delete a stored id; the id
        // is just not returned.
        return if (Monitor.getFeatureFlags().isUserId()) {
            getOrCreateRandomId("KEY_RANDOM_ID_2")
        } else "0000000000000001"
    }

    // Returns the id stored under the key, creating a random 8-byte hex id on first use.
    private fun getOrCreateRandomId(key: String): String {
        var id: String = PrefsStore.getStringOrDefault(key, "")
        // An empty string counts as absent, and clearRandomIds relies on this to force
        // regeneration.
        if (TextUtils.isEmpty(id)) {
            val randomIdBytes = ByteArray(8)
            SecureRandom().nextBytes(randomIdBytes)
            id = HexUtils.getHex(randomIdBytes)
            PrefsStore.putString(key, id)
        }
        return id
    }

    @JvmStatic
    fun getRandomId3(): String {
        return if (Monitor.getFeatureFlags().isUserId()) {
            getOrCreateRandomId("KEY_RANDOM_ID_3")
        } else "0000000000000001"
    }

    @JvmStatic
    fun getRandomId1(): String {
        return if (Monitor.getFeatureFlags().isUserId()) {
            getOrCreateRandomId("KEY_RANDOM_ID_1")
        } else "0000000000000001"
    }

    @JvmStatic
    fun clearRandomIds() {
        PrefsEditor()
            .putString("KEY_RANDOM_ID_1", "")
            .putString("KEY_RANDOM_ID_2", "")
            .putString("KEY_RANDOM_ID_3", "")
            .apply()
    }
}
