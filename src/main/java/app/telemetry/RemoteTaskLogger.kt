/*
 * A singleton that logs remote-task state to the monitor under the RemoteTaskLog tag and registers
 * itself as a data source. logTaskEvent serializes a task's timestamps, max age, id, source code,
 * campaign id and processed flag into a JSON object nested under "e". As a data source it reports
 * a title and a version subtitle, while its renderer produces no content.
 */
package app.telemetry

import json.JsonObject
import app.monitor2.DataSource
import app.monitor2.Monitor
import tasks.RemoteTask

internal object RemoteTaskLogger : DataSource {
    init {
        // Runs on first access to the object, so registration happens before the first
        // logTaskEvent call does its work.
        Monitor.getInstance().addTagHeader(this)
    }

    @JvmStatic
    fun logTaskEvent(taskId: RemoteTask, step: Boolean) {
        Monitor.getInstance().log("RemoteTaskLog", buildTaskEvent(taskId, step).toString())
    }


    private fun buildTaskEvent(task: RemoteTask, processed: Boolean): JsonObject {
        return JsonObject().addObject(
            "e", JsonObject()
                .addLongString("ts", task.timestamp)
                .addLongString("tsLastProc", task.lastProcessedTimestamp)
                .addLong("maxAge", task.maxAge)
                .addLong("id", task.id)
                .addBoolean("processed", processed)
                .addInt("source", task.source.code)
                .addString("campaignId", task.campaignId)
        )
    }

    // No content is rendered for this source
    private fun createBuilder(): StringBuilder? {
        return null
    }


    override fun getTitle(): String? {
        return "RemoteTaskLog"

    }

    override fun getSubtitle(): String? {
        return "v{1}"
    }

    override fun getPayload(): DataSource.Renderer? {
        return DataSource.Renderer { createBuilder() }
    }


}
