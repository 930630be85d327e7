/*
 * Wraps the bundle category list, a success flag, a timestamp and the mobile resource list from
 * one JSON reply. It also offers two lookups over the categories. getOrderedBundlesCategoriesList
 * returns a sorted copy that uses BundleCategory.compareTo. getBundleCategoryById finds one
 * category by key, ignoring case. The object can be parcelled. Its write order is resources,
 * categories, success flag, timestamp, and the Parcel constructor reads them in that same order.
 */
package com.obredor.network.messages.cu.parser.bundles.categories;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BundleCategoriesResponse implements Parcelable
{

    @SerializedName("Response")
    private List<BundleCategory> bundleCategoryList;

    @SerializedName("Success")
    private Boolean success;

    @SerializedName("Timestamp")
    private long timestamp;

    @SerializedName("Resources")
    private List<Resources> mobileResources;

    public List<BundleCategory> getBundleCategoryList()
    {
        return bundleCategoryList;
    }

    public void setBundleCategoryList(List<BundleCategory> bundleCategoryList)
    {
        this.bundleCategoryList = bundleCategoryList;
    }

    public Boolean getSuccess()
    {
        return success;
    }

    public void setSuccess(Boolean success)
    {
        this.success = success;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    /**
     * Unboxes the Integer into the long field, so a null argument throws a NullPointerException.
     * The long overload further down sets the field directly.
     */
    public void setTimestamp(Integer timestamp)
    {
        this.timestamp = timestamp.intValue();
    }

    public List<Resources> getMobileResources()
    {
        return mobileResources;
    }

    public void setMobileResources(List<Resources> mobileResources)
    {
        this.mobileResources = mobileResources;
    }

    public void setTimestamp(long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * Copies the categories into a new list and sorts that copy, leaving the stored list in its
     * original order. The category list must be set before this is called; a null list throws
     * while looping.
     */
    public ArrayList<BundleCategory> getOrderedBundlesCategoriesList()
    {
        ArrayList<BundleCategory> bundleCategoryArray = new ArrayList<>();
        for(BundleCategory bundleCategory : getBundleCategoryList()){
            bundleCategoryArray.add(bundleCategory);
        }
        // Sorting uses compareTo on each category's order, and Collections.sort is stable. For
        // example, orders 3, 1, 2 come back as 1, 2, 3, and categories with equal order keep their
        // response order.
        Collections.sort(bundleCategoryArray);
        return bundleCategoryArray;
    }

    /**
     * Returns the first category whose key matches categoryId when both are lower-cased, for
     * example "Data" against the key "DATA". It returns null when categoryId or the list is null,
     * or when nothing matches.
     */
    public BundleCategory getBundleCategoryById(String categoryId)
    {
        if (categoryId != null && this.bundleCategoryList != null)
        {
            for (BundleCategory bundleCategory : this.bundleCategoryList)
            {
                if (TextUtils.equals(categoryId.toLowerCase(), bundleCategory.getKey().toLowerCase()))
                {
                    return bundleCategory;
                }
            }
        }

        return null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeList records each element's class, so readList needs a class loader. writeTypedList
        // stores only data, and the reader rebuilds each element through BundleCategory.CREATOR.
        dest.writeList(this.mobileResources);
        dest.writeTypedList(this.bundleCategoryList);
        // writeValue keeps a null Boolean as null, and readValue restores it as null, so the three
        // states of success survive the Parcel.
        dest.writeValue(this.success);
        dest.writeLong(this.timestamp);
    }

    public BundleCategoriesResponse()
    {
    }

    protected BundleCategoriesResponse(Parcel in)
    {
        // readList adds into an existing list instead of creating one, so the list has to exist
        // before the call.
        this.mobileResources = new ArrayList<Resources>();
        in.readList(this.mobileResources, Resources.class.getClassLoader());
        this.bundleCategoryList = in.createTypedArrayList(BundleCategory.CREATOR);
        // The cast is needed because readValue returns Object.
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.timestamp = in.readLong();
    }

    public static final Creator<BundleCategoriesResponse> CREATOR = new Creator<BundleCategoriesResponse>()
    {
        @Override
        public BundleCategoriesResponse createFromParcel(Parcel source)
        {
            return new BundleCategoriesResponse(source);
        }

        @Override
        public BundleCategoriesResponse[] newArray(int size)
        {
            return new BundleCategoriesResponse[size];
        }
    };

}
