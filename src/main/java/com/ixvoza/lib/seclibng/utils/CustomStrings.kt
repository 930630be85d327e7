/*
 * Keeps translated strings in a companion map that all instances share, keyed by language code and
 * then by string resource id.
 */
package com.ixvoza.lib.seclibng.utils

class CustomStrings {

    init {
        // Creating any new instance clears all translations stored so far.
        stringTranslation = mutableMapOf()
    }

    fun setStringValues(locale: String, values: Map<Int, String>) {
        stringTranslation[locale] = values
    }

    companion object {
        fun applyIfCustomString(stringResId: Int, vararg arguments: Int, action: (str: String) -> Unit) {
            val locale = LocaleService.currentLocale()
            // Uses only the language code of the current locale; if no entry matches, action is
            // not called.
            val translation = stringTranslation[locale.language] ?: mapOf()

            translation[stringResId]?.let {
                var str = it
                // Each argument replaces the first "%d" still left, so "%d of %d" with 2 and 5
                // becomes "2 of 5", with digits formatted for the locale.
                arguments.forEach { value ->
                    str = str.replaceFirst("%d", value.toStringLocalized(locale))
                }
                action(str)

            }
        }

        private var stringTranslation = mutableMapOf<String, Map<Int, String>>()
    }
}
