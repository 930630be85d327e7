/*
 * Checks an app op for a uid and package, and returns an integer result.
 */
package platform.services

interface PermissionChecker {
    fun checkOp(op: String, uid: Int, packageName: String): Int
}
