/*
 * Holds one bundle's texts, flags, optional recurring and price details and display data, and
 * converts them to an Android Parcel and back. writeToParcel and the Parcel constructor must visit
 * the fields in the same order. Nullable Booleans, Ints and nested objects are preceded by a 1/0
 * presence marker, while nullable Strings rely on Parcel's own null handling. CREATOR rebuilds
 * instances, and nested parts are rebuilt through their own CREATORs.
 */
package com.obredor.data.model.bundles

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a bundle.
 */
data class Bundle(
    val id: String?,
    val name: String?,
    val subtitle: String?,
    val shortName: String?,
    val shortDescription: String?,
    val longDescription: String?,
    val additionalDetails: String?,
    val isAdhoc: Boolean,
    val durationText: String?,
    val categoryText: String?,
    val teaser: String?,
    val isFlex: Boolean?,
    val confirmationMessage: String?,
    val deactivationAllowed: Boolean?,
    val deactivationConfirmationMessage: String?,
    val multipleActivationsAllowed: Boolean?,
    val recurring: BundleRecurring?,
    val price: BundlePrice?,
    val isActive: Boolean,
    val data: BundleData,
    val priority: Int?
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read. For a nullable flag, the first int is the presence marker: the pair
     * 1, 0 yields false, and a lone 0 yields null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        if (parcel.readInt() != 0) BundleRecurring.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) BundlePrice.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        BundleData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(subtitle)
        parcel.writeString(shortName)
        parcel.writeString(shortDescription)
        parcel.writeString(longDescription)
        parcel.writeString(additionalDetails)
        // Non-null Booleans take one int, 1 for true and 0 for false.
        parcel.writeInt(if (isAdhoc) 1 else 0)
        parcel.writeString(durationText)
        parcel.writeString(categoryText)
        parcel.writeString(teaser)
        // The marker lets null be told apart from false, and the constructor reads back this same
        // one-or-two-int shape.
        if (isFlex != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isFlex) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(confirmationMessage)
        if (deactivationAllowed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (deactivationAllowed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(deactivationConfirmationMessage)
        if (multipleActivationsAllowed != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (multipleActivationsAllowed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        // Nested objects use the same marker scheme, and recurring is rebuilt through
        // BundleRecurring.CREATOR.
        if (recurring != null) {
            parcel.writeInt(1)
            recurring.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (price != null) {
            parcel.writeInt(1)
            price.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        // data is non-null, so it is written with no marker and read back directly.
        data.writeToParcel(parcel, 0)
        // A priority of 5 is written as 1, 5, and null is written as a single 0.
        if (priority != null) {
            parcel.writeInt(1)
            parcel.writeInt(priority)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bundle> {
            override fun createFromParcel(parcel: Parcel): Bundle = Bundle(parcel)
            override fun newArray(size: Int): Array<Bundle?> = arrayOfNulls(size)
        }
    }
}
