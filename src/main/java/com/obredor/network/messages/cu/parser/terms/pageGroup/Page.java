/*
 * Gson-mapped content page (key, title, HTML content) that can also travel through a Parcel.
 * writeToParcel writes key, title and content in that order, and CREATOR reads them back in the
 * same order, so the two must change together or fields will land in the wrong slots.
 */
package com.obredor.network.messages.cu.parser.terms.pageGroup;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A content page of a page group: its key, title and HTML content. Parcelable, because content
 * screens (FAQ details) receive one in their arguments.
 */
public class Page implements Parcelable {
    @SerializedName("Key")
    private String key;
    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;

    public Page() {
    }

    /**
     * Arguments go title first, then key; content stays null until set from JSON or a Parcel.
     */
    public Page(String title, String key) {
        this.title = title;
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(key);
        parcel.writeString(title);
        parcel.writeString(content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Page> CREATOR = new Creator<Page>() {
        @Override
        public Page createFromParcel(Parcel parcel) {
            // The first string read is the key, so it goes into the constructor's second slot;
            // title and content follow in writeToParcel's order.
            Page page = new Page(null, parcel.readString());
            page.title = parcel.readString();
            page.content = parcel.readString();
            return page;
        }

        @Override
        public Page[] newArray(int size) {
            return new Page[size];
        }
    };
}
