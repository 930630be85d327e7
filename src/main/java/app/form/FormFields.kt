/*
 * Holds a form's values as plain strings, each mapped by Gson's SerializedName to the JSON key
 * written beside it, so renaming a property keeps the wire key unchanged; channelId is "CUAPP"
 * whenever a caller constructs it without one.
 */
package app.form

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, including numeric-looking ones such as discount and
 * monthlyPrice, so any formatting or parsing happens outside this class.
 */
data class FormFields(
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("email") val email: String,
    @SerializedName("fixedNumber") val fixedNumber: String,
    @SerializedName("taxOffice") val taxOffice: String,
    @SerializedName("afm") val afm: String,
    @SerializedName("profession") val profession: String,
    @SerializedName("bundleName") val bundleName: String,
    @SerializedName("contractDuration") val contractDuration: String,
    @SerializedName("bonusDuration") val bonusDuration: String,
    @SerializedName("bonusAllownaces") val bonusAllownaces: String,
    @SerializedName("discount") val discount: String,
    @SerializedName("monthlyPrice") val monthlyPrice: String,
    @SerializedName("offerName") val offerName: String,
    @SerializedName("channelId") val channelId: String = "CUAPP"
)
