/*
 * Applies a newer remote configuration that is announced by version number. applyRemoteConfig
 * skips any version not above ConfigLoader.configTime and fetches the bytes from the repository.
 * Only when the decoded config id beats the current one does it replace the saved file and merge
 * it through ConfigLoader. As a ValueChangeListener, it deletes the saved file on any change.
 */
package app.config2

import android.content.Context
import com.evrovia.telemetry.FileStorage
import app.monitor2.ValueChangeListener
import org.json.JSONObject

class RemoteConfigUpdater(
    private val repository: ConfigRepository,
    private val context: Context,
    private val tmConfiguration: IxneBexConfig
) : ValueChangeListener {

    fun applyRemoteConfig(candidateConfigVersion: Long) {
        // With configTime 40, candidate 40 is ignored and 41 is fetched.
        if (candidateConfigVersion <= ConfigLoader.configTime) {
            return
        }

        val remoteConfigBytes = repository.getConfigBytes(candidateConfigVersion)
        if (remoteConfigBytes == null) {
            return
        }

        val remoteConfig = ConfigParser.parseLegacy(remoteConfigBytes)
        // A decode failure gives an empty object whose id reads as -1, so it never counts as
        // newer.
        if (!isRemoteNewer(remoteConfig, tmConfiguration)) {
            return
        }

        FileStorage.deleteFile(context, "ro_core_rem.cfg")
        // The encoded bytes are stored, not the decoded JSON, because readLocalConfig decodes the
        // file again on every merge.
        FileStorage.writeDefaultFileWithMode(remoteConfigBytes, "ro_core_rem.cfg", 0)
        // The merge updates tmConfiguration in place, so the returned value is not needed.
        ConfigLoader.mergeRemote(context, tmConfiguration)
    }

    override fun onValueChanged(oldValue: Int, newValue: Int) {
        FileStorage.deleteFile(context, "ro_core_rem.cfg")
    }

    companion object RemoteConfigChecker {

        fun isRemoteNewer(
            remoteConfig: JSONObject,
            tmConfiguration: IxneBexConfig
        ): Boolean {
            val remoteConfigId = readConfigId(remoteConfig)
            // A missing "core.config.id" reads as -1.
            return remoteConfigId > tmConfiguration.configId
        }

        private fun readConfigId(remoteConfig: JSONObject): Long {
            return remoteConfig.optLong("core.config.id", -1L)
        }
    }
}
