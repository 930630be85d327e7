/*
 * Groups the sections found in a reply's Result, one nullable field per module. A key missing from
 * the JSON leaves that section null instead of failing the parse. A separate Success flag and a
 * numeric Timestamp sit beside the module sections.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

data class ModulesResult(
    @SerializedName("ActivatedBundlesModule")
    val activatedBundlesModule: ActivatedBundlesModule?,
    @SerializedName("ActiveBelreLinOffersModule")
    val activeBelreLinOffersModule: ActiveBelreLinOffersModule?,
    @SerializedName("GiftingModule")
    val giftingModule: GiftingModule?,
    @SerializedName("ActiveOffersModule")
    val activeOffersModule: ActiveOffersModule?,
    @SerializedName("BigBangModule")
    val bigBangModule: BigBangModule?,
    @SerializedName("SmartBannerModule")
    val smartBannerModule: SmartBannerModule?,
    @SerializedName("PocketModule")
    val pocketModule: PocketModule?,
    @SerializedName("Success")
    val success: Boolean?,
    @SerializedName("Timestamp")
    val timestamp: Int?
)
