/*
 * Holds a balance, a crystal count and a timestamp, read from the JSON keys named in each
 * @SerializedName, and can be sent through a Parcel. The class has no public constructor. Gson or
 * CREATOR creates instances. writeToParcel and the protected constructor must keep the same
 * double, int, long order.
 */
package com.obredor.network.messages.cu.parser.bundles.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BalanceAndCrystalsResponse implements Parcelable
{
	@SerializedName("Balance")
	public double balance;

	@SerializedName("Crystals")
	public int crystals;

	@SerializedName("Timestamp")
	public long timestamp;

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// Values are written by position only. Reordering these lines without also reordering the
		// constructor's reads would mix up the three fields.
		dest.writeDouble(this.balance);
		dest.writeInt(this.crystals);
        dest.writeLong(this.timestamp);
	}

	/**
	 * Reads the double, the int and the long back in the order they were written.
	 */
	protected BalanceAndCrystalsResponse(Parcel in)
	{
		this.balance = in.readDouble();
		this.crystals = in.readInt();
        this.timestamp = in.readLong();
	}

	public static final Creator<BalanceAndCrystalsResponse> CREATOR = new Creator<BalanceAndCrystalsResponse>()
	{
		@Override
		public BalanceAndCrystalsResponse createFromParcel(Parcel source)
		{
			return new BalanceAndCrystalsResponse(source);
		}

		@Override
		public BalanceAndCrystalsResponse[] newArray(int size)
		{
			return new BalanceAndCrystalsResponse[size];
		}
	};
}
