/*
 * Maps a refresh trigger between its numeric id and its config string; unknown ids or strings,
 * including case variants, fall back to USER_INITIATED.
 */
package app.sync

enum class RefreshTrigger(val id: Int, val configValue: String) {
    USER_INITIATED(0, "manual"),
    AUTOMATIC(1, "automatic");

    companion object {
        @JvmStatic
        fun fromId(id: Int): RefreshTrigger {
            return values().firstOrNull { it.id == id } ?: USER_INITIATED
        }

        @JvmStatic
        fun fromConfigValue(value: String): RefreshTrigger {
            return values().firstOrNull { it.configValue == value } ?: USER_INITIATED
        }
    }
}
