/*
 * Converts a party privacy profile's named characteristic values into a GdprPermissionsModel. Each
 * boolean permission is looked up by a fixed name, and the call permission is mapped onto its enum
 * separately.
 */
package com.obredor.data.model.gdpr

import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.network.messages.dxl.gdpr.PartyPrivacyProfile
import java.util.Locale

fun PartyPrivacyProfile.generateGdprPermissionModel(): GdprPermissionsModel =
    GdprPermissionsModel(
        callPermission = this.getCallPermission(),
        smsPermission = this.getPermissionByName("SMS Permission"),
        ivrPermission = this.getPermissionByName("IVR Permission"),
        emailPermission = this.getPermissionByName("Email Permission"),
        directPermission = this.getPermissionByName("Direct Permission"),
        moipPermission = this.getPermissionByName("MOIP Permission"),
        basicPermission = this.getPermissionByName("Basic Permission"),
        advancedPermission = this.getPermissionByName("Advanced Permission")
    )

/**
 * Only the first entry with an exact name match counts, and it grants the permission only if its
 * value equals "true" ignoring case. A missing entry, null value or any other text gives false.
 */
fun PartyPrivacyProfile.getPermissionByName(permissionName: String): Boolean =
    this.partyPrivacyProfileCharValue.firstOrNull { it.name == permissionName }?.value
        ?.let { it.lowercase(Locale.getDefault()) == "true" } ?: false

fun PartyPrivacyProfile.getCallPermission(): GdprPermissionsModel.CallPermissionEnum =
    this.partyPrivacyProfileCharValue.firstOrNull { it.name == "Call Permission" }?.value
        ?.let {
            // The value must equal an enum's permission string exactly. For example, "Only VF"
            // gives ONLY_VF, but "only vf", unknown text or a missing entry fall back to None.
            when (it) {
                GdprPermissionsModel.CallPermissionEnum.ALL.permission -> GdprPermissionsModel.CallPermissionEnum.ALL
                GdprPermissionsModel.CallPermissionEnum.None.permission -> GdprPermissionsModel.CallPermissionEnum.None
                GdprPermissionsModel.CallPermissionEnum.ONLY_VF.permission -> GdprPermissionsModel.CallPermissionEnum.ONLY_VF
                else -> GdprPermissionsModel.CallPermissionEnum.None
            }
        } ?: GdprPermissionsModel.CallPermissionEnum.None
