/*
 * Delete-task criteria (type, name, id, time span, states); all TaskConfig calls are forwarded to
 * config.
 */
package app.task

internal data class DeleteTaskConfig(
        val typeToDelete: String,
        val nameToDelete: String,
        val idToDelete: String,
        val startTsToDelete: Long,
        val endTsToDelete: Long,
        val statesToDelete: Int,
        private val config: TaskConfigImpl
) : TaskConfig by config
