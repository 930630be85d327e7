/*
 * Lists bucket states, each carrying a lowercase string value.
 */
package app.bucket2

enum class BucketStatus(val value: String) {
    ACTIVE("active"),
    SUSPENDED("suspended"),
    EMPTY("empty")
}
