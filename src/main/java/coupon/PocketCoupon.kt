package coupon

import app.partner.PocketPartner
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * callers must handle any absent value.
 */
data class PocketCoupon(
    @c_2("TransactionId")
    val transactionId: String? = null,
    @c_2("DateCreated")
    val dateCreated: String? = null,
    @c_2("ValidUntil")
    val validUntil: String? = null,
    @c_2("BurntOn")
    val burntOn: String? = null,
    @c_2("InitialAmount")
    val initialAmount: Double? = null,
    @c_2("Amount")
    val amount: Double? = null,
    @c_2("Burnt")
    val burnt: Boolean? = null,
    @c_2("Value")
    val value: String? = null,
    @c_2("Msisdn")
    val msisdn: String? = null,
    @c_2("Status")
    val status: CouponStatus? = null,
    @c_2("Bonus")
    val bonus: Double? = null,
    @c_2("Type")
    val type: String? = null,
    @c_2("Partner")
    val partner: PocketPartner? = null,

    )
