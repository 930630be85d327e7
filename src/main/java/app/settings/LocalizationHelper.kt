package app.settings

/** Reads a screen text of the server's text table through the given provider. */
object LocalizationHelper {
    fun getText(manager: TextProvider, key: String): String? = manager.getText(key)
}
