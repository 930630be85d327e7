/*
 * Tests whether a task's start-to-end window contains a given time, with both bounds inclusive; a
 * null task is never active.
 */
package app.tasks

import app.task.TaskConfig

internal object TaskTimeWindow {
	fun isTaskActive(taskConfig: TaskConfig?, time: Long): Boolean {
		val isActive: Boolean
		if (taskConfig != null) {
			val startTime: Long = taskConfig.getStartTime()
			val endTime: Long = taskConfig.getEndTime()
			// e.g. start 100 and end 200 is active at both 100 and 200.
			isActive = time <= endTime && startTime <= time
		}
		else {
			isActive = false
		}
		return isActive
	}
}
