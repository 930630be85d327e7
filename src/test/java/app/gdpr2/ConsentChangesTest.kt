/*
 * Exercises GdprPermissionsModel's toggle rules and its conversion to a customer privacy request,
 * starting from one fixed set of consents. applyPermissionChange takes the backend's key name and
 * returns a model, so calls can be chained.
 */
package app.gdpr2

import app.gdpr2.GdprPermissionsModel.CallPermission
import org.junit.Assert.assertEquals
import org.junit.Test

/** The consent screen's toggles and the privacy profile they are sent as. */
class ConsentChangesTest {

    /**
     * Starting point: calls allowed for all, SMS on, every other consent off.
     */
    private val consents = GdprPermissionsModel(
        callPermission = CallPermission.ALL, smsPermission = true, ivrPermission = false, emailPermission = false,
        directPermission = false, moipPermission = false, basicPermission = false, advancedPermission = false
    )

    @Test
    fun advancedNeedsBasicAndDroppingBasicDropsAdvanced() {
        // Switching advanced on from all-off also switches basic on.
        val advanced = consents.applyPermissionChange("Advanced Permission")
        assertEquals(true to true, advanced.basicPermission to advanced.advancedPermission)

        val noBasic = advanced.applyPermissionChange("Basic Permission")
        assertEquals(false to false, noBasic.basicPermission to noBasic.advancedPermission)

        // Turning basic back on leaves advanced off; an unknown key changes nothing.
        val basicAgain = noBasic.applyPermissionChange("Basic Permission")
        assertEquals(true to false, basicAgain.basicPermission to basicAgain.advancedPermission)
        assertEquals(basicAgain, basicAgain.applyPermissionChange("Fax Permission"))
    }

    @Test
    fun theChangedConsentsReachTheRequestAsTheBackendNamesThem() {
        // SMS goes from true to false and email from false to true. The two-argument form sets the
        // call consent to a given level instead of toggling it.
        val changed = consents.applyPermissionChange("SMS Permission")
            .applyPermissionChange("Email Permission")
            .applyPermissionChange("Call Permission", CallPermission.ONLY_VF)

        val request = changed.toCustomerRequest("+306900000001")

        assertEquals("+306900000001", request.agreedByParty.msisdn)
        // Each consent becomes one name/value entry: booleans as capitalised True or False, and
        // the call level as its display text. All eight consents are sent, not only the changed
        // ones.
        val values = request.partyPrivacyProfileCharValue.associate { it.name to it.value }
        assertEquals("Only VF", values["Call Permission"])
        assertEquals("False", values["SMS Permission"])
        assertEquals("True", values["Email Permission"])
        assertEquals(8, values.size)
    }
}
