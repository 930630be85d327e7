/*
 * Builds a GdprPermissionsModel from the named entries in a PartyPrivacyProfile's
 * partyPrivacyProfileCharValue list. The call setting becomes one of three CallPermission values,
 * and every other setting becomes a Boolean. A missing entry or a null value yields None or false.
 */
package permissions

import app.gdpr2.GdprPermissionsModel
import app.privacy.PartyPrivacyProfile

import java.util.Locale

fun PartyPrivacyProfile.toPermissionSettings(): GdprPermissionsModel = GdprPermissionsModel(
    callPermission = this.getCallPermission(),
    smsPermission = this.hasPermission("SMS Permission"),
    ivrPermission = this.hasPermission("IVR Permission"),
    emailPermission = this.hasPermission("Email Permission"),
    directPermission = this.hasPermission("Direct Permission"),
    moipPermission = this.hasPermission("MOIP Permission"),
    basicPermission = this.hasPermission("Basic Permission"),
    advancedPermission = this.hasPermission("Advanced Permission"),
)

fun PartyPrivacyProfile.getCallPermission() =
    partyPrivacyProfileCharValue.find { it.name == "Call Permission" }?.value?.let {
        // Matching is exact and case-sensitive, unlike hasPermission. When names repeat, find uses
        // the first entry, and an unknown string falls back to None.
        when (it) {
            GdprPermissionsModel.CallPermission.ALL.permission -> GdprPermissionsModel.CallPermission.ALL
            GdprPermissionsModel.CallPermission.None.permission -> GdprPermissionsModel.CallPermission.None
            GdprPermissionsModel.CallPermission.ONLY_VF.permission -> GdprPermissionsModel.CallPermission.ONLY_VF
            else -> GdprPermissionsModel.CallPermission.None
        }
    } ?: GdprPermissionsModel.CallPermission.None


fun PartyPrivacyProfile.hasPermission(permissionName: String): Boolean {
    return partyPrivacyProfileCharValue.find { it.name == permissionName }?.value?.let {
        // Case is ignored, so "TRUE" or "True" grants the permission, while "yes" or "1" gives
        // false.
        it.lowercase(Locale.getDefault()) == "true"
    } ?: false
}
