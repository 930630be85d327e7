/*
 * Holds a parsed category reply and answers lookups on it. The top-level list can be copied and
 * sorted by each category's order, and a category can be found by id among the top level and its
 * direct children. It passes between Android components as a Parcelable, writing the category
 * list, success flag and timestamp in one fixed order that the Parcel constructor reads back.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BelreLinCategoriesResponse implements Parcelable{

    @SerializedName("Response")
    private List<BelreLinCategory> belreLinCategoryList;

    @SerializedName("Resources")
    private List<Resources> resources;

    @SerializedName("Success")
    private boolean success;

    @SerializedName("Timestamp")
    private long timestamp;

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    protected BelreLinCategoriesResponse(Parcel in) {
        belreLinCategoryList = in.createTypedArrayList(BelreLinCategory.CREATOR);
        success = in.readByte() != 0;
        timestamp = in.readLong();
    }

    public static final Creator<BelreLinCategoriesResponse> CREATOR = new Creator<BelreLinCategoriesResponse>() {
        @Override
        public BelreLinCategoriesResponse createFromParcel(Parcel in) {
            return new BelreLinCategoriesResponse(in);
        }

        @Override
        public BelreLinCategoriesResponse[] newArray(int size) {
            return new BelreLinCategoriesResponse[size];
        }
    };

    public List<BelreLinCategory> getBelreLinCategoryList() {
        return belreLinCategoryList;
    }

    public void setBelreLinCategoryList(List<BelreLinCategory> belreLinCategoryList) {
        this.belreLinCategoryList = belreLinCategoryList;
    }

    public List<Resources> getResources() {
        return resources;
    }

    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Copies the list before sorting, so the list held by this response keeps its server order,
     * and BelreLinCategory.compareTo sorts the copy ascending by order. The category list must be
     * non-null, since the loop dereferences it.
     */
    public ArrayList<BelreLinCategory> getOrderedBelreLinCategoriesList() {
        ArrayList<BelreLinCategory> orderedCategoryList = new ArrayList<>();
        for (BelreLinCategory belreLinCategory : getBelreLinCategoryList()) {
            orderedCategoryList.add(belreLinCategory);
        }

        Collections.sort(orderedCategoryList);
        return orderedCategoryList;
    }

    /**
     * Checks each top-level category and then its direct children before moving to the next
     * top-level one, and returns the first match. Grandchildren are not searched. With top-level
     * ids 1 (child 7) and 2, looking up 7 returns the child and sets its parent id to 1. Returns
     * null when nothing matches.
     */
    public BelreLinCategory getBelreLinCategoryById(int id) {
        for (BelreLinCategory belreLinCategory : getBelreLinCategoryList()) {
            if (belreLinCategory.getId() == id) {
                return belreLinCategory;
            }

            BelreLinCategory belreLinChildCategory = getBelreLinChildCategoryById(id, belreLinCategory);
            if (belreLinChildCategory != null) {
                return belreLinChildCategory;
            }
        }

        return null;
    }

    private BelreLinCategory getBelreLinChildCategoryById(int id, BelreLinCategory belreLinCategory) {
        if (belreLinCategory == null || belreLinCategory.getChildren() == null) {
            return null;
        }

        for (BelreLinCategory childBelreLinCategory : belreLinCategory.getChildren()) {
            if (childBelreLinCategory.getId() == id) {
                // The lookup changes the found child in place, which is what makes isChildCategory
                // true for it afterwards.
                childBelreLinCategory.setParentCategoryId(belreLinCategory.getId());
                return childBelreLinCategory;
            }
        }

        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(belreLinCategoryList);
        // The flag travels as a single byte, 1 or 0, and the constructor turns any non-zero byte
        // back into true.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeLong(timestamp);
    }
}
