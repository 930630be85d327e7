/*
 * Holds a category code and its bundle list as Gson parses them. It is parcelled by writing the
 * code and then the list, the order the Parcel constructor reads them. getBundleByCode picks one
 * bundle out of the list by a case-insensitive code match.
 */
package com.obredor.network.messages.cu.parser.bundles.categories.bundleByCategory;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obredor.network.messages.cu.parser.bundles.bundle.BundleModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundlesByCategoryResponse implements Parcelable {

    @SerializedName("Code")
    private String code;

    @SerializedName("Bundles")
    private List<BundleModel> bundlesList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<BundleModel> getBundlesList() {
        return bundlesList;
    }

    public void setBundlesList(List<BundleModel> bundlesList) {
        this.bundlesList = bundlesList;
    }

    public BundlesByCategoryResponse() {

    }

    protected BundlesByCategoryResponse(Parcel in) {
        code = in.readString();
        bundlesList = in.createTypedArrayList(BundleModel.CREATOR);
    }

    public static final Creator<BundlesByCategoryResponse> CREATOR = new Creator<BundlesByCategoryResponse>() {
        @Override
        public BundlesByCategoryResponse createFromParcel(Parcel in) {
            return new BundlesByCategoryResponse(in);
        }

        @Override
        public BundlesByCategoryResponse[] newArray(int size) {
            return new BundlesByCategoryResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeTypedList(bundlesList);
    }

    /**
     * Lowercases both sides before TextUtils.equals, so a bundle coded ABC matches a request for
     * abc. The first match in list order wins, and null means no match. The list, each bundle's
     * code and the argument must be non-null, because each is dereferenced.
     */
    public BundleModel getBundleByCode(String bundleCode){

        for (BundleModel item : bundlesList) {

            if (TextUtils.equals(item.getCode().toLowerCase(), bundleCode.toLowerCase())) {
                return item;
            }
        }

        return null;
    }
}
