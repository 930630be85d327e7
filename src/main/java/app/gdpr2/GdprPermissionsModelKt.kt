/*
 * Turns a single toggle into a new permissions model and maps a model into the privacy-profile
 * request for a phone number. applyPermissionChange never mutates the model; it returns a copy, so
 * callers must keep the returned value.
 */
package app.gdpr2

import app.privacy.AgreedByParty
import app.privacy.PartyPrivacyProfile
import app.privacy.PartyPrivacyProfileCharValue

/**
 * Toggles the permission named by [permission]; enabling advanced also enables basic,
 * disabling basic also disables advanced.
 */
fun GdprPermissionsModel.applyPermissionChange(
    permission: String,
    newCallPermission: GdprPermissionsModel.CallPermission? = null,
): GdprPermissionsModel {
    // Labels must match exactly, and an unknown label returns the same instance. Example: with
    // basic and advanced both off, toggling "Advanced Permission" turns both on, and then toggling
    // "Basic Permission" turns both off again.
    return when (permission) {
        "Email Permission" -> copy(emailPermission = !emailPermission)
        "Advanced Permission" -> {
            val nextAdvanced = !advancedPermission
            copy(advancedPermission = nextAdvanced, basicPermission = if (nextAdvanced) true else basicPermission)
        }
        "Direct Permission" -> copy(directPermission = !directPermission)
        "Call Permission" -> copy(callPermission = newCallPermission ?: callPermission)
        "IVR Permission" -> copy(ivrPermission = !ivrPermission)
        "MOIP Permission" -> copy(moipPermission = !moipPermission)
        "SMS Permission" -> copy(smsPermission = !smsPermission)
        "Basic Permission" -> {
            val nextBasic = !basicPermission
            copy(basicPermission = nextBasic, advancedPermission = if (nextBasic) advancedPermission else false)
        }
        else -> this
    }
}

/**
 * The call setting is sent as its permission text, so None becomes "None". Parcelling uses the
 * constant's name instead.
 */
private fun GdprPermissionsModel.CallPermission.toCallCharValue(): PartyPrivacyProfileCharValue =
    PartyPrivacyProfileCharValue("Call Permission", "ALL", permission)

fun GdprPermissionsModel.toCustomerRequest(msisdn: String): PartyPrivacyProfile = PartyPrivacyProfile(
    agreedByParty = AgreedByParty(msisdn = msisdn),
    partyPrivacyProfileCharValue = listOf(
        callPermission.toCallCharValue(),
        smsPermission.toCharValue("SMS Permission"),
        ivrPermission.toCharValue("IVR Permission"),
        emailPermission.toCharValue("Email Permission"),
        directPermission.toCharValue("Direct Permission"),
        moipPermission.toCharValue("MOIP Permission"),
        basicPermission.toCharValue("Basic Permission"),
        advancedPermission.toCharValue("Advanced Permission"),
    ),
)

/**
 * Each flag becomes a char value whose value is the text True or False.
 */
private fun Boolean.toCharValue(name: String): PartyPrivacyProfileCharValue =
    PartyPrivacyProfileCharValue(name, "ALL", if (this) "True" else "False")
