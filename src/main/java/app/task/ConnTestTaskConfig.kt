/*
 * Connection-test settings; every TaskConfig call is forwarded to the wrapped TaskConfigImpl
 * config.
 */
package app.task

internal data class ConnTestTaskConfig(
    val connTestInterval: Long,
    val isConnTestGpsLocationEnabled: Boolean,
    private val config: TaskConfigImpl) : TaskConfig by config {

    fun hasConnTestInterval(): Boolean {
        return connTestInterval > 0
    }

}
