/*
 * Describes which usage screen to open as a Parcelable sealed type: either the Default singleton
 * or WithCategory with a screen type and a tab. Each case writes its own data and exposes a
 * CREATOR that reads the data back in the same order. Default's creator returns the existing
 * object, so a restored Default is the same instance.
 */
package usagescreen

import android.os.Parcel
import android.os.Parcelable
import app.bucket2.TabPosition

sealed class UsageScreen : Parcelable {
    object Default : UsageScreen() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int; the creator must read exactly one int so the parcel
            // position stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Default?> = DefaultCreator()

        class DefaultCreator : Parcelable.Creator<Default?> {
            override fun createFromParcel(parcel: Parcel): Default? {
                parcel.readInt()
                return Default
            }

            override fun newArray(i: Int): Array<Default?> {
                return arrayOfNulls(i)
            }
        }
    }

    class WithCategory(
        val usageScreenType: UsageScreenType,
        val selectedCategory: TabPosition
    ) : UsageScreen() {
        override fun describeContents(): Int = 0

        /**
         * Compares both fields; the usageScreenType singletons have no equals of their own, so
         * this depends on the restored type being the same object.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is WithCategory) return false

            if (usageScreenType != other.usageScreenType) return false
            if (selectedCategory != other.selectedCategory) return false

            return true
        }

        override fun hashCode(): Int {
            var result = usageScreenType.hashCode()
            result = 31 * result + selectedCategory.hashCode()
            return result
        }

        override fun toString(): String {
            return "UsageScreen(" +
                    "usageScreenType=$usageScreenType, " +
                    "selectedCategory=$selectedCategory" +
                    ")"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the type first, then the tab name; createFromParcel reads them in this same
            // order.
            parcel.writeParcelable(usageScreenType, flags)
            parcel.writeString(selectedCategory.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<WithCategory?> = WithCategoryCreator()
        }

        class WithCategoryCreator : Parcelable.Creator<WithCategory?> {
            override fun createFromParcel(parcel: Parcel): WithCategory? {
                // The !! calls throw if either value reads back null, and TabPosition.valueOf
                // throws IllegalArgumentException for a name that matches no constant.
                return WithCategory(
                    usageScreenType = parcel.readParcelable(WithCategory::class.java.classLoader)!!,
                    selectedCategory = TabPosition.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(i: Int): Array<WithCategory?> {
                return arrayOfNulls(i)
            }
        }
    }
}
