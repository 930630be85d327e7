/*
 * Supplies a base address string from whichever implementation is plugged in.
 */
package app.config3

interface UrlProvider {
    fun getUrl(): String
}
