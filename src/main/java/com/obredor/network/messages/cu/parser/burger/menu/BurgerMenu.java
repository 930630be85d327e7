/*
 * Models one burger menu entry parsed by Gson, with its texts, section id, redirect link, display
 * order, nested child entries and two public view flags. Entries sort ascending by ordering, and
 * the child flag separates nested entries from top-level ones through isChild and isParent.
 * Parcelling writes the texts, ordering, children, child flag and version flag in the order the
 * Parcel constructor reads them.
 */
package com.obredor.network.messages.cu.parser.burger.menu;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BurgerMenu implements Comparable<BurgerMenu>, Parcelable {

    /**
     * Children are read into a new ArrayList, so the field is never null after unparcelling.
     */
    protected BurgerMenu(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        sectionID = in.readString();
        redirectURL = in.readString();
        content = in.readString();
        ordering = in.readInt();
        children = new ArrayList<>();
        in.readList(children, BurgerMenu.class.getClassLoader());
        isChild = in.readByte() != 0;
        shouldDisplayVersion = in.readByte() != 0;
    }

    public static final Creator<BurgerMenu> CREATOR = new Creator<BurgerMenu>() {
        @Override
        public BurgerMenu createFromParcel(Parcel in) {
            return new BurgerMenu(in);
        }

        @Override
        public BurgerMenu[] newArray(int size) {
            return new BurgerMenu[size];
        }
    };

    @SerializedName("Title")
    private String title;

    @SerializedName("Subtitle")
    private String subtitle;

    @SerializedName("SectionID")
    private String sectionID;

    @SerializedName("RedirectURL")
    private String redirectURL;

    @SerializedName("Content")
    private String content;

    @SerializedName("Ordering")
    public int ordering;

    @SerializedName("Children")
    private List<BurgerMenu> children;

    /**
     * Not written to the parcel, so a rebuilt entry starts at false.
     */
    public boolean isLanguageExpanded = false;

    private boolean isChild;

    public boolean shouldDisplayVersion = false;


    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSectionID() {
        return sectionID;
    }

    public void setSectionID(String sectionID) {
        this.sectionID = sectionID;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getContent() {
        return content;
    }

    public int getOrdering() {
        return ordering;
    }

    public List<BurgerMenu> getChildren() {
        return children;
    }

    public boolean isChild() {
        return isChild;
    }

    /**
     * Plain negation of isChild, so every entry is exactly one of parent or child.
     */
    public boolean isParent(){
        return !this.isChild;
    }

    /**
     * Treats a null children list and an empty one alike; both give false.
     */
    public boolean hasChildren() {

        if (this.getChildren() == null)
            return false;
        else
            return this.getChildren().size() != 0;
    }

    public void setChild(boolean child) {
        isChild = child;
    }

    /**
     * Ascending by ordering: 3 against 1 gives 2, which places the entry with ordering 1 first.
     */
    @Override
    public int compareTo(BurgerMenu burgerMenu) {
        return this.getOrdering() - burgerMenu.getOrdering();
    }

    public BurgerMenu() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(subtitle);
        parcel.writeString(sectionID);
        parcel.writeString(redirectURL);
        parcel.writeString(content);
        parcel.writeInt(ordering);
        parcel.writeList(children);
        parcel.writeByte((byte) (isChild ? 1 : 0));
        parcel.writeByte((byte) (shouldDisplayVersion ? 1 : 0));
    }
}
