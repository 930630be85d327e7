/*
 * Decides from a user's CpmInfo whether their permissions still need migrating.
 */
package app.userinfo

fun UserInfoModel.needsMigration(): Boolean {
    val permissions = cpmInfo ?: return false

    val listToCheck = listOf(
        permissions.callPermission,
        permissions.smsPermission,
        permissions.ivrPermission,
        permissions.emailPermission,
        permissions.directPermission,
        permissions.moipPermission,
        //  basic permissions
        // for non migrated user should have values
        permissions.basicPermission,
        // advanced permissions
        permissions.advancedPermission,
    )

    // True if any of the eight values is null, empty or MIGRATED in any letter case; a missing
    // CpmInfo returns false earlier.
    return listToCheck.any { it.isNullOrEmpty() || it.equals("MIGRATED", ignoreCase = true) }
}
