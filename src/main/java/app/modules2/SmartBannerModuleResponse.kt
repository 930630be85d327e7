/*
 * Describes one banner entry: its texts and colour strings, an image and an action address, and
 * whether a button shows.
 */
package app.modules2

import com.google.gson.annotations.SerializedName

/**
 * Gson can still leave actionUrl null when its key is missing.
 */
data class SmartBannerModuleResponse(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ActionUrl")
    val actionUrl: String,
    @SerializedName("ButtonColor")
    val buttonColor: String?,
    @SerializedName("ButtonTextColor")
    val buttonTextColor: String?,
    @SerializedName("ButtonText")
    val buttonText: String?,
    @SerializedName("SubTitle")
    val subTitle: String?,
    @SerializedName("SubTitleColor")
    val subTitleColor: String?,
    @SerializedName("TitleColor")
    val titleColor: String?,
    @SerializedName("ShowButton")
    val showButton: Boolean,
)
