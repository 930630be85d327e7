/*
 * Pairs each supported language with its code and display name.
 */
package com.obredor.utils.language

enum class Language(var code: String, var displayName: String) {
    ENGLISH("en", "English"),
    GREEK("el", "Greek")
}
