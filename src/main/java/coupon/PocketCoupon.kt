/*
 * Holds one coupon record as read by Gson from JSON, with each property bound to its capitalized
 * JSON key through SerializedName. Status goes through CouponStatus, whose tags are numeric
 * strings, so a "Status" of "2" becomes EXPIRED.
 */
package coupon

import app.partner.PocketPartner
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves that
 * property null.
 */
data class PocketCoupon(
    @SerializedName("TransactionId")
    val transactionId: String? = null,
    @SerializedName("DateCreated")
    val dateCreated: String? = null,
    @SerializedName("ValidUntil")
    val validUntil: String? = null,
    @SerializedName("BurntOn")
    val burntOn: String? = null,
    @SerializedName("InitialAmount")
    val initialAmount: Double? = null,
    @SerializedName("Amount")
    val amount: Double? = null,
    @SerializedName("Burnt")
    val burnt: Boolean? = null,
    @SerializedName("Value")
    val value: String? = null,
    @SerializedName("Msisdn")
    val msisdn: String? = null,
    @SerializedName("Status")
    val status: CouponStatus? = null,
    @SerializedName("Bonus")
    val bonus: Double? = null,
    @SerializedName("Type")
    val type: String? = null,
    @SerializedName("Partner")
    val partner: PocketPartner? = null,

    )
