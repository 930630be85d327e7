package app.task

/**
 * Task configuration for an automatic test.
 */
internal data class AutoTestTaskConfig(
    val autoTestConfig: com.tm.autotest.AutoTestConfig?,
    private val config: TaskConfigImpl,
) : TaskConfig by config
