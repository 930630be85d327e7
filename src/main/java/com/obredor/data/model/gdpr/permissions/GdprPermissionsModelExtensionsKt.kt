/*
 * Turns a GdprPermissionsModel into the PartyPrivacyProfile request body, and derives updated
 * copies of it when one permission is toggled. generatePostRequest maps each of the eight
 * permissions to a named PartyPrivacyProfileCharValue through the two private helpers.
 * changePermission matches on those same name strings, so a name sent in the request can be passed
 * back to change that field. changePermission never mutates the receiver: it builds a new model,
 * or returns the receiver itself for an unknown name, and it couples the basic and advanced flags.
 */
package com.obredor.data.model.gdpr.permissions

import com.obredor.network.messages.dxl.gdpr.AgreedByParty
import com.obredor.network.messages.dxl.gdpr.PartyPrivacyProfile
import com.obredor.network.messages.dxl.gdpr.PartyPrivacyProfileCharValue

/**
 * Call Permission comes first, then the seven boolean permissions in a fixed order. Every entry
 * uses "ALL" as its second field, and msisdn is placed only in AgreedByParty.
 */
fun GdprPermissionsModel.generatePostRequest(msisdn: String): PartyPrivacyProfile {
    return PartyPrivacyProfile(
        agreedByParty = AgreedByParty(msisdn = msisdn),
        partyPrivacyProfileCharValue = arrayListOf(
            generateCallPermission(callPermission),
            generatePartyPrivacyProfile(smsPermission, "SMS Permission"),
            generatePartyPrivacyProfile(ivrPermission, "IVR Permission"),
            generatePartyPrivacyProfile(emailPermission, "Email Permission"),
            generatePartyPrivacyProfile(directPermission, "Direct Permission"),
            generatePartyPrivacyProfile(moipPermission, "MOIP Permission"),
            generatePartyPrivacyProfile(basicPermission, "Basic Permission"),
            generatePartyPrivacyProfile(advancedPermission, "Advanced Permission")
        )
    )
}

/**
 * Booleans are sent as the strings "True" and "False" rather than as boolean values.
 */
private fun generatePartyPrivacyProfile(value: Boolean, name: String) =
    PartyPrivacyProfileCharValue(name, "ALL", if (value) "True" else "False")

/**
 * Unlike the boolean entries, the value here is whatever string the enum constant carries in its
 * permission property.
 */
private fun generateCallPermission(cpe: GdprPermissionsModel.CallPermissionEnum) =
    PartyPrivacyProfileCharValue("Call Permission", "ALL", cpe.permission)

/**
 * Each branch copies all eight fields and changes only the one named, so a field added to the
 * model must be added to every branch. newCallPermission is read only by the Call Permission
 * branch, where a null keeps the current value and so yields an equal copy.
 */
fun GdprPermissionsModel.changePermission(permission: String, newCallPermission: GdprPermissionsModel.CallPermissionEnum? = null): GdprPermissionsModel {
    // The basic and advanced branches keep advanced on only while basic is on. From basic=true,
    // advanced=true, toggling basic gives false/false, and from false/false, toggling advanced
    // gives true/true. Toggling advanced off or basic on leaves the other flag as it was.
    return when (permission) {
        "SMS Permission" -> GdprPermissionsModel(
            smsPermission = !smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        "Call Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = newCallPermission ?: callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        "IVR Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = !ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        "Email Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = !emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        "Direct Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = !directPermission,
            moipPermission = moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        "MOIP Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = !moipPermission,
            basicPermission = basicPermission,
            advancedPermission = advancedPermission
        )
        // Turning basic off also turns advanced off
        "Basic Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = !basicPermission,
            advancedPermission = if (basicPermission) false else advancedPermission
        )
        // Turning advanced on also turns basic on
        "Advanced Permission" -> GdprPermissionsModel(
            smsPermission = smsPermission,
            callPermission = callPermission,
            ivrPermission = ivrPermission,
            emailPermission = emailPermission,
            directPermission = directPermission,
            moipPermission = moipPermission,
            basicPermission = if (!advancedPermission) true else basicPermission,
            advancedPermission = !advancedPermission
        )
        else -> this
    }
}
