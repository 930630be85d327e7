/*
 * Pairs a permissions model and a resources model, either of which may be null, so both can travel
 * in a Parcel. writeToParcel writes them as permissions then resources, and createFromParcel reads
 * them back in the same order using GdprModel's class loader.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.gdpr.model

import android.os.Parcel
import android.os.Parcelable
import com.obredor.data.model.gdpr.permissions.GdprPermissionsModel
import com.obredor.data.model.gdpr.resources.GdprResourcesModel

data class GdprModel(
    val permissionsModel: GdprPermissionsModel?,
    val resourcesModel: GdprResourcesModel?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GdprModel> {
        override fun createFromParcel(parcel: Parcel): GdprModel {
            return GdprModel(
                parcel.readParcelable(GdprModel::class.java.classLoader),
                parcel.readParcelable(GdprModel::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<GdprModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable accepts null and readParcelable then returns null, so a null field
        // survives the round trip.
        parcel.writeParcelable(permissionsModel, flags)
        parcel.writeParcelable(resourcesModel, flags)
    }
}
