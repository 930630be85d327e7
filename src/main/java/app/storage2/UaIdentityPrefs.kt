/*
 * Stores identity strings Base64-encoded via EncodedStringPref; clear empties the two writable
 * ones and leaves instanceId, which is read-only here.
 */
package app.storage2

object UaIdentityPrefs {
    @JvmStatic
    var channelId: String by EncodedStringPref("KEY_UA_CHANNEL_ID", "")

    @JvmStatic
    var namedUser: String by EncodedStringPref("KEY_UA_NAMED_USER", "")

    @JvmStatic
    val instanceId: String by EncodedStringPref("KEY_FCM_INSTANCE_ID", "")

    fun clear() {
        channelId = ""
        namedUser = ""
    }
}
