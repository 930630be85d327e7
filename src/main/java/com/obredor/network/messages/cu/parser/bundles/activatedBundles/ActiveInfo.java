/*
 * Describes one entry with a numeric type, an active flag and a title, parsed by Gson from Type,
 * Active and Title and sent through Parcels. Instances sort by type in ascending order through
 * compareTo.
 */
package com.obredor.network.messages.cu.parser.bundles.activatedBundles;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActiveInfo implements Parcelable, Comparable<ActiveInfo> {
    //region VARIABLES

    @SerializedName("Type")
    private int type;

    @SerializedName("Active")
    private boolean active;

    @SerializedName("Title")
    private String title;

    // endregion

    //region CONSTRUCTOR
    protected ActiveInfo(Parcel in) {
        type = in.readInt();
        // The boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and
        // any non-zero byte reads back as true.
        active = in.readByte() != 0;
        title = in.readString();
    }

    public static final Creator<ActiveInfo> CREATOR = new Creator<ActiveInfo>() {
        @Override
        public ActiveInfo createFromParcel(Parcel in) {
            return new ActiveInfo(in);
        }

        @Override
        public ActiveInfo[] newArray(int size) {
            return new ActiveInfo[size];
        }
    };
    //endregion

    //region GETTERS&SETTERS

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int compareTo(ActiveInfo activeInfo) {
        // Integer.compare avoids the overflow a subtraction could hit; for example types 2 and 5
        // give a negative result, so the type 2 entry sorts first, and equal types compare as 0.
        return Integer.compare(this.getType(), activeInfo.getType());
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeInt(this.type);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeString(this.title);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    //endregion
}
