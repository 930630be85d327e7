/*
 * Supplies a single integer count through getCount.
 */
package platform.services

interface ValueSource {
    fun getCount(): Int
}
