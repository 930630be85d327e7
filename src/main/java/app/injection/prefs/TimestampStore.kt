/*
 * Stores one Long per msisdn, such as a last-seen time.
 */
package app.injection.prefs

interface TimestampStore {
    fun getTimestamp(msisdn: String): Long
    fun setTimestamp(msisdn: String, value: Long)
}
