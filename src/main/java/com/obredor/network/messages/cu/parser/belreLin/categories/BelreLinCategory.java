/*
 * Describes one category parsed by Gson: title, logos, order, id, event count and nested children
 * of the same type, so the tree can be any depth. Parcelable support sends a whole subtree between
 * Android components in one write by recursing through the children list.
 */
package com.obredor.network.messages.cu.parser.belreLin.categories;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category node with optional children, sorted ascending by order. parentCategoryId starts null
 * and is filled in by the child lookup in BelreLinCategoriesResponse.
 */
public class BelreLinCategory implements Comparable<BelreLinCategory>, Parcelable{

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    @SerializedName("Logo")
    private List<Logo> logo;

    @SerializedName("Order")
    private int order;

    @SerializedName("ID")
    private int id;

    @SerializedName("IsHotOffer")
    private boolean isHotOffer;

    // Leaves isHotOffer unchanged.
    public void setHotOffer(boolean hotOffer) {
    }

    @SerializedName("EventsCount")
    private int eventsCount;

    @SerializedName("Children")
    private List<BelreLinCategory> children;

    /**
     * Boxed so that null can mean top-level; an int would default to 0 and could not be told apart
     * from a parent whose id is 0.
     */
    private Integer parentCategoryId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Logo> getLogo() {
        return logo;
    }

    public boolean isHotOffer() {
        return isHotOffer;
    }

    public void setLogo(List<Logo> logo) {
        this.logo = logo;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEventsCount() {
        return eventsCount;
    }

    public void setEventsCount(int eventsCount) {
        this.eventsCount = eventsCount;
    }

    public List<BelreLinCategory> getChildren() {
        return children;
    }

    public void setChildren(List<BelreLinCategory> children) {
        this.children = children;
    }

    public Integer getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(Integer parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    /**
     * True only after something sets a parent id, so a freshly parsed child nested under a parent
     * still reports false until it is looked up.
     */
    public boolean isChildCategory() {
        return parentCategoryId != null;
    }

    /**
     * Uses the difference of the two orders. Order 2 against 5 gives -3, so the category with
     * order 2 comes first in Collections.sort.
     */
    @Override
    public int compareTo(BelreLinCategory belreLinCategory) {
        return this.getOrder() - belreLinCategory.getOrder();
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument
     * constructor.
     */
    public BelreLinCategory() {

    }

    protected BelreLinCategory(Parcel in) {
        title = in.readString();
        description = in.readString();
        logo = in.createTypedArrayList(Logo.CREATOR);
        order = in.readInt();
        id = in.readInt();
        isHotOffer = in.readByte() != 0;
        eventsCount = in.readInt();
        // Reuses this class's own CREATOR, so each child and its own children are rebuilt
        // recursively.
        children = in.createTypedArrayList(CREATOR);
        // readValue pairs with writeValue and keeps null intact, so a top-level category stays
        // top-level after a round trip.
        parentCategoryId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Creator<BelreLinCategory> CREATOR = new Creator<BelreLinCategory>() {
        @Override
        public BelreLinCategory createFromParcel(Parcel in) {
            return new BelreLinCategory(in);
        }

        @Override
        public BelreLinCategory[] newArray(int size) {
            return new BelreLinCategory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeTypedList(logo);
        parcel.writeInt(order);
        parcel.writeInt(id);
        parcel.writeByte((byte) (isHotOffer ? 1 : 0));
        parcel.writeInt(eventsCount);
        parcel.writeTypedList(children);
        parcel.writeValue(parentCategoryId);
    }
}
