/*
 * Holds one code entry that Gson fills from the JSON keys named in the annotations, and that
 * Android can pass between components as a Parcelable. compareTo orders entries by the integer
 * expiration value. The Parcel constructor reads fields back in the exact order writeToParcel
 * writes them.
 */
package com.obredor.network.messages.cu.parser.belreLin.velvoVio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BelreLinCode implements Comparable<BelreLinCode>,
		Parcelable {

	@SerializedName("Title")
	private String title;

	@SerializedName("Description")
	private String description;

	@SerializedName("LogoImage")
	private String logoImage;

	@SerializedName("LogoName")
	private String logoName;

	@SerializedName("Code")
	private String code;

	/**
	 * Filled from the JSON key ExpiredDate rather than expirationDate, because the annotation and
	 * not the field name decides the mapping. This value is the only key compareTo sorts on.
	 */
	@SerializedName("ExpiredDate")
	private int expirationDate;

	/**
	 * The key must stay spelled BurnededDate as it stands, or Gson finds no match and leaves the
	 * field at 0.
	 */
	@SerializedName("BurnededDate")
	private int burnededDate;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLogoName() {
		return logoName;
	}

	public void setLogoName(String logoName) {
		this.logoName = logoName;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(int expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLogoImage() {
		return logoImage;
	}

	public void setLogoImage(String logoImage) {
		this.logoImage = logoImage;
	}

	public int getBurnededDate() {
		return burnededDate;
	}
	public void setBurnededDate(int burnededDate) {
		this.burnededDate = burnededDate;
	}


	@Override
	public int compareTo(BelreLinCode otherCode) {
		// Returns a negative number when this entry expires first: 100 against 250 gives -150, so
		// sorting puts earlier values first, and equal values give 0.
		return getExpirationDate() - otherCode.getExpirationDate();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in BelreLinCode(Parcel). Reordering only
		// one side would load fields into the wrong slots.
		dest.writeString(this.title);
		dest.writeString(this.description);
		dest.writeString(this.logoImage);
		dest.writeString(this.logoName);
		dest.writeString(this.code);
		dest.writeInt(this.expirationDate);
		dest.writeInt(this.burnededDate);
	}

	public BelreLinCode() {
	}

	/**
	 * Reached through CREATOR below; it reads five strings and then two ints, matching
	 * writeToParcel field for field.
	 */
	protected BelreLinCode(Parcel in) {
		this.title = in.readString();
		this.description = in.readString();
		this.logoImage = in.readString();
		this.logoName = in.readString();
		this.code = in.readString();
		this.expirationDate = in.readInt();
		this.burnededDate = in.readInt();
	}

	public static final Parcelable.Creator<BelreLinCode> CREATOR = new Parcelable.Creator<BelreLinCode>() {
		@Override
		public BelreLinCode createFromParcel(Parcel source) {
			return new BelreLinCode(source);
		}

		@Override
		public BelreLinCode[] newArray(int size) {
			return new BelreLinCode[size];
		}
	};
}
