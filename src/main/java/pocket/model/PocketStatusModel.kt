/*
 * Snapshot of a pocket account: coupon amount limits, a reward lower bound, an optional balance,
 * optional bonus exchange entries, eligibility and registration flags, and active coupons. It is
 * parcelled as four serialized BigDecimals, then the bonus list, then two int-encoded booleans
 * around the error message, then the coupon list. Nested entries and coupons write their own
 * fields inline, so each nested type's layout is part of this one. Reading must mirror the write
 * order exactly.
 */
package pocket.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PocketStatusModel(
    val minCouponAmount: BigDecimal,
    val maxCouponAmount: BigDecimal,
    val rewardLowerBound: BigDecimal,
    val balance: BigDecimal?,
    val bonusExchangeList: List<PocketBonusExchangeModel>?,
    val isEligible: Boolean,
    val isEligibleErrorMessage: String?,
    val isRegistered: Boolean,
    val activeCouponList: List<PocketCouponModel>
) : Parcelable {

    /**
     * The first three casts are to non-null BigDecimal, so a null written for those amounts would
     * fail on read. Only balance may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal?,
        // presence flag, then count, then the items without per-item flags
        if (parcel.readInt() == 0) null else mutableListOf<PocketBonusExchangeModel>().apply {
            // For example, two bonus entries are written as 1, 2, then each entry's three fields.
            // A null list writes only 0, and an empty list writes 1, 0.
            val nBonus = parcel.readInt()
            for (i in 0 until nBonus) {
                add(PocketBonusExchangeModel(parcel))
            }
        },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        mutableListOf<PocketCouponModel>().apply {
            val nCoupon = parcel.readInt()
            for (i in 0 until nCoupon) {
                add(PocketCouponModel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(minCouponAmount)
        parcel.writeSerializable(maxCouponAmount)
        parcel.writeSerializable(rewardLowerBound)
        parcel.writeSerializable(balance)
        // The presence flag keeps a null list apart from an empty one after the round trip.
        if (bonusExchangeList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(bonusExchangeList.size)
            bonusExchangeList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // Booleans are stored as ints. The reader treats any non-zero value as true.
        parcel.writeInt(if (isEligible) 1 else 0)
        parcel.writeString(isEligibleErrorMessage)
        parcel.writeInt(if (isRegistered) 1 else 0)
        // Each coupon writes its strings and flags inline, and the reader loops exactly size
        // times, so the count must be written before the items.
        with(activeCouponList) {
            parcel.writeInt(size)
            forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PocketStatusModel> {
        override fun createFromParcel(parcel: Parcel): PocketStatusModel =
            PocketStatusModel(parcel)

        override fun newArray(size: Int): Array<PocketStatusModel?> = arrayOfNulls(size)
    }
}
