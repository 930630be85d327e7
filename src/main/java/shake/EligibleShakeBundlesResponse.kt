/*
 * Gson-mapped shake eligibility, top-up amount and offered bundles, made Parcelable; writeToParcel
 * and createFromParcel must mirror each other's order exactly, since the parcel stores no field
 * names.
 */
package shake

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class EligibleShakeBundlesResponse(
    @SerializedName("eligible")
    val isEligible: Boolean,
    @SerializedName("topUpAmount")
    val topUpAmount: BigDecimal?,
    @SerializedName("availableBundles")
    val availableBundleList: ArrayList<AvailableBundle>?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The boolean is stored as the int 1 or 0, and any non-zero value reads back as true.
        out.writeInt(if (isEligible) 1 else 0)
        // writeSerializable accepts null, so a missing topUpAmount comes back as null.
        out.writeSerializable(topUpAmount)

        // An int flag marks whether the list exists: a null list writes only 0, while two bundles
        // write 1, then 2, then eight strings, and an empty list writes 1 followed by 0.
        if (availableBundleList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availableBundleList.size)
            availableBundleList.forEach {
                it.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<EligibleShakeBundlesResponse> {
        override fun createFromParcel(parcel: Parcel): EligibleShakeBundlesResponse {
            val isEligible = parcel.readInt() != 0
            val topUpAmount = parcel.readSerializable() as BigDecimal?

            val availableBundleList = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<AvailableBundle>(size)
                repeat(size) {
                    items.add(AvailableBundle.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            }

            return EligibleShakeBundlesResponse(
                isEligible, topUpAmount, availableBundleList
            )
        }

        override fun newArray(size: Int): Array<EligibleShakeBundlesResponse?> = arrayOfNulls(size)
    }
}
