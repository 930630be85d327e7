/*
 * Supplies permissions and a request code, then receives the granted or rejected outcome.
 */
package gr.fenvomex.vodafone.permissions

interface PermissionAction {

  fun getRequestedPermissions(): Array<String>

  fun getPermissionRequestCode(): Int

  fun onPermissionGranted()

  fun onPermissionRejected()
}
