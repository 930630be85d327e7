/*
 * Describes one bundle category: its title, key, description, display order, crystals flag and
 * info texts, read from JSON by Gson. Categories sort by their order value through compareTo,
 * which BundleCategoriesResponse uses to build its ordered list. The class can be parcelled, and
 * the write and read order of its eight fields must match.
 */
package com.obredor.network.messages.cu.parser.bundles.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BundleCategory implements Parcelable, Comparable<BundleCategory>
{
	@SerializedName("Title")
	private String title;

	@SerializedName("Key")
	private String key;

	@SerializedName("Description")
	private String description;

	@SerializedName("Order")
	private int order;

	@SerializedName("ShowCrystals")
	private boolean showCrystals;

	@SerializedName("InfoDescription")
	private String infoDescription;

	@SerializedName("InfoTitle")
	private String infoTitle;

	@SerializedName("InfoIcon")
	private String infoIcon;

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public int getOrder()
	{
		return order;
	}

	public void setOrder(int order)
	{
		this.order = order;
	}

	/**
	 * Returns the value mapped from the JSON key "ShowCrystals".
	 */
	public boolean shouldShowCrystals()
	{
		return showCrystals;
	}

	public void setShouldShowCrystals(boolean showCrystals)
	{
		this.showCrystals = showCrystals;
	}

	/**
	 * infoDescription has no setter, so it is set only by Gson or when the object is read from a
	 * Parcel.
	 */
	public String getInfoDescription()
	{
		return infoDescription;
	}

	public String getInfoTitle()
	{
		return infoTitle;
	}

	public String getInfoIcon()
	{
		return infoIcon;
	}

	public void setInfoTitle(String infoTitle)
	{
		this.infoTitle = infoTitle;
	}

	public void setInfoIcon(String infoIcon)
	{
		this.infoIcon = infoIcon;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public int compareTo(BundleCategory another)
	{
		// Returns the difference of the two order values, so a negative result puts this category
		// first. For example, order 2 compared with order 5 gives -3, and the category with order
		// 2 sorts ahead.
		return (this.getOrder() - another.getOrder());
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(this.title);
		dest.writeString(this.key);
		dest.writeString(this.description);
		dest.writeInt(this.order);
		// The flag goes out as an int, 1 or 0; the constructor turns it back into true only when
		// it reads exactly 1.
		dest.writeInt(this.showCrystals ? 1 : 0);
		dest.writeString(this.infoDescription);
		dest.writeString(this.infoTitle);
		dest.writeString(this.infoIcon);
	}

	public BundleCategory()
	{
	}

	/**
	 * Reads title, key and description, then the order and the flag, then the three info strings,
	 * in the same sequence writeToParcel uses.
	 */
	protected BundleCategory(Parcel in)
	{
		this.title = in.readString();
		this.key = in.readString();
		this.description = in.readString();
		this.order = in.readInt();
		this.showCrystals = in.readInt() == 1;
		this.infoDescription = in.readString();
		this.infoTitle = in.readString();
		this.infoIcon = in.readString();
	}

	public static final Creator<BundleCategory> CREATOR = new Parcelable.Creator<BundleCategory>()
	{
		@Override
		public BundleCategory createFromParcel(Parcel source)
		{
			return new BundleCategory(source);
		}

		@Override
		public BundleCategory[] newArray(int size)
		{
			return new BundleCategory[size];
		}
	};


}
