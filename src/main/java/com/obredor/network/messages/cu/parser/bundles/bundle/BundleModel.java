/*
 * Describes one bundle as received in JSON, with Gson filling the annotated fields and plain
 * getters and setters exposing them. A few derived UI values, the ad hoc and recurring titles and
 * active flags, start empty or false and are filled when hasAdHocType or hasRecurringType scans
 * the ActiveInfo list. The whole object, including those UI values, is flattened into a Parcel by
 * writeToParcel and rebuilt by the Parcel constructor in the same order, so both must change
 * together.
 */
package com.obredor.network.messages.cu.parser.bundles.bundle;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.network.messages.cu.parser.bundles.activatedBundles.ActiveInfo;
import com.obredor.network.messages.cu.parser.bundles.bundle.refill.BundleRefillInfo;
import com.obredor.utils.VodafoneAppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BundleModel implements Parcelable {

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

    /**
     * This field and isRecurringDXL have no SerializedName and are left out of writeToParcel, so a
     * copy rebuilt from a Parcel always has both false.
     */
    public boolean isAdhocDXL;

    public boolean isRecurringDXL;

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
     * Primitive, so it is 0 when the key is absent, as are the other primitive fields below.
     */
    @SerializedName("ExpiredDate")
    private long bundleExpirationDate;

    @SerializedName("DaysToExpire")
    private int bundleDaysToExpire;

    @SerializedName("IsRecurring")
    private boolean isRecurring;

    @SerializedName("IsService")
    private boolean isService;

    @SerializedName("ActiveCode")
    private String activeCode;

    /**
     * Each entry carries a numeric type, and types 0 and 1 are read by hasAdHocType and
     * hasRecurringType; a null list is treated by both as having no entry.
     */
    @SerializedName("ActiveInfo")
    private List<ActiveInfo> activeInfoList;

    @SerializedName("MobileIcon")
    private String mobileIcon;

    @SerializedName("DeactivationCode")
    private String deactivationCode;

    @SerializedName("Order")
    private int order;

    @SerializedName("RefillInfo")
    private BundleRefillInfo refillInfo;

    /**
     * Boxed, so null when the key is absent; parceled with writeSerializable so that the null
     * survives.
     */
    @SerializedName("Crystals")
    private Integer crystals;

    // Custom Values for UI
    private boolean isAdHocActive = false;
    /**
     * These four start false or empty and are set only by hasAdHocType, hasRecurringType or their
     * setters; they are parceled first, ahead of the JSON fields.
     */
    private boolean isRecurringActive = false;
    private String adHocTypeTitle = "";
    private String recurringTypeTitle = "";

    public String getDeactivationCode() {
        return deactivationCode;
    }

    public void setDeactivationCode(String deactivationCode) {
        this.deactivationCode = deactivationCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGenericDescription() {
        return genericDescription;
    }

    public void setGenericDescription(String genericDescription) {
        this.genericDescription = genericDescription;
    }

    public String getSpecialDescription() {
        return specialDescription;
    }

    public void setSpecialDescription(String specialDescription) {
        this.specialDescription = specialDescription;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getPricePerMonth() {
        return pricePerMonth;
    }

    public void setPricePerMonth(String pricePerMonth) {
        this.pricePerMonth = pricePerMonth;
    }

    /**
     * Passes the stored price through the shared formatter on every call; the raw value set by
     * setPriceOnly and written to the parcel stays unformatted.
     */
    public String getPriceOnly() {
        return VodafoneAppUtils.INSTANCE.formatCommaSeparated(priceOnly);
    }

    public void setPriceOnly(String priceOnly) {
        this.priceOnly = priceOnly;
    }

    public String getTellMeMore() {
        return tellMeMore;
    }

    public void setTellMeMore(String tellMeMore) {
        this.tellMeMore = tellMeMore;
    }

    public String getRecurringType() {
        return recurringType;
    }

    public void setRecurringType(String recurringType) {
        this.recurringType = recurringType;
    }

    public String getAdhocMessage() {
        return adhocMessage;
    }

    public void setAdhocMessage(String adhocMessage) {
        this.adhocMessage = adhocMessage;
    }

    public String getRecurringMessage() {
        return recurringMessage;
    }

    public void setRecurringMessage(String recurringMessage) {
        this.recurringMessage = recurringMessage;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRecurringCode() {
        return recurringCode;
    }

    public void setRecurringCode(String recurringCode) {
        this.recurringCode = recurringCode;
    }

    public long getBundleExpirationDate() {
        return bundleExpirationDate;
    }

    public void setBundleExpirationDate(long bundleExpirationDate) {
        this.bundleExpirationDate = bundleExpirationDate;
    }

    public int getBundleDaysToExpire() {
        return bundleDaysToExpire;
    }

    public void setBundleDaysToExpire(int bundleDaysToExpire) {
        this.bundleDaysToExpire = bundleDaysToExpire;
    }

    public boolean isRecurring() {
        return isRecurring;
    }

    public void setRecurring(boolean recurring) {
        isRecurring = recurring;
    }

    public boolean isService() {
        return isService;
    }

    public void setService(boolean service) {
        isService = service;
    }

    public String getActiveCode() {
        return activeCode;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    public List<ActiveInfo> getActiveInfoList() {
        return activeInfoList;
    }

    public void setActiveInfoList(List<ActiveInfo> activeInfoList) {
        this.activeInfoList = activeInfoList;
    }

    public Integer getCrystals() {
        return crystals;
    }

    public void setCrystals(Integer crystals) {
        this.crystals = crystals;
    }

    /**
     * Scans activeInfoList for the first entry of type 0, copies its title into adHocTypeTitle and
     * returns true; returns false when the list is null or holds no such entry. The active flag is
     * only ever raised here, never cleared, so an earlier true survives a later call. For example,
     * with an entry of type 1 followed by an inactive type 0 entry titled "Daily", the title
     * becomes "Daily", the flag keeps its old value and the result is true; later type 0 entries
     * are ignored.
     */
    public boolean hasAdHocType() {
        if (activeInfoList == null) return false;
        for (ActiveInfo info : activeInfoList) {
            if (info.getType() == 0) {
                adHocTypeTitle = info.getTitle();
                if (info.isActive()) {
                    isAdHocActive = true;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Same scan as hasAdHocType but for type 1, filling recurringTypeTitle and possibly raising
     * isRecurringActive; getRecurringTypeTitle and isRecurringTypeEnabled reflect the list only
     * after this has run.
     */
    public boolean hasRecurringType() {
        if (activeInfoList == null) return false;
        for (ActiveInfo info : activeInfoList) {
            if (info.getType() == 1) {
                recurringTypeTitle = info.getTitle();
                if (info.isActive()) {
                    isRecurringActive = true;
                }
                return true;
            }
        }

        return false;
    }

    /**
     * This method checks if the current bundle is a free one.
     *
     * @return true - if bundle is free, false otherwise
     */
    public boolean isFreeBundle() {
        // Compares the formatted price rather than the raw field, so the answer depends on the
        // formatter turning a free price into exactly "0"; the formatter's result must not be null
        // here.
        return getPriceOnly().equals("0");
    }

    /**
     * Stays empty until hasAdHocType finds a type 0 entry or setAdHocTypeTitle is used.
     */
    public String getAdHocTypeTitle() {
        return adHocTypeTitle;
    }

    public String getRecurringTypeTitle() {
        return recurringTypeTitle;
    }

    /**
     * Returns the same flag as isAdHocActive, which only hasAdHocType or setAdHocActive change.
     */
    public boolean isAdHocTypeEnabled() {
        return this.isAdHocActive;
    }

    public boolean isRecurringTypeEnabled() {
        return this.isRecurringActive;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public void setMobileIcon(String mobileIcon) {
        this.mobileIcon = mobileIcon;
    }

    public boolean isAdHocActive() {
        return isAdHocActive;
    }

    public void setAdHocActive(boolean adHocActive) {
        isAdHocActive = adHocActive;
    }

    public boolean isRecurringActive() {
        return isRecurringActive;
    }

    public void setRecurringActive(boolean recurringActive) {
        isRecurringActive = recurringActive;
    }

    public void setAdHocTypeTitle(String adHocTypeTitle) {
        this.adHocTypeTitle = adHocTypeTitle;
    }

    public void setRecurringTypeTitle(String recurringTypeTitle) {
        this.recurringTypeTitle = recurringTypeTitle;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public BundleRefillInfo getRefillInfo() {
        return refillInfo;
    }

    public void setRefillInfo(BundleRefillInfo refillInfo) {
        this.refillInfo = refillInfo;
    }

    public BundleModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, starting with the four UI
     * values; any mismatch in order or type shifts every later field.
     */
    protected BundleModel(Parcel in) {
        // Booleans travel as one byte, and any nonzero byte reads back as true.
        this.isAdHocActive = in.readByte() != 0;
        this.isRecurringActive = in.readByte() != 0;
        this.adHocTypeTitle = in.readString();
        this.recurringTypeTitle = in.readString();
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
        this.bundleExpirationDate = in.readLong();
        this.bundleDaysToExpire = in.readInt();
        this.isRecurring = in.readByte() != 0;
        this.isService = in.readByte() != 0;
        this.activeCode = in.readString();
        // Paired with writeTypedList; a null list written there comes back as null, and each
        // element is rebuilt through ActiveInfo.CREATOR.
        this.activeInfoList = in.createTypedArrayList(ActiveInfo.CREATOR);
        this.mobileIcon = in.readString();
        this.deactivationCode = in.readString();
        this.order = in.readInt();
        this.refillInfo = (BundleRefillInfo)in.readParcelable(BundleRefillInfo.class.getClassLoader());
        // Cast back from Serializable so that a null crystal count stays null.
        this.crystals = (Integer)in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field except isAdhocDXL and isRecurringDXL; each boolean goes out as one byte,
     * 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isAdHocActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRecurringActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.adHocTypeTitle);
        dest.writeString(this.recurringTypeTitle);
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
        dest.writeLong(this.bundleExpirationDate);
        dest.writeInt(this.bundleDaysToExpire);
        dest.writeByte(this.isRecurring ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isService ? (byte) 1 : (byte) 0);
        dest.writeString(this.activeCode);
        dest.writeTypedList(this.activeInfoList);
        dest.writeString(this.mobileIcon);
        dest.writeString(this.deactivationCode);
        dest.writeInt(this.order);
        // Written with the caller's flags and read back with BundleRefillInfo's class loader.
        dest.writeParcelable(this.refillInfo, flags);
        dest.writeSerializable(this.crystals);
    }

    /**
     * Lets Android rebuild BundleModel instances, singly or as arrays, from a Parcel.
     */
    public static final Creator<BundleModel> CREATOR = new Creator<BundleModel>() {
        @Override
        public BundleModel createFromParcel(Parcel source) {
            return new BundleModel(source);
        }

        @Override
        public BundleModel[] newArray(int size) {
            return new BundleModel[size];
        }
    };
}
