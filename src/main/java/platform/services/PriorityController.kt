/*
 * Reads a priority, and sets a priority for a given pid and uid.
 */
package platform.services

interface PriorityController {
    fun getPriority(): Int
    fun setPriority(priority: Int, pid: Int, uid: Int)
}
