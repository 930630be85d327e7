/*
 * Contract for turning an expiry timestamp string into remaining milliseconds.
 */
package expiry

interface ExpiryCalculator {
    fun millisUntilExpiry(expirationDate: String): Long
}
