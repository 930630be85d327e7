package app.task

import app.task.TaskConfig.NetworkType
import app.task.TaskConfig.TaskType
import org.json.JSONObject

/**
 * Defaults describe an empty task: Unknown type, UNKNOWN network, zero timestamps and interval, no
 * rule or action. Only state is mutable.
 */
data class TaskConfigImpl (
    override val jsonData: JSONObject = JSONObject(),
    override val type: TaskType = TaskType.Unknown,
    override val name: String = "",
    override val identifier: String = "",
    override val ratType: NetworkType = NetworkType.UNKNOWN,
    override val startTs: Long = 0L,
    override val endTs: Long = 0L,
    override val txInterval: Int = 0,
    override var state: Int = 0,
    override val geoFencingElement: GeoFencingElement = GeoFencingElement(),
    override val taskRule: RuleElement? = null,
    override val actionElement: ActionElement? = null
) : TaskConfig
