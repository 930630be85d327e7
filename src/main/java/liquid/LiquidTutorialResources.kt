/*
 * Makes a list of tutorial items Parcelable. writeToParcel writes the item count, then each item
 * through that item's own writeToParcel. The creator reads the count, sizes an ArrayList to it and
 * rebuilds that many items with LiquidTutorialItem.CREATOR, so both sides must keep this
 * count-then-items order.
 */
package liquid

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class LiquidTutorialResources(val items: List<LiquidTutorialItem>) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<LiquidTutorialResources> = LiquidTutorialResourcesCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    class LiquidTutorialResourcesCreator : Parcelable.Creator<LiquidTutorialResources> {
        override fun newArray(size: Int): Array<LiquidTutorialResources?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): LiquidTutorialResources =
                with(parcel) {
                    // An empty list writes 0, so the loop reads no items.
                    val size = readInt()
                    val list = ArrayList<LiquidTutorialItem>(size)
                    for (i in 0 until size) list.add(LiquidTutorialItem.CREATOR.createFromParcel(this))

                    return LiquidTutorialResources(list)
                }
    }
}
