/*
 * Bundles three DataAggregated entries into one Parcelable by writing each in turn and reading
 * them back in the same order.
 */
package app.data

import android.os.Parcel
import android.os.Parcelable

data class DataCategory(
    val tabTitle: DataAggregated,
    val internet: DataAggregated,
    val university: DataAggregated
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = DataCategoryCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The order is tabTitle, internet, university. The creator passes its three reads to the
        // constructor by position, so reordering either side swaps the fields. Each entry's own
        // bucket marker keeps the reads aligned.
        tabTitle.writeToParcel(out, flags)
        internet.writeToParcel(out, flags)
        university.writeToParcel(out, flags)
    }

    class DataCategoryCreator : Parcelable.Creator<DataCategory> {
        override fun createFromParcel(source: Parcel) = source.run {
            DataCategory(
                DataAggregated.CREATOR.createFromParcel(source),
                DataAggregated.CREATOR.createFromParcel(source),
                DataAggregated.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<DataCategory>(size)
    }

}
