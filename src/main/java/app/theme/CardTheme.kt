package app.theme

import android.os.Parcel
import android.os.Parcelable

/** Look of a card: light (the default) or dark. Parcelable so screens can hand it on. */
enum class CardTheme : Parcelable {
    LightCardTheme,
    DarkCardTheme;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        val Default: CardTheme = LightCardTheme

        @JvmField
        val CREATOR: Parcelable.Creator<CardTheme> = object : Parcelable.Creator<CardTheme> {
            override fun createFromParcel(source: Parcel): CardTheme = valueOf(source.readString()!!)

            override fun newArray(size: Int): Array<CardTheme?> = arrayOfNulls(size)
        }
    }
}
