/*
 * Offer model that Gson fills from JSON keys named by the SerializedName annotations and that
 * Android can pass between components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair: they must write and read the same fields in the same order with matching types, or
 * every later field reads garbage. Booleans travel as one byte each, the activeInfo list and
 * refillInfo object use their own Parcelable creators, and crystals uses Java serialization so a
 * null value survives the round trip. Only getTitle and getRecurringType expose data.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActiveInfo;
import com.obredor.network.messages.cu.parser.bundles.bundle.refill.BundleRefillInfo;
import com.google.gson.annotations.SerializedName;

public class PurchaseOffer implements Parcelable {
    /**
     * Android uses this to rebuild offers from a Parcel; newArray only allocates an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<PurchaseOffer> CREATOR = new Parcelable.Creator<PurchaseOffer>() {
        @Override
        public PurchaseOffer createFromParcel(Parcel source) {
            return new PurchaseOffer(source);
        }

        @Override
        public PurchaseOffer[] newArray(int size) {
            return new PurchaseOffer[size];
        }
    };
    /**
     * These four fields start as false or empty strings; Gson's use of the no-arg constructor
     * keeps these initial values when JSON does not set them.
     */
    private boolean isSelected = false;
    private boolean isDefault = false;
    private String category = "";
    private String tag = "";
    @SerializedName("Title")
    private String title;
    @SerializedName("IsActive")
    private boolean isActive;
    @SerializedName("Price")
    private String price;
    @SerializedName("GenericDescription")
    private String genericDescription;
    @SerializedName("SpecialDescription")
    private String specialDescription;
    @SerializedName("Subtitle")
    private String subtitle;
    @SerializedName("Analysis")
    private String analysis;
    @SerializedName("PricePerMonth")
    private String pricePerMonth;
    @SerializedName("PriceOnly")
    private String priceOnly;
    @SerializedName("TellMeMore")
    private String tellMeMore;
    @SerializedName("RecurringType")
    private String recurringType;
    @SerializedName("AdhocMessage")
    private String adhocMessage;
    @SerializedName("RecurringMessage")
    private String recurringMessage;
    @SerializedName("Code")
    private String code;
    @SerializedName("RecurringCode")
    private String recurringCode;
    /**
     * Kept as a long and parcelled with writeLong/readLong, so its full 64-bit range survives.
     */
    @SerializedName("ExpiredDate")
    private long expiredDate;

    @SerializedName("DaysToExpire")
    private int daysToExpire;
    @SerializedName("IsRecurring")
    private boolean isRecurring;
    @SerializedName("IsService")
    private boolean isService;
    @SerializedName("ActiveCode")
    private String activeCode;
    @SerializedName("ActiveInfo")
    private List<ActiveInfo> activeInfo;
    @SerializedName("MobileIcon")
    private String mobileIcon;
    @SerializedName("DeactivationCode")
    private String deactivationCode;

    @SerializedName("Order")
    private int order;

    @SerializedName("RefillInfo")
    private BundleRefillInfo refillInfo;

    /**
     * Boxed Integer so a missing JSON value stays null instead of 0.
     */
    @SerializedName("Crystals")
    private Integer crystals;


    /**
     * Needed by Gson and by code creating empty offers.
     */
    public PurchaseOffer() {
    }

    public String getRecurringType() {
        return this.recurringType;
    }

    public String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A true value is written as 1 and false as 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        dest.writeString(this.category);
        dest.writeString(this.tag);
        dest.writeString(this.title);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.price);
        dest.writeString(this.genericDescription);
        dest.writeString(this.specialDescription);
        dest.writeString(this.subtitle);
        dest.writeString(this.analysis);
        dest.writeString(this.pricePerMonth);
        dest.writeString(this.priceOnly);
        dest.writeString(this.tellMeMore);
        dest.writeString(this.recurringType);
        dest.writeString(this.adhocMessage);
        dest.writeString(this.recurringMessage);
        dest.writeString(this.code);
        dest.writeString(this.recurringCode);
        dest.writeLong(this.expiredDate);
        dest.writeInt(this.daysToExpire);
        dest.writeByte(this.isRecurring ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isService ? (byte) 1 : (byte) 0);
        dest.writeString(this.activeCode);
        // Handles a null list by writing a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.activeInfo);
        dest.writeString(this.mobileIcon);
        dest.writeString(this.deactivationCode);
        dest.writeInt(this.order);
        // The refill info writes itself using the same flags passed in here.
        dest.writeParcelable(this.refillInfo, flags);
        // Writes the Integer as a Serializable, which keeps null distinct from 0.
        dest.writeSerializable(this.crystals);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them.
     */
    protected PurchaseOffer(Parcel in) {
        // These defaults are overwritten by the reads just below, so the parcel always decides the
        // final values, null strings included.
        this.isSelected = false;
        this.isDefault = false;
        this.category = "";
        this.tag = "";
        this.isSelected = in.readByte() != 0;
        this.isDefault = in.readByte() != 0;
        this.category = in.readString();
        this.tag = in.readString();
        this.title = in.readString();
        this.isActive = in.readByte() != 0;
        this.price = in.readString();
        this.genericDescription = in.readString();
        this.specialDescription = in.readString();
        this.subtitle = in.readString();
        this.analysis = in.readString();
        this.pricePerMonth = in.readString();
        this.priceOnly = in.readString();
        this.tellMeMore = in.readString();
        this.recurringType = in.readString();
        this.adhocMessage = in.readString();
        this.recurringMessage = in.readString();
        this.code = in.readString();
        this.recurringCode = in.readString();
        this.expiredDate = in.readLong();
        this.daysToExpire = in.readInt();
        this.isRecurring = in.readByte() != 0;
        this.isService = in.readByte() != 0;
        this.activeCode = in.readString();
        // Needs ActiveInfo.CREATOR to rebuild each element of the typed list.
        this.activeInfo = in.createTypedArrayList(ActiveInfo.CREATOR);
        this.mobileIcon = in.readString();
        this.deactivationCode = in.readString();
        this.order = in.readInt();
        // Passes BundleRefillInfo's class loader so the nested Parcelable class can be found when
        // unparcelling.
        this.refillInfo = in.readParcelable(BundleRefillInfo.class.getClassLoader());
        // The cast succeeds for a null or Integer value, which is all writeToParcel puts here.
        this.crystals = (Integer) in.readSerializable();
    }
}
