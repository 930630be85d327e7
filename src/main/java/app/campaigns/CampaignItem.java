/*
 * Holds one campaign entry that Gson fills from the JSON keys in its annotations, and lets it
 * travel inside a Parcel through CREATOR. writeToParcel and the Parcel constructor walk the fields
 * in one fixed order, which both must keep. The box and long texts are stored raw and returned as
 * the string form of CommonUtils.toSpanned, while the other getters return fields as stored.
 */
package app.campaigns;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import util.CommonUtils;

public class CampaignItem implements android.os.Parcelable {

    @SerializedName("LargeIcon")
    private String largeIcon;
    @SerializedName("SmallIcon")
    private String smallIcon;
    @SerializedName("BoxShortText")
    private String boxShortText;
    @SerializedName("CampaignTypeOptions")
    private int campaignTypeOptions;
    /**
     * Boxed, so it can be null; that is why it goes through writeValue and readValue rather than
     * writeLong.
     */
    @SerializedName("CampaignsId")
    private Long campaignsId;
    @SerializedName("CampaignsName")
    private String campaignsName;
    @SerializedName("LongText")
    private String longText;
    @SerializedName("Title")
    private String title;
    @SerializedName("ButtonText")
    private String buttonText;

    public static final Creator<CampaignItem> CREATOR = new Creator<CampaignItem>() {
        @Override
        public CampaignItem createFromParcel(Parcel in) {
            return new CampaignItem(in);
        }

        @Override
        public CampaignItem[] newArray(int size) {
            return new CampaignItem[size];
        }
    };

    /**
     * The no-argument constructor lets Gson create the object before it sets the fields.
     */
    public CampaignItem() {}

    public String getBoxShortText() {
        // Returns the toString of the converted text, not the raw field.
        return CommonUtils.INSTANCE.toSpanned(boxShortText).toString();
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getCampaignTypeOptions() {
        return campaignTypeOptions;
    }

    @Override
    public int describeContents() {
        // 0 means the written contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Order is boxShortText, campaignTypeOptions, campaignsId, campaignsName, longText,
        // smallIcon, largeIcon, title, buttonText; the Parcel constructor must read the same order
        // or values land in the wrong fields.
        parcel.writeString(boxShortText);
        parcel.writeInt(campaignTypeOptions);
        parcel.writeValue(campaignsId);
        parcel.writeString(campaignsName);
        parcel.writeString(longText);
        parcel.writeString(smallIcon);
        parcel.writeString(largeIcon);
        parcel.writeString(title);
        parcel.writeString(buttonText);
    }

    protected CampaignItem(Parcel parcel) {
        boxShortText = parcel.readString();
        campaignTypeOptions = parcel.readInt();
        // readValue gives back null when null was written, so a missing id survives the round
        // trip.
        campaignsId = (Long) parcel.readValue(Long.class.getClassLoader());
        campaignsName = parcel.readString();
        longText = parcel.readString();
        smallIcon = parcel.readString();
        largeIcon = parcel.readString();
        title = parcel.readString();
        buttonText = parcel.readString();
    }

    public Long getCampaignsId() {
        return campaignsId;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public String getLongText() {
        return CommonUtils.INSTANCE.toSpanned(longText).toString();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only type option 2 makes a campaign invisible, and getItemById skips such items.
     */
    public boolean isVisible() {
        return ! (getCampaignTypeOptions() == 2);
    }
}
