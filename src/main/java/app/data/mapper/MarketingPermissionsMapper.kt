/*
 * Builds the user info model from a product response. The marketing id comes from the first
 * product's "marketingId" characteristic. Eight permission values are read by label from the first
 * privacy profile.
 */
package app.data.mapper

import app.userinfo.UserInfoModel
import product.model.CpmInfo
import product.model.EverythingIsOkResponse
import product.model.PartyPrivacyProfile

class MarketingPermissionsMapper {

    fun toMarketingPermissions(networkResponse: EverythingIsOkResponse?): UserInfoModel? {
        // A null response gives null. A response with no profiles or products still gives a model,
        // with null fields.
        if (networkResponse == null) return null
        val permissionsList: PartyPrivacyProfile? = networkResponse.partyPrivacyProfile?.firstOrNull()
        val marketingId = networkResponse.product
            ?.firstOrNull()
            ?.productCharacteristic
            ?.firstOrNull { it?.name == "marketingId" }
            ?.value
        // Arguments are positional, so their order must match the CpmInfo constructor.
        val cpmInfo = CpmInfo(
            permissionsList?.findValue("Call Permission"),
            permissionsList?.findValue("SMS Permission"),
            permissionsList?.findValue("IVR Permission"),
            permissionsList?.findValue("Email Permission"),
            permissionsList?.findValue("Direct Permission"),
            permissionsList?.findValue("MOIP Permission"),
            permissionsList?.findValue("Basic Permission"),
            permissionsList?.findValue("Advanced Permission")
        )
        return UserInfoModel(marketingId, cpmInfo)
    }

}
