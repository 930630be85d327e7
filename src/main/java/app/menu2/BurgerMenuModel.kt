/*
 * Wraps the top-level burger menu list and parcels it as a count followed by each item's own
 * output, which BurgerMenuItem writes recursively with its children.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable

data class BurgerMenuModel(
    var items: List<BurgerMenuItem> = emptyList<BurgerMenuItem>(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(items.size)
            items.forEach { it.writeToParcel(this, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BurgerMenuModel> = BurgerMenuModelCreator()
    }

    class BurgerMenuModelCreator : Parcelable.Creator<BurgerMenuModel> {
        override fun createFromParcel(parcel: Parcel): BurgerMenuModel {
            val itemsSize = parcel.readInt()
            val items = ArrayList<BurgerMenuItem>(itemsSize)
            // Reads exactly itemsSize items in sequence; because each call consumes an item's full
            // subtree, the next read starts at the following top-level entry.
            for (index in 0 until itemsSize) {
                items.add(BurgerMenuItem.CREATOR.createFromParcel(parcel))
            }
            return BurgerMenuModel(items)
        }

        override fun newArray(size: Int): Array<BurgerMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
