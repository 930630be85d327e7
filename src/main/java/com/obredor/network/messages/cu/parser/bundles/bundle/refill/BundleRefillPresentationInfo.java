/*
 * Carries the presentation data of a refill: a status code, an eligibility value as text and as a
 * number, and a remaining day count, all mapped from JSON by Gson. It is written to and read from
 * a Parcel so that it can travel inside BundleRefillInfo. The write order of its four fields and
 * the read order must match.
 */
package com.obredor.network.messages.cu.parser.bundles.bundle.refill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleRefillPresentationInfo implements Parcelable
{
	@SerializedName("Status")
	private int status;

	@SerializedName("EligibleFrom")
	private String eligibleFrom;

	@SerializedName("EligibleFromUnix")
	private long eligibleFromUnix;

	@SerializedName("RemainingDays")
	private int remainingDays;

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public String getEligibleFrom()
	{
		return eligibleFrom;
	}

	public void setEligibleFrom(String eligibleFrom)
	{
		this.eligibleFrom = eligibleFrom;
	}

	public long getEligibleFromUnix()
	{
		return eligibleFromUnix;
	}

	public void setEligibleFromUnix(long eligibleFromUnix)
	{
		this.eligibleFromUnix = eligibleFromUnix;
	}

	public int getRemainingDays()
	{
		return remainingDays;
	}

	public void setRemainingDays(int remainingDays)
	{
		this.remainingDays = remainingDays;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// The order here is int, String, long, int. The Parcel constructor must read the fields in
		// the same order, because a Parcel stores values by position and not by name.
		dest.writeInt(this.status);
		dest.writeString(this.eligibleFrom);
		dest.writeLong(this.eligibleFromUnix);
		dest.writeInt(this.remainingDays);
	}

	public BundleRefillPresentationInfo()
	{
	}

	/**
	 * Rebuilds the object from a Parcel by reading the four fields in the order writeToParcel
	 * wrote them.
	 */
	protected BundleRefillPresentationInfo(Parcel in)
	{
		this.status = in.readInt();
		this.eligibleFrom = in.readString();
		this.eligibleFromUnix = in.readLong();
		this.remainingDays = in.readInt();
	}

	public static final Creator<BundleRefillPresentationInfo> CREATOR = new Creator<BundleRefillPresentationInfo>()
	{
		@Override
		public BundleRefillPresentationInfo createFromParcel(Parcel source)
		{
			return new BundleRefillPresentationInfo(source);
		}

		@Override
		public BundleRefillPresentationInfo[] newArray(int size)
		{
			return new BundleRefillPresentationInfo[size];
		}
	};
}
