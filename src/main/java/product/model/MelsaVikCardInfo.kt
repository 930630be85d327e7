/*
 * Card details read from JSON through Gson field names and passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must keep the same four-string order, or fields
 * are read back into the wrong properties.
 */
package product.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MelsaVikCardInfo(
    @SerializedName("cardExpDate") val cardExpDate: String? = null,
    @SerializedName("cardLastFourDigits") val cardLastFourDigits: String? = null,
    @SerializedName("cardType") val cardType: String? = null,
    @SerializedName("token") val token: String? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(cardExpDate)
        writeString(cardLastFourDigits)
        writeString(cardType)
        writeString(token)
    }

    companion object CREATOR : Parcelable.Creator<MelsaVikCardInfo> {
        override fun createFromParcel(source: Parcel) = MelsaVikCardInfo(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun newArray(size: Int): Array<MelsaVikCardInfo?> = arrayOfNulls(size)
    }

    /**
     * Only the type and the last four digits are checked. For example, cardType "" makes the card
     * incomplete even if the expiry date and token are set.
     */
    fun isIncomplete() = cardType.isNullOrEmpty() || cardLastFourDigits.isNullOrEmpty()
}
