package com.tm.txflags

/**
 * Makes a value safe inside the records' "key{value}" format: its braces and backslashes are
 * escaped with a backslash, and a missing value gives an empty text.
 */
object TextEscaper {
    @JvmStatic
    fun escape(value: Any?): String {
        val text = value?.toString() ?: return ""
        val escaped = StringBuilder(text.length)
        for (c in text) {
            if (c == '{' || c == '}' || c == '\\') escaped.append('\\')
            escaped.append(c)
        }
        return escaped.toString()
    }
}
