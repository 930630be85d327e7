/*
 * Common contract for task configurations, which the config data classes delegate to a
 * TaskConfigImpl; default methods derive flags from the getters. State 1 means active, and
 * setStatusAndSchedule sets it before passing the task to the Monitor dispatcher. Nested enums map
 * string keys to task and network types.
 */
package app.task

import app.monitor2.Monitor
import org.json.JSONObject

internal interface TaskConfig {
    fun getStartTime(): Long
    fun getEndTime(): Long
    fun getRetryCount(): Int
    fun getState(): Int
    fun setStatus(state: Int)
    fun getActionElement(): ActionElement?
    fun getTaskName(): String
    fun getTaskId(): String
    fun getRule(): RuleElement?

    fun getTaskType(): TaskType
    fun getParameters(): JSONObject
    fun getNetworkType(): NetworkType
    fun getGeoFence(): GeoFencingElement

    fun isActive(): Boolean {
        // state 1 marks an active task
        return getState() == 1
    }

    /**
     * Status is set to 1 first, so the dispatcher receives a task that isActive already reports as
     * active.
     */
    fun setStatusAndSchedule() {
        setStatus(1)
        Monitor.getInstance().dispatcher.schedule(this)
    }

    fun hasRetries(): Boolean {
        return getRetryCount() > 0
    }

    fun hasRule(): Boolean {
        return getRule() != null
    }

    /**
     * Both times must be positive; zero or a negative value on either side means no range.
     */
    fun hasTimeRange(): Boolean {
        return getEndTime() > 0 && getStartTime() > 0
    }

    fun hasActionElement(): Boolean {
        return getActionElement() != null
    }

    fun hasGeoFence(): Boolean {
        return getGeoFence().isSet()
    }

    enum class TaskType constructor(private val value: String) {
        Unknown(""),
        DeleteTask("delete_tasks"),
        EventTask("event_task"),
        AutoTestTask("autotest_task"),
        ConnectionTestTask("conn_test");

        override fun toString(): String {
            return value
        }

        companion object TaskTypeCompanion {
            /**
             * Exact, case-sensitive match on the value toString returns, so
             * fromValue(t.toString()) gives t; anything else, like "Conn_Test", is Unknown.
             */
            fun fromValue(value: String): TaskType {
                return when (value) {
                    "event_task" -> EventTask
                    "delete_tasks" -> DeleteTask
                    "conn_test" -> ConnectionTestTask
                    "autotest_task" -> AutoTestTask
                    else -> Unknown
                }
            }
        }
    }

    enum class NetworkType constructor() {
        MOBILE, WIFI, UNKNOWN;

        companion object NetworkTypeCompanion {
            fun fromKey(key: String): NetworkType {
                return when (key) {
                    "m" -> MOBILE
                    "w" -> WIFI
                    else -> UNKNOWN
                }
            }
        }
    }
}
