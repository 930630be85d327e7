package localization

import app.settings.TextProvider

/**
 * Static access to the server's text table for the Java screens. The graph sets the table when it
 * injects them; until then, and for keys the table lacks, each lookup returns the given default.
 */
object LocalizationKeys {
    @JvmStatic
    var textProvider: TextProvider? = null

    @JvmStatic
    fun getLocalizedText(key: String, defaultText: String?): String? = textProvider?.getText(key, defaultText) ?: defaultText

    @JvmStatic
    fun getLocalizedString(key: String, defaultText: String?): String? = getLocalizedText(key, defaultText)

    @JvmStatic
    fun getLabel(key: String, defaultText: String?): String? = getLocalizedText(key, defaultText)

    @JvmStatic
    fun getTranslation(key: String, defaultText: String?): String? = getLocalizedText(key, defaultText)
}
