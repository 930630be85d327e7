package tasks

/**
 * A task the telemetry received from outside (a push message or the remote config): when it came,
 * when it was last processed, how long it stays valid and the campaign it belongs to.
 */
class RemoteTask(
    val id: Long,
    val timestamp: Long,
    val lastProcessedTimestamp: Long,
    val maxAge: Long,
    val source: Source,
    val campaignId: String?,
) {
    enum class Source(val code: Int) {
        UNKNOWN(0),
        PUSH(1),
        CONFIG(2),
    }
}
