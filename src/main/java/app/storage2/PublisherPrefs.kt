/*
 * Reads the publisher string from preferences, empty by default; it is read-only here.
 */
package app.storage2

object PublisherPrefs {
    @JvmStatic
    val publisher: String by PrefDelegate("KEY_PUBLISHER", "")
}
