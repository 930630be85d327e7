/*
 * Reads candidate config files from the directory given by the config's remoteConfigPath.
 */
package app.config2

import com.evrovia.telemetry.HexUtils

class FileConfigRepository(private val config: IxneBexConfig) : ConfigRepository {
    override fun getConfigBytes(candidateConfigVersion: Long): ByteArray? {
        // The file name is the path, then the version, then ".cfg": path "/cfg/" and version 42
        // give "/cfg/42.cfg".
        return HexUtils.loadBytes((config.remoteConfigPath + candidateConfigVersion) + ".cfg")
    }
}
