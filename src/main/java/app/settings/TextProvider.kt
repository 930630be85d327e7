/*
 * Contract for a key-to-text lookup: putText stores a value and getText reads it, with an optional
 * fallback. Every other reading member is a default that forwards straight to getText, so an
 * implementation supplies only these two. All the names return the same text for a given key.
 */
package app.settings

interface TextProvider {
    // The same lookup under the other names the callers use.
    fun getTranslation(key: String): String? = getText(key)
    fun getLocalizedString(key: String): String? = getText(key)
    fun getLocalizedText(key: String): String? = getText(key)
    fun getTextOrNull(key: String): String? = getText(key)
    fun localize(key: String): String? = getText(key)
    fun text(localizationKey: String): String? = getText(localizationKey)
    fun getConstant(key: String, initValue: String?): String? = getText(key, initValue)
    fun getTextWithDefault(key: String, initValue: String?): String? = getText(key, initValue)
    fun getTextOrDefault(key: String, initValue: String?): String? = getText(key, initValue)
    /**
     * initValue defaults to null here as in getText, so getString(key) is the same call as
     * getText(key).
     */
    fun getString(key: String, initValue: String? = null): String? = getText(key, initValue)
    fun getConstantText(key: String, initValue: String? = null): String? = getText(key, initValue)
    fun getTextConstant(key: String, initValue: String? = null): String? = getText(key, initValue)
    fun getTextFromAppTexts(key: String, initValue: String? = null): String? = getText(key, initValue)

    fun putText(key: String, value: String)
    fun getText(key: String, initValue: String? = null): String?

    /** The text of the key, without a fallback. */
    fun translate(key: String): String? = getText(key)
}
