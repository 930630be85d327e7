/*
 * Gson model of one settings page, filled from JSON keys such as Title, Type and Settings, and
 * Parcelable so it can travel between Android components. The type string decides how the page is
 * read: isTypePermission and isTypeSelection compare it in lower case against "permission" and
 * "selection", and getPreselectedCallPermission scans settings only on a selection page. The
 * lookup helpers walk settingsList and pick a child Settings by its key or by its value.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel is
 * read back by position.
 */
package com.obredor.network.messages.cu.parser.gdprSettings.userCpm.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentPage implements Parcelable {

    /**
     * Not final: the Parcel constructor overwrites it with the first string it reads, so
     * isTypePermission compares against whatever value was parcelled.
     */
    private String TYPE_PERMISSION = "permission";
    private String TYPE_CALL_PERMISSION = "selection";

    @SerializedName(value = "Title")
    private String title;

    @SerializedName(value = "Key")
    private String key;

    @SerializedName(value = "Order")
    private int order;

    @SerializedName(value = "Content")
    private String content;

    @SerializedName(value = "MoreInfo")
    private String moreInfo;

    @SerializedName(value = "Type")
    private String type;

    @SerializedName(value = "Settings")
    private List<Settings> settingsList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<Settings> getSettingsList() {
        if (settingsList == null) {
            return null;
        }

        return settingsList;
    }

    public void setSettingsList(List<Settings> settingsList) {
        this.settingsList = settingsList;
    }

    public boolean isTypePermission() {
        // Lower-cases only the incoming type, so "Permission" or "PERMISSION" match, while the
        // constant is compared as stored. Type must be non-null here.
        return type.toLowerCase().equals(TYPE_PERMISSION);
    }

    public boolean isTypeSelection() {
        return type.toLowerCase().equals(TYPE_CALL_PERMISSION);
    }

    public ContentPage() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first string written is the comparison constant, not page data, and the Parcel
        // constructor reads it back first into the same field.
        dest.writeString(this.TYPE_PERMISSION);
        dest.writeString(this.title);
        dest.writeString(this.key);
        dest.writeInt(this.order);
        dest.writeString(this.content);
        dest.writeString(this.moreInfo);
        dest.writeString(this.type);
        // Each Settings is flattened with its own writeToParcel; the constructor rebuilds the list
        // through Settings.CREATOR, and a null list comes back as null.
        dest.writeTypedList(this.settingsList);
    }

    protected ContentPage(Parcel in) {
        this.TYPE_PERMISSION = in.readString();
        this.title = in.readString();
        this.key = in.readString();
        this.order = in.readInt();
        this.content = in.readString();
        this.moreInfo = in.readString();
        this.type = in.readString();
        this.settingsList = in.createTypedArrayList(Settings.CREATOR);
    }

    public static final Parcelable.Creator<ContentPage> CREATOR = new Parcelable.Creator<ContentPage>() {
        @Override
        public ContentPage createFromParcel(Parcel source) {
            return new ContentPage(source);
        }

        @Override
        public ContentPage[] newArray(int size) {
            return new ContentPage[size];
        }
    };

    public Settings getAdvancedSetting() {
        if (settingsList == null) {
            return null;
        }
        for (int i = 0; i < settingsList.size(); i++) {
            // Returns the first entry whose key equals "advancedPermission" exactly; each entry's
            // key must be non-null for the scan to reach later entries.
            if (settingsList.get(i).getKey().equals("advancedPermission")) {
                return settingsList.get(i);
            }
        }

        return null;
    }

    public Settings getBasicSetting() {
        if (settingsList == null) {
            return null;
        }
        for (int i = 0; i < settingsList.size(); i++) {
            if (settingsList.get(i).getKey().equals("basicPermission")) {
                return settingsList.get(i);
            }
        }

        return null;
    }

    public String getPreselectedCallPermission() {
        if (settingsList == null) {
            return null;
        }
        // On a page of any other type the settings are not scanned and the result is null.
        if (isTypeSelection()) {
            for (int i = 0; i < settingsList.size(); i++) {
                // Case-insensitive on the value, so a setting with value "TRUE" and key "sms"
                // makes the method return "sms"; the first match wins.
                if (settingsList.get(i).getValue().toLowerCase().equals("true")) {
                    return settingsList.get(i).getKey();
                }
            }
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
