/*
 * Wraps the GDPR permissions and resources models so both travel between Android components as one
 * Parcelable value. writeToParcel writes each nullable member as a parcelable, and CREATOR reads
 * them back in the same order using this class's class loader. equals and hashCode compare both
 * members, so instances behave as values.
 */
package gdpr

import android.os.Parcel
import android.os.Parcelable
import app.gdpr2.GdprPermissionsModel
import app.gdpr3.GdprResourcesModel

class GdprModel(
    val permissionsModel: GdprPermissionsModel?,
    val resourcesModel: GdprResourcesModel?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(permissionsModel, flags)
        dest.writeParcelable(resourcesModel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GdprModel) return false

        if (permissionsModel != other.permissionsModel) return false
        if (resourcesModel != other.resourcesModel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permissionsModel?.hashCode() ?: 0
        result = 31 * result + (resourcesModel?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GdprModel(permissionsModel=$permissionsModel, resourcesModel=$resourcesModel)"
    }

    companion object CREATOR : Parcelable.Creator<GdprModel> {
        /**
         * Reads must follow the write order, permissions first and then resources; swapping them
         * would assign each parcel entry to the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): GdprModel = GdprModel(
            permissionsModel = parcel.readParcelable(GdprModel::class.java.classLoader),
            resourcesModel = parcel.readParcelable(GdprModel::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<GdprModel?> {
            return arrayOfNulls(size)
        }
    }
}
