/*
 * Keeps the saved rating-prompt state: a short list of visit timestamps, plus the times and pause
 * flags for the rate and rate-later choices. The visit list is created on first use with a single
 * 0 entry. recordVisit, equals and hashCode all read the list through getVisitTimestamps, so a
 * list that was never assigned does not throw.
 */
package app.ratingprompt

import java.util.LinkedList
import com.google.gson.annotations.SerializedName

class RateHistory {
    @SerializedName("appVisitTimestamps")
    lateinit var appVisitTimestamps: LinkedList<Long>

    private fun initVisitTimestamps() {
        appVisitTimestamps = LinkedList()
        appVisitTimestamps.add(0L)
    }

    /**
     * Drops the oldest entry before appending, so the list length never changes; pollFirst returns
     * null on an empty list instead of throwing. Example: a fresh history holds [0], and
     * recordVisit(500) leaves [500].
     */
    fun recordVisit(timestamp: Long) {
        getVisitTimestamps().pollFirst()
        getVisitTimestamps().add(timestamp)
    }

    fun getVisitTimestamps(): LinkedList<Long> {
        if (!::appVisitTimestamps.isInitialized) initVisitTimestamps()
        return appVisitTimestamps
    }

    @SerializedName("rateTimestmap")
    var rateTimestamp: Long = 0

    @SerializedName("rateLaterTimestamp")
    var rateLaterTimestamp: Long = 0

    @SerializedName("isPausedAfterRate")
    var isPausedAfterRate: Boolean = false

    @SerializedName("isPausedAfterRateLater")
    var isPausedAfterRateLater: Boolean = false

    /**
     * Two histories whose visit lists were never assigned both compare as [0].
     */
    override fun equals(other: Any?): Boolean {
        if (other is RateHistory) {
            return this.rateTimestamp == other.rateTimestamp &&
                    this.rateLaterTimestamp == other.rateLaterTimestamp &&
                    this.isPausedAfterRate == other.isPausedAfterRate &&
                    this.isPausedAfterRateLater == other.isPausedAfterRateLater &&
                    this.getVisitTimestamps() == other.getVisitTimestamps()
        }
        return false
    }

    override fun hashCode(): Int {
        var result = rateTimestamp.hashCode()
        result = 31 * result + rateLaterTimestamp.hashCode()
        result = 31 * result + isPausedAfterRate.hashCode()
        result = 31 * result + isPausedAfterRateLater.hashCode()
        result = 31 * result + getVisitTimestamps().hashCode()
        return result
    }

    companion object {
        @SerializedName("maxTimestamps")
        const val MAX_TIMESTAMPS: Int = 1 // only keep latest timestamp
    }
}
