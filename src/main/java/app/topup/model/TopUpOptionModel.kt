/*
 * Parcelable set of top-up amounts, saved cards and an optional VAT value. writeToParcel writes
 * each list as its size followed by its items, handing each item to that item's own writeToParcel.
 * It then writes the VAT as a presence flag followed by the value. createFromParcel must read in
 * exactly this order, because the parcel carries no field names.
 */
package app.topup.model

import android.os.Parcel
import android.os.Parcelable
import app.topup.option.SelectedOption

data class TopUpOptionModel(
    val topUpAmountOptions: List<SelectedOption> = emptyList(),
    val topUpCardList: List<MelsaVikCardModel> = emptyList(),
    val topupVat: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            this.writeInt(topUpAmountOptions.size)
            topUpAmountOptions.forEach { amountOpt ->
                amountOpt.writeToParcel(this, flags)
            }

            this.writeInt(topUpCardList.size)
            topUpCardList.forEach { card ->
                card.writeToParcel(this, flags)
            }

            // Null becomes one Int, 0; a value such as 15 becomes two Ints, 1 then 15, so the
            // reader knows whether a second Int follows.
            if (topupVat == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                this.writeInt(topupVat)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TopUpOptionModel> {
        override fun createFromParcel(parcel: Parcel): TopUpOptionModel {
            val topUpOpts = mutableListOf<SelectedOption>()
            val numberOfTopups = parcel.readInt()
            // A count of 0 leaves the list empty and reads no items.
            for (i in 0 until numberOfTopups) {
                topUpOpts.add(SelectedOption.CREATOR.createFromParcel(parcel))
            }

            val topUpCardArr = mutableListOf<MelsaVikCardModel>()
            val numberOfTopUpCards = parcel.readInt()
            for (i in 0 until numberOfTopUpCards) {
                topUpCardArr.add(MelsaVikCardModel.CREATOR.createFromParcel(parcel))
            }

            val vat: Int? = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }

            return TopUpOptionModel(topUpOpts, topUpCardArr, vat)
        }

        override fun newArray(size: Int): Array<TopUpOptionModel?> {
            return arrayOfNulls(size)
        }
    }

}
