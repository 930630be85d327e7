/*
 * Holds the current day's task configurations and picks which task applies to mobile networks and
 * which to Wi-Fi. reloadTasks loads the tasks from the start of today to 24 hours later through
 * Monitor's data helper, runs update, then deletes older stored tasks. update checks each task's
 * time window and, for geofenced tasks, the current location; it keeps the last match for each
 * network type and starts auto tests or event handling. getMobileTaskAt and getWifiTaskAt recheck
 * the stored choice against a given time.
 */
package app.tasks

import android.location.Location
import app.monitor2.Monitor
import app.processing.TaskProcessor
import app.task.AutoTestTaskConfig
import app.task.TaskConfig
import app.time.DateUtils2
import device.info.DeviceStatsCollector
import geo.GeoMath

internal class TaskScheduler(private val taskProcessor: TaskProcessor) {

	private val tasks = ArrayList<TaskConfig>()
	private var mobileTask: TaskConfig? = null
	private var wifiTask: TaskConfig? = null
	private var dayStart: Long = 0

	/**
	 * Checks the time window only; unlike update, it ignores geofences.
	 */
	fun getTasksAt(time: Long): List<TaskConfig> {
		val taskList = ArrayList<TaskConfig>()
		for (taskConfig in tasks) {
			if (TaskTimeWindow.isTaskActive(taskConfig, time)) {
				taskList.add(taskConfig)
			}
		}
		return taskList
	}

	fun update(time: Long, location: Location?) {
		var mobileTask: TaskConfig? = null
		var wifiTask: TaskConfig? = null
		for (taskConfig in tasks) {
			var isActive = false
			// A geofenced task needs both its time window and a known location inside its fence;
			// with a null location it stays inactive.
			if (taskConfig.hasGeoFence()) {
				if (TaskTimeWindow.isTaskActive(taskConfig, time)) {
					if (location != null) {
						val fence = taskConfig.getGeoFence().toGeoRect()
						isActive = GeoMath.isWithin(location.latitude, location.longitude, fence)
					}
				}
			}
			else if (TaskTimeWindow.isTaskActive(taskConfig, time)) {
				isActive = true
			}

			if (isActive) {
				val type = taskConfig.getNetworkType()
				// Later tasks overwrite earlier ones, so the last active task for each network
				// wins; any other type takes both slots.
				when (type) {
					TaskConfig.NetworkType.MOBILE -> mobileTask = taskConfig
					TaskConfig.NetworkType.WIFI -> wifiTask = taskConfig
					else -> {
						mobileTask = taskConfig
						wifiTask = taskConfig
					}
				}
			}

			// Starts only when this task took the mobile slot in this pass and is an auto test, so
			// a Wi-Fi-only task never starts one.
			if (isActive && mobileTask === taskConfig && mobileTask is AutoTestTaskConfig) {
				if (mobileTask.getTaskType() == TaskConfig.TaskType.AutoTestTask) {
					taskProcessor.startAutoTest(mobileTask)
				}
			}

			// Event tasks are handed over whatever their time window or location.
			if (taskConfig.getTaskType() == TaskConfig.TaskType.EventTask) {
				taskProcessor.handleEventTask(taskConfig)
			}
		}

		this.mobileTask = mobileTask
		this.wifiTask = wifiTask
	}

	/**
	 * Writes entries like runTasks{v{2}e0{name|state}e1{...}}; writes nothing when no task is
	 * active now, and logs errors instead of throwing.
	 */
	fun appendTasksLog(sb: StringBuilder) {
		try {
			val currentTime: Long = DeviceStatsCollector.getCurrentTimeMillis()
			val stateList: List<TaskConfig> = getTasksAt(currentTime)
			if (!stateList.isEmpty()) {
				sb.append("runTasks{")
				sb.append("v{2}")
				var i = 0
				for (taskConfig in stateList) {
					sb.append("e").append(i).append("{")
					sb.append(taskConfig.getTaskName()).append("|")
					sb.append(taskConfig.getState())
					sb.append("}")
					i++
				}
				sb.append("}")
			}
		}
		catch (e: Exception) {
			Monitor.logException(e)
		}
	}

	companion object TaskConfigSaver {
		/**
		 * One exception ends the loop: earlier inserts stay and later configs are skipped.
		 */
		fun saveTaskConfigs(taskConfigs: List<TaskConfig>) {
			try {
				for (taskConfig in taskConfigs) {
					val taskTypeStr = taskConfig.getTaskType().toString()
					val taskId = taskConfig.getTaskId()
					val taskName = taskConfig.getTaskName()
					val startTime = taskConfig.getStartTime()
					val endTime = taskConfig.getEndTime()
					val jsonData = taskConfig.getParameters().toString()
					Monitor.getDataHelper().insertTask(taskTypeStr, taskId, taskName, startTime, endTime, jsonData)
				}
			}
			catch (e: Exception) {
				Monitor.logException(e)
			}
		}
	}

	/**
	 * Unlike saveTaskConfigs, this writes the state, uses update instead of insert and lets
	 * exceptions propagate.
	 */
	fun saveTask(props: TaskConfig) {
		val taskType = props.getTaskType().toString()
		val taskId = props.getTaskId()
		val taskName = props.getTaskName()
		val startTime = props.getStartTime()
		val endTime = props.getEndTime()
		val jsonData = props.getParameters().toString()
		val state = props.getState()
		Monitor.getDataHelper().updateTask(taskType, taskId, taskName, startTime, endTime, jsonData, state)
	}

	fun reloadTasks() {
		val currentTime: Long = DeviceStatsCollector.getCurrentTimeMillis()
		dayStart = DateUtils2.startOfDayMillis(currentTime)
		val endTime = dayStart + 86400000L
		val newTasks = Monitor.getDataHelper().getTasks(dayStart, endTime)
		tasks.clear()
		if (!newTasks.isEmpty()) {
			tasks.addAll(newTasks)
		}
		// Picks the active tasks from the new list with the current time and Monitor's location
		// before older rows are deleted.
		update(currentTime, Monitor.getLocation())
		Monitor.getDataHelper().deleteTasksBefore(dayStart)
	}

	fun getDayStart(): Long = dayStart

	fun getMobileTaskAt(time: Long): TaskConfig? {
		// Rechecks the choice from the last update, so a task whose window has ended returns null
		// even without a new update.
		return if (TaskTimeWindow.isTaskActive(this.mobileTask, time)) this.mobileTask else null
	}

	fun clearTasks() {
		tasks.clear()
	}

	fun getWifiTaskAt(time: Long): TaskConfig? {
		return if (TaskTimeWindow.isTaskActive(this.wifiTask, time)) this.wifiTask else null
	}
}
