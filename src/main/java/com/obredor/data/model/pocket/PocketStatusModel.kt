/*
 * Carries a pocket's coupon limits, optional balance, optional bonus exchanges, two flags and
 * active coupons across Android components as a Parcel. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, or every later read is misaligned.
 */
package com.obredor.data.model.pocket

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class PocketStatusModel(
    val minCouponAmount: BigDecimal,
    val maxCouponAmount: BigDecimal,
    val balance: BigDecimal?,
    val bonusExchangeList: List<PocketBonusExchangeModel>?,
    val isEligible: Boolean,
    val isRegistered: Boolean,
    val activeCouponList: List<PocketCouponModel>
) : Parcelable {
    /**
     * Reads back what writeToParcel wrote, in the same order. The nullable list starts with a 1 or
     * 0 marker, while the non-null coupon list starts with its size only.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal?,
        // Presence flag, then size and items
        if (parcel.readInt() != 0) {
            // List(n) calls the creator n times in order, so each model uses up its own data
            // before the next is read. For example, a size of 2 reads two models back to back.
            List(parcel.readInt()) {
                PocketBonusExchangeModel.CREATOR.createFromParcel(parcel) as PocketBonusExchangeModel
            }
        } else {
            null
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        List(parcel.readInt()) {
            PocketCouponModel.CREATOR.createFromParcel(parcel) as PocketCouponModel
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(minCouponAmount)
        parcel.writeSerializable(maxCouponAmount)
        // A null balance is written as a null serializable, which the nullable cast in the
        // constructor accepts.
        parcel.writeSerializable(balance)
        if (bonusExchangeList != null) {
            parcel.writeInt(1)
            parcel.writeInt(bonusExchangeList.size)
            for (model in bonusExchangeList) {
                model.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isEligible) 1 else 0)
        parcel.writeInt(if (isRegistered) 1 else 0)
        parcel.writeInt(activeCouponList.size)
        for (model in activeCouponList) {
            model.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<PocketStatusModel> {
        override fun createFromParcel(parcel: Parcel): PocketStatusModel {
            return PocketStatusModel(parcel)
        }

        override fun newArray(size: Int): Array<PocketStatusModel?> {
            return arrayOfNulls(size)
        }
    }
}
