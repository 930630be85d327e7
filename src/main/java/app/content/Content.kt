/*
 * Holds bundle display records, bundle entries and a numeric top-up limit, each nullable from
 * JSON.
 */
package app.content

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("bundleInfos")
    val bundleInfos: List<BundleInfo>?,
    @SerializedName("bundles")
    val bundles: List<Bundle>?,
    @SerializedName("topUpAmountLimit")
    val topUpAmountLimit: Double?
)
