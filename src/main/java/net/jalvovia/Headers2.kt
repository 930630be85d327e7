/*
 * Stores header name/value pairs and offers typed lookups; a missing header reads as an empty
 * string rather than null.
 */
package net.jalvovia

class Headers2 {
    /**
     * Keys match exactly, so "content-type" and "Content-Type" are different entries; setting a
     * key again replaces its value.
     */
    val headerMap: MutableMap<String, String> = HashMap()

    private fun getOrEmpty(key: String): String {
        val value = headerMap[key]
        return value ?: ""
    }

    fun getHeader(key: String): String {
        return getOrEmpty(key)
    }

    fun setHeader(key: String, value: String) {
        headerMap[key] = value
    }

    val contentType: String
        get() = getHeader("Content-Type")

    val contentLength: Int
        get() {
            val contentLength = getHeader("Content-Length")
            var length = 0
            // An absent or non-numeric value, such as "abc", leaves the length at 0.
            if (contentLength.isNotEmpty()) {
                try {
                    length = contentLength.toInt()
                } catch (_: Exception) {
                }
            }
            return length
        }

    companion object
}
