/*
 * Describes one tutorial entry as an Android Parcelable. writeToParcel writes the title,
 * description, type name and url as four strings. The creator reads them back in that same order
 * and turns the name back into a TutorialItemType with valueOf, so both sides must change
 * together.
 */
package liquid

import android.os.Parcel
import android.os.Parcelable

data class LiquidTutorialItem(val title: String,
                              val description: String,
                              val type: TutorialItemType,
                              val url: String) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LiquidTutorialItem> = LiquidTutorialItemCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(description)
            writeString(type.name)
            writeString(url)
        }
    }

    class LiquidTutorialItemCreator : Parcelable.Creator<LiquidTutorialItem> {
        override fun newArray(size: Int): Array<LiquidTutorialItem?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): LiquidTutorialItem =
                with(parcel) {
                    // valueOf throws IllegalArgumentException if the stored name matches no
                    // TutorialItemType constant.
                    return LiquidTutorialItem(readString(), readString(),
                            TutorialItemType.valueOf(readString()), readString())
                }
    }
}
