/*
 * Describes one burger menu entry that may nest child entries, and writes the whole tree to a
 * Parcel depth first. Each entry's children follow its three strings as a count plus their own
 * inline output, and the creator rebuilds them recursively through CREATOR in that same order.
 * children and isItemExpanded are mutable after construction.
 */
package app.menu2

import android.os.Parcel
import android.os.Parcelable
import app.theme.CardTheme

data class BurgerMenuItem(
    val title: String = "",
    val sectionId: String = "",
    val redirectUrl: String = "",
    var children: List<BurgerMenuItem> = emptyList(),
    val viewType: BurgerMenuViewType = BurgerMenuViewType.ITEM,
    val theme: CardTheme = CardTheme.Default,
    var isItemExpanded: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(sectionId)
            writeString(redirectUrl)
            // The count tells the reader how many nested items to consume. For example, two
            // children, the first having one child, writes 2, the first child's fields including
            // its count 1 and grandchild, then the second child.
            writeInt(children.size)
            children.forEach { it.writeToParcel(this, flags) }
            writeString(viewType.name)
            // The theme is a Parcelable read back with this class's loader and forced non-null, so
            // a missing theme throws.
            writeParcelable(theme, flags)
            writeInt(if (isItemExpanded) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BurgerMenuItem> = BurgerMenuItemCreator()
    }

    class BurgerMenuItemCreator : Parcelable.Creator<BurgerMenuItem> {
        override fun createFromParcel(parcel: Parcel): BurgerMenuItem {
            val title = parcel.readString()!!
            val sectionId = parcel.readString()!!
            val redirectUrl = parcel.readString()!!
            val childrenSize = parcel.readInt()
            val children = ArrayList<BurgerMenuItem>(childrenSize)
            for (index in 0 until childrenSize) {
                // Each recursive call consumes a child and its whole subtree before the loop reads
                // the next sibling.
                children.add(CREATOR.createFromParcel(parcel))
            }
            val viewType = BurgerMenuViewType.valueOf(parcel.readString()!!)
            val theme = parcel.readParcelable<CardTheme>(BurgerMenuItem::class.java.classLoader)!!
            val isItemExpanded = parcel.readInt() != 0
            return BurgerMenuItem(title, sectionId, redirectUrl, children, viewType, theme, isItemExpanded)
        }

        override fun newArray(size: Int): Array<BurgerMenuItem?> {
            return arrayOfNulls(size)
        }
    }
}
