/*
 * Exposes auto-test settings as preference-backed properties; the opt-in flag is read-only, with
 * its Java getter named hasAutoTestOptIn.
 */
package app.storage2

object AutoTestPrefs {

    var autoTestConfig: String by PrefDelegate("KEY_AUTOTEST_CFG", "")

    var isAutoTestSequenceActive: Boolean by PrefDelegate("KEY_AUTOTEST_SEQUENCE_ACTIVE", false)

    @get:JvmName("hasAutoTestOptIn")
    val autoTestOptIn: Boolean by PrefDelegate("KEY_AUTOTEST_OPT_IN", false)
}
