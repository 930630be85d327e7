/*
 * Submits form arguments to a URL as a suspending call, with no result on success.
 */
package data.manager

interface DataManager {
    suspend fun form(url: String, arguments: Map<String, String>)
}
