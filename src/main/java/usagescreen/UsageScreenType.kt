/*
 * Lists four singleton screen types that can travel in a Parcel. Each object writes a single
 * placeholder int and has its own CREATOR, which reads that int back and returns the same object.
 * Identity and equality therefore survive a round trip. None of the objects overrides equals, so
 * comparisons depend on that shared instance.
 */
package usagescreen

import android.os.Parcel
import android.os.Parcelable

sealed class UsageScreenType : Parcelable {

    object OptionOne : UsageScreenType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The singleton carries no state, but the creator below must consume this int.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OptionOne> = OptionOneCreator()

        class OptionOneCreator : Parcelable.Creator<OptionOne> {
            override fun createFromParcel(source: Parcel): OptionOne {
                source.readInt()
                return OptionOne
            }

            // Returns an array of the requested size filled with nulls, for callers that restore
            // arrays of this type.
            override fun newArray(size: Int): Array<OptionOne?> {
                return arrayOfNulls(size)
            }
        }
    }

    object OptionTwo : UsageScreenType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OptionTwo> = OptionTwoCreator()

        class OptionTwoCreator : Parcelable.Creator<OptionTwo> {
            override fun createFromParcel(source: Parcel): OptionTwo {
                source.readInt()
                return OptionTwo
            }

            override fun newArray(size: Int): Array<OptionTwo?> {
                return arrayOfNulls(size)
            }
        }
    }

    object OptionThree : UsageScreenType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OptionThree> = OptionThreeCreator()

        class OptionThreeCreator : Parcelable.Creator<OptionThree> {
            override fun createFromParcel(source: Parcel): OptionThree {
                source.readInt()
                return OptionThree
            }

            override fun newArray(size: Int): Array<OptionThree?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same parcel layout as the other three options, a single placeholder int.
     */
    object OptionFour : UsageScreenType() {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OptionFour> = OptionFourCreator()

        class OptionFourCreator : Parcelable.Creator<OptionFour> {
            override fun createFromParcel(source: Parcel): OptionFour {
                // Discards the placeholder and hands back the single OptionFour instance, so
                // restored values compare equal by identity.
                source.readInt()
                return OptionFour
            }

            override fun newArray(size: Int): Array<OptionFour?> {
                return arrayOfNulls(size)
            }
        }
    }
}
