package platform.services

interface TrafficSnapshot {
    fun getRxBytes(): Long
    fun getTxBytes(): Long
    fun getStartTime(): Long
    fun getEndTime(): Long
    /**
     * The only nullable value; the byte counts and times always return a number.
     */
    fun getDate(): java.util.Date?
}
