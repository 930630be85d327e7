package app.settings

interface TextProvider {
    fun putText(key: String, value: String)
    /**
     * The result is nullable. initValue is the caller's fallback and defaults to null.
     */
    fun getText(key: String, initValue: String? = null): String?

    /** The text of the key, without a fallback. */
    fun translate(key: String): String? = getText(key)
}
