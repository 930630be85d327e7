/*
 * Carries nullable from and to BigDecimal values plus a bonus string, and flattens them into an
 * Android Parcel so they can cross component boundaries. Creator.createFromParcel must read fields
 * in the same order writeToParcel writes them.
 */
package com.obredor.data.model.pocket

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

data class PocketBonusExchangeModel(
    val from: BigDecimal?,
    val to: BigDecimal?,
    val bonus: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each BigDecimal goes through Java serialization, so a null from or to survives the round
     * trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int){
        parcel.writeSerializable(this.from)
        parcel.writeSerializable(this.to)
        parcel.writeString(this.bonus)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator: Parcelable.Creator<PocketBonusExchangeModel >{
        override fun createFromParcel(parcel: Parcel): PocketBonusExchangeModel = PocketBonusExchangeModel(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PocketBonusExchangeModel?> = arrayOfNulls(size)
    }
}
