/*
 * Supplies the raw encoded config bytes for a candidate version, or null when none are available.
 */
package app.config2

interface ConfigRepository {
    fun getConfigBytes(candidateConfigVersion: Long): ByteArray?
}
