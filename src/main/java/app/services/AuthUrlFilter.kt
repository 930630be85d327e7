/*
 * Declares a check of whether a URL string points to an authentication endpoint.
 */
package app.services

interface AuthUrlFilter {
    fun isAuthUrl(url: String): Boolean
}
