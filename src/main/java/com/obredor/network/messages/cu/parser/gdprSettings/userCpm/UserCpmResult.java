/*
 * Holds the user-CPM result: a description and a list of content pages, each carrying its own
 * settings. A page can be looked up by key, the object can pass between Android components as a
 * Parcelable, and the pages can be turned into a SettingsModel of default permissions.
 * writeToParcel and the Parcel constructor must stay in step, since the parcel is read back in the
 * order it was written.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.userCpm;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.obredor.network.messages.cu.common.settings.SettingsModel;
import com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings.ContentPage;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserCpmResult implements Parcelable {

    @SerializedName("Description")
    private String description;

    @SerializedName("ContentPages")
    private List<ContentPage> contentPageList;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ContentPage> getContentPageList() {
        return contentPageList;
    }

    public void setContentPageList(List<ContentPage> contentPageList) {
        this.contentPageList = contentPageList;
    }

    /**
     * Linear search that returns the first page whose key equals the given one. TextUtils.equals
     * treats two null keys as equal. Returns null when the list is null or nothing matches.
     */
    public ContentPage getContentPageByKey(String key) {
        if (contentPageList == null) {
            return null;
        }
        for (ContentPage page : contentPageList) {
            if (TextUtils.equals(page.getKey(), key)) {
                return page;
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the description first and the typed list second. The Parcel constructor reads
        // them back in that same order.
        dest.writeString(this.description);
        dest.writeTypedList(this.contentPageList);
    }

    public UserCpmResult() {
    }

    /**
     * Rebuilds the object from a parcel, using ContentPage.CREATOR to recreate each page. A list
     * written as null comes back as null.
     */
    protected UserCpmResult(Parcel in) {
        this.description = in.readString();
        this.contentPageList = in.createTypedArrayList(ContentPage.CREATOR);
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and arrays of this
     * class.
     */
    public static final Parcelable.Creator<UserCpmResult> CREATOR = new Parcelable.Creator<UserCpmResult>() {
        @Override
        public UserCpmResult createFromParcel(Parcel source) {
            return new UserCpmResult(source);
        }

        @Override
        public UserCpmResult[] newArray(int size) {
            return new UserCpmResult[size];
        }
    };

    /**
     * Walks every setting of every page and copies the values of seven known permission keys into
     * a new SettingsModel. Unlisted keys are ignored, and a later setting with the same key
     * overwrites an earlier one. Example: if page one and page two both set smsPermission, the
     * value from page two wins. contentPageList and each settings list must be non-null here, and
     * each setting key must be non-null for the string switch.
     */
    public SettingsModel setDefaultValuesSettingsModel() {
        SettingsModel defaultValues = new SettingsModel();
        for (int i = 0; i < contentPageList.size(); i++) {
            for (int j = 0; j < contentPageList.get(i).getSettingsList().size(); j++) {
                switch (contentPageList.get(i).getSettingsList().get(j).getKey()) {
                    case "advancedPermission":
                        defaultValues.setAdvancedPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "basicPermission":
                        defaultValues.setBasicPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "smsPermission":
                        defaultValues.setSmsPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "emailPermission":
                        defaultValues.setEmailPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "directPermission":
                        defaultValues.setDirectPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "ivrPermission":
                        defaultValues.setIvrPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                    case "moipPermission":
                        defaultValues.setMoipPermission(contentPageList.get(i).getSettingsList().get(j).getValue());
                        break;
                }

                // This check runs once per setting rather than once per page. A selection-type
                // page therefore sets the call permission once for each of its settings, with the
                // same preselected value each time. A page with no settings never sets it.
                if (contentPageList.get(i).isTypeSelection()) {
                    defaultValues.setCallPermission(contentPageList.get(i).getPreselectedCallPermission());
                }
            }
        }
        return defaultValues;
    }
}
