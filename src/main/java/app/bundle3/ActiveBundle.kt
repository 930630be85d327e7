/*
 * Carries three ActiveBundleInfo records and one Bundle through an Android Parcel. writeToParcel
 * hands the parcel to each part in turn, and CREATOR reads the parts back in that same order, so
 * the two sides must change together.
 */
package app.bundle3

import android.os.Parcel
import android.os.Parcelable

data class ActiveBundle(
    val adhoc: ActiveBundleInfo,
    val recurring: ActiveBundleInfo,
    val service: ActiveBundleInfo,
    val bundle: Bundle
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        adhoc.writeToParcel(out, flags)
        recurring.writeToParcel(out, flags)
        service.writeToParcel(out, flags)
        bundle.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<ActiveBundle> {
        override fun createFromParcel(parcel: Parcel): ActiveBundle {
            // Kotlin evaluates these arguments left to right, so the three identical reads fill
            // adhoc, recurring and service in the order they were written.
            return ActiveBundle(
                ActiveBundleInfo.CREATOR.createFromParcel(parcel),
                ActiveBundleInfo.CREATOR.createFromParcel(parcel),
                ActiveBundleInfo.CREATOR.createFromParcel(parcel),
                Bundle.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ActiveBundle?> {
            return arrayOfNulls(size)
        }
    }
}
