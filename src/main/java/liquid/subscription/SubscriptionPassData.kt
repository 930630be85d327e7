/*
 * Carries the chosen subscription option, a list of top-up cards and a colour between screens. It
 * writes them by hand to a Parcel, and PassDataCreator reads them back in the same order.
 */
package liquid.subscription

import android.os.Parcel
import android.os.Parcelable
import app.topup.model.MelsaVikCardModel
import app.topup.option.SelectedOption

data class SubscriptionPassData(
    val selectedOption: SelectedOption?,
    val topUpCardList: List<MelsaVikCardModel>?,
    val selectedColor: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable field is preceded by a 0 or 1 presence flag, so a list of two cards writes
        // 1, 2, both cards, then the colour.
        if (selectedOption == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            selectedOption.writeToParcel(out, flags)
        }
        if (topUpCardList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(topUpCardList.size)
            topUpCardList.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(selectedColor)
    }

    class PassDataCreator : Parcelable.Creator<SubscriptionPassData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPassData {
            var selectedOption: SelectedOption? = null
            var topUpCardList: MutableList<MelsaVikCardModel>? = null
            // Reads must mirror writeToParcel exactly, and a zero flag leaves the field null and
            // consumes no further data.
            if (parcel.readInt() != 0) {
                selectedOption =
                    SelectedOption.CREATOR.createFromParcel(parcel)
            }
            if (parcel.readInt() != 0) {
                // An empty list was written with flag 1 and size 0, so it comes back as an empty
                // list, not null.
                val size = parcel.readInt()
                topUpCardList = mutableListOf()
                for (i in 0 until size) {
                    topUpCardList.add(
                        MelsaVikCardModel.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            val selectedColor = parcel.readInt()
            return SubscriptionPassData(selectedOption, topUpCardList, selectedColor)
        }

        override fun newArray(size: Int): Array<SubscriptionPassData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPassData> = PassDataCreator()
    }
}
