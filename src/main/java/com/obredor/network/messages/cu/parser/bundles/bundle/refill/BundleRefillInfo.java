/*
 * Holds a bundle's refill details, filled by Gson from the JSON keys named in each @SerializedName
 * and passed between Android components as a Parcelable. writeToParcel writes every field in a
 * fixed order, and the Parcel constructor reads them back in that same order. CREATOR rebuilds
 * instances through that constructor. The nested presentation info is carried as its own
 * Parcelable inside this one.
 */
package com.obredor.network.messages.cu.parser.bundles.bundle.refill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleRefillInfo implements Parcelable
{
	@SerializedName("HasRefill")
	public boolean hasRefill;

	@SerializedName("RefillPrice")
	public String refillPrice;

	@SerializedName("RefillCode")
	public String refillCode;

	@SerializedName("RefillConfirmationText")
	public String refillConfirmationText;

	@SerializedName("RefillShortText")
	public String refillShortText;

	@SerializedName("ExpirationDate")
	public long expirationDate;

	@SerializedName("PresentationInfo")
	private BundleRefillPresentationInfo bundleRefillPresentationInfo;

	public boolean hasRefill()
	{
		return hasRefill;
	}

	public void setHasRefill(boolean hasRefill)
	{
		this.hasRefill = hasRefill;
	}

	public String getRefillPrice()
	{
		return refillPrice;
	}

	public void setRefillPrice(String refillPrice)
	{
		this.refillPrice = refillPrice;
	}

	public String getRefillCode()
	{
		return refillCode;
	}

	public void setRefillCode(String refillCode)
	{
		this.refillCode = refillCode;
	}

	public String getRefillConfirmationText()
	{
		return refillConfirmationText;
	}

	public void setRefillConfirmationText(String refillConfirmationText)
	{
		this.refillConfirmationText = refillConfirmationText;
	}

	public String getRefillShortText()
	{
		return refillShortText;
	}

	public void setRefillShortText(String refillShortText)
	{
		this.refillShortText = refillShortText;
	}

	public long getExpirationDate()
	{
		return expirationDate;
	}

	public void setExpirationDate(long expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	public BundleRefillPresentationInfo getBundleRefillPresentationInfo()
	{
		return bundleRefillPresentationInfo;
	}

	public void setBundleRefillPresentationInfo(BundleRefillPresentationInfo bundleRefillPresentationInfo)
	{
		this.bundleRefillPresentationInfo = bundleRefillPresentationInfo;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The boolean goes out as a single byte, 1 for true and 0 for false; the reading side
		// treats any nonzero byte as true.
		dest.writeByte(this.hasRefill ? (byte) 1 : (byte) 0);
		dest.writeString(this.refillPrice);
		dest.writeString(this.refillCode);
		dest.writeString(this.refillConfirmationText);
		dest.writeString(this.refillShortText);
		dest.writeLong(this.expirationDate);
		// writeParcelable records the nested object's class name before its data, and it also
		// accepts null; in that case readParcelable gives back null.
		dest.writeParcelable(this.bundleRefillPresentationInfo, flags);
	}

	public BundleRefillInfo()
	{
	}

	/**
	 * Reads must follow writeToParcel's order exactly, so a new field has to go into the same
	 * position in both methods. If the order differs, every later value lands in the wrong field.
	 */
	protected BundleRefillInfo(Parcel in)
	{
		this.hasRefill = in.readByte() != 0;
		this.refillPrice = in.readString();
		this.refillCode = in.readString();
		this.refillConfirmationText = in.readString();
		this.refillShortText = in.readString();
		this.expirationDate = in.readLong();
		// The class loader of BundleRefillPresentationInfo lets readParcelable find that class and
		// its CREATOR.
		this.bundleRefillPresentationInfo = in.readParcelable(BundleRefillPresentationInfo.class.getClassLoader());
	}

	/**
	 * Android looks up this static field by name to recreate instances and arrays from a Parcel.
	 */
	public static final Creator<BundleRefillInfo> CREATOR = new Creator<BundleRefillInfo>()
	{
		@Override
		public BundleRefillInfo createFromParcel(Parcel source)
		{
			return new BundleRefillInfo(source);
		}

		@Override
		public BundleRefillInfo[] newArray(int size)
		{
			return new BundleRefillInfo[size];
		}
	};
}
