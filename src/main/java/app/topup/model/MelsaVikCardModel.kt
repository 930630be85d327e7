/*
 * Parcelable card entry for top-up that wraps a saved card with a selection flag and a placeholder
 * flag marking the add-card slot. writeToParcel writes the saved card first and then each Boolean
 * as an Int, 1 or 0. createFromParcel reads them back in that same order and treats any nonzero
 * Int as true.
 */
package app.topup.model

import android.os.Parcel
import android.os.Parcelable
import app.payment.model.SavedCardModel

data class MelsaVikCardModel(
    val savedCardModel: SavedCardModel,
    var isChecked: Boolean = false,
    val isAddCardPlaceholder: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MelsaVikCardModel> {
        override fun createFromParcel(parcel: Parcel): MelsaVikCardModel {
            return MelsaVikCardModel(
                SavedCardModel.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MelsaVikCardModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        savedCardModel.writeToParcel(out, flags)
        out.writeInt(if (isChecked) 1 else 0)
        out.writeInt(if (isAddCardPlaceholder) 1 else 0)
    }
}
