/*
 * Holds one task's settings and exposes them through the TaskConfig getters. Each constructor
 * argument has a default, so TaskConfigImpl() gives an Unknown task with empty strings, zero
 * times, an empty JSON object and no rule or action. Only state can change after construction.
 */
package app.task

import app.task.TaskConfig.NetworkType
import app.task.TaskConfig.TaskType
import org.json.JSONObject

/**
 * state is a constructor property of this data class, so it is part of equals, hashCode and copy.
 */
internal data class TaskConfigImpl (
    val jsonData: JSONObject = JSONObject(),
    val type: TaskType = TaskType.Unknown,
    val name: String = "",
    val identifier: String = "",
    val ratType: NetworkType = NetworkType.UNKNOWN,
    val startTs: Long = 0L,
    val endTs: Long = 0L,
    val txInterval: Int = 0,
    private var state: Int = 0,
    val geoFencingElement: GeoFencingElement = GeoFencingElement(),
    val taskRule: RuleElement? = null,
    private val actionElement: ActionElement? = null
) : TaskConfig {
    override fun getStartTime(): Long = startTs
    override fun getEndTime(): Long = endTs
    /**
     * Returns the txInterval value.
     */
    override fun getRetryCount(): Int = txInterval
    override fun getState(): Int = state
    /**
     * This is the only mutator. Changing state also changes equality with other instances.
     */
    override fun setStatus(state: Int) { this.state = state }
    override fun getActionElement(): ActionElement? = actionElement
    override fun getTaskName(): String = name
    override fun getTaskId(): String = identifier
    override fun getRule(): RuleElement? = taskRule
    override fun getTaskType(): TaskType = type
    override fun getParameters(): JSONObject = jsonData
    override fun getNetworkType(): NetworkType = ratType
    override fun getGeoFence(): GeoFencingElement = geoFencingElement
}
