/*
 * Holds a saved card's type, last four digits and token, and implements Parcelable by hand with a
 * three-string layout.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable

data class SavedCardModel(
    val savedCardType : String,
    val lastFourDigits : String,
    val savedCardToken : String
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out){
            writeString(savedCardType)
            writeString(lastFourDigits)
            writeString(savedCardToken)
        }
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them; !! throws if any read
     * returns null.
     */
    class SavedCardModelCreator : Parcelable.Creator<SavedCardModel>{
        override fun createFromParcel(parcel: Parcel): SavedCardModel
                = SavedCardModel(
            savedCardType = parcel.readString()!!,
                lastFourDigits = parcel.readString()!!,
                savedCardToken = parcel.readString()!!
        )


        override fun newArray(size: Int): Array<SavedCardModel?> = arrayOfNulls(size)
    }
    companion object{
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that exact name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SavedCardModel> = SavedCardModelCreator()
    }
}
