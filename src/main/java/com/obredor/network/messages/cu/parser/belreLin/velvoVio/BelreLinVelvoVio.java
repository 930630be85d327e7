/*
 * Groups the code entries of a response into two lists, taken from the JSON keys New and Overdue.
 * Parceling writes both lists with writeTypedList and rebuilds them with BelreLinCode.CREATOR in
 * the same New-then-Overdue order. One accessor returns the New list sorted by expiration.
 */
package com.obredor.network.messages.cu.parser.belreLin.velvoVio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class BelreLinVelvoVio implements Parcelable {

	@SerializedName("New")
	private List<BelreLinCode> belreLinNewCodesList;

	@SerializedName("Overdue")
	private List<BelreLinCode> belreLinOverdueCodesList;


	public List<BelreLinCode> getBelreLinNewCodesList() {
		return belreLinNewCodesList;
	}

	public void setBelreLinNewCodesList(
			List<BelreLinCode> belreLinNewCodesList) {
		this.belreLinNewCodesList = belreLinNewCodesList;
	}

	public List<BelreLinCode> getBelreLinOverdueCodesList() {
		return belreLinOverdueCodesList;
	}

	public void setBelreLinOverdueCodesList(
			List<BelreLinCode> belreLinOverdueCodesList) {
		this.belreLinOverdueCodesList = belreLinOverdueCodesList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// A null list is written as a -1 length marker, so createTypedArrayList reads it back as
		// null rather than as an empty list.
		dest.writeTypedList(this.belreLinNewCodesList);
		dest.writeTypedList(this.belreLinOverdueCodesList);
	}

	public BelreLinVelvoVio() {
	}

	protected BelreLinVelvoVio(Parcel in) {
		// Must read New before Overdue, mirroring writeToParcel, or the two lists come back
		// swapped.
		this.belreLinNewCodesList = in
				.createTypedArrayList(BelreLinCode.CREATOR);
		this.belreLinOverdueCodesList = in
				.createTypedArrayList(BelreLinCode.CREATOR);
	}

	public static final Parcelable.Creator<BelreLinVelvoVio> CREATOR = new Parcelable.Creator<BelreLinVelvoVio>() {
		@Override
		public BelreLinVelvoVio createFromParcel(Parcel source) {
			return new BelreLinVelvoVio(source);
		}

		@Override
		public BelreLinVelvoVio[] newArray(int size) {
			return new BelreLinVelvoVio[size];
		}
	};

	/**
	 * Sorts the stored list in place, so later getBelreLinNewCodesList calls see this order too.
	 * Throws NullPointerException when "New" was absent.
	 */
	public List<BelreLinCode> getBelreLinNewCodesByExpiration() {
		// Sorts ascending by expiration through BelreLinCode.compareTo; Collections.sort is
		// stable, so entries with equal dates keep their JSON order.
		Collections.sort(this.belreLinNewCodesList);
		return this.belreLinNewCodesList;
	}
}
