/*
 * Parcelable view model for the panic-button screen: the offered bundles plus five display texts.
 * writeToParcel writes a bundle count, each bundle's own parcel form, then the texts, and
 * ModelCreator reads everything back in exactly that order. CREATOR is the static field Android
 * uses to rebuild it.
 */
package panicbutton

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PanicButtonModel(
    val bundles: List<PanicButtonBundle>,
    val title: String,
    val subtitle: String,
    val cancelButton: String,
    val activateButton: String,
    val successMessage: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells the reader how many bundles to read. For two bundles, the parcel
        // holds the int 2, then 6 bundle strings, then the 5 texts.
        out.writeInt(this.bundles.size)
        this.bundles.forEach {
            // Uses the bundle's own writer, so the layout here always matches
            // PanicButtonBundle.CREATOR on the read side.
            it.writeToParcel(out, flags)
        }
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeString(this.cancelButton)
        out.writeString(this.activateButton)
        out.writeString(this.successMessage)
    }

    class ModelCreator : Parcelable.Creator<PanicButtonModel> {
        override fun createFromParcel(parcel: Parcel): PanicButtonModel {
            val size = parcel.readInt()
            // The list is presized to the count read just before it.
            val bundles = ArrayList<PanicButtonBundle>(size)
            for (index in 0 until size) {
                bundles.add(PanicButtonBundle.CREATOR.createFromParcel(parcel))
            }
            // The five texts are read in write order, and !! throws on a null read.
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val cancelButton = parcel.readString()!!
            val activateButton = parcel.readString()!!
            val successMessage = parcel.readString()!!
            return PanicButtonModel(bundles, title, subtitle, cancelButton, activateButton, successMessage)
        }

        override fun newArray(size: Int): Array<PanicButtonModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanicButtonModel> = ModelCreator()
    }
}
