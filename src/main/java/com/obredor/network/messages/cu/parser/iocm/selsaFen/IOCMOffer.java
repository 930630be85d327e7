/*
 * Gson model of one offer in the IOCM list, also Parcelable so it can be passed between Android
 * components. getBoxShortText and getLongText do not return the raw field: they pass it through
 * the shared fromHtml helper and return its toString(), while the setters and the parcel carry the
 * stored text unchanged. shouldButtonDisplayed derives button visibility from campaignTypeOptions,
 * and SelsaFenResponse relies on it when looking up an offer by campaign id. writeToParcel and the
 * Parcel constructor must list the fields in the same order, because a Parcel is read back by
 * position.
 */
package com.obredor.network.messages.cu.parser.iocm.selsaFen;

import android.os.Parcel;
import android.os.Parcelable;

import com.obredor.utils.VodafoneAppUtils;
import com.google.gson.annotations.SerializedName;

public class IOCMOffer implements Parcelable {

    /**
     * The one campaignTypeOptions value that hides the action button; every other value, including
     * the int default of 0, shows it.
     */
    private static final int HIDE_BUTTON_CATEGORY = 2;

    @SerializedName(value = "BoxShortText")
    private String boxShortText;

    @SerializedName(value = "CampaignTypeOptions")
    private int campaignTypeOptions;

    /**
     * Boxed Long, so it stays null when Gson finds no CampaignsId, and it is parcelled with
     * writeValue to keep that null.
     */
    @SerializedName(value = "CampaignsId")
    private Long campaignsId;

    @SerializedName(value = "CampaignsName")
    private String campaignsName;

    @SerializedName(value = "LongText")
    private String longText;

    @SerializedName(value = "SmallIcon")
    private String smallIcon;

    @SerializedName(value = "LargeIcon")
    private String largeIcon;

    @SerializedName(value = "Title")
    private String title;

    @SerializedName(value = "ButtonText")
    private String buttonText;

    public String getBoxShortText() {
        // Returns text converted by the shared helper rather than the raw field, so a caller that
        // needs the stored text must not round-trip it through this getter and the setter.
        return VodafoneAppUtils.INSTANCE.fromHtml(boxShortText).toString();
    }

    public void setBoxShortText(String boxShortText) {
        this.boxShortText = boxShortText;
    }

    public int getCampaignTypeOptions() {
        return campaignTypeOptions;
    }

    public void setCampaignTypeOptions(int campaignTypeOptions) {
        this.campaignTypeOptions = campaignTypeOptions;
    }

    public Long getCampaignsId() {
        return campaignsId;
    }

    public void setCampaignsId(Long campaignsId) {
        this.campaignsId = campaignsId;
    }

    public String getCampaignsName() {
        return campaignsName;
    }

    public void setCampaignsName(String campaignsName) {
        this.campaignsName = campaignsName;
    }

    public String getLongText() {
        return VodafoneAppUtils.INSTANCE.fromHtml(longText).toString();
    }

    public void setLongText(String longText) {
        this.longText = longText;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public void setLargeIcon(String largeIcon) {
        this.largeIcon = largeIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public boolean shouldButtonDisplayed(){
        // A value of 2 gives false; 0, 1 or 3 give true.
        return (getCampaignTypeOptions() != HIDE_BUTTON_CATEGORY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.boxShortText);
        dest.writeInt(this.campaignTypeOptions);
        // writeValue tags the value with its type, which lets readValue below restore either a
        // Long or null.
        dest.writeValue(this.campaignsId);
        dest.writeString(this.campaignsName);
        dest.writeString(this.longText);
        dest.writeString(this.smallIcon);
        dest.writeString(this.largeIcon);
        dest.writeString(this.title);
        dest.writeString(this.buttonText);
    }

    public IOCMOffer() {
    }

    protected IOCMOffer(Parcel in) {
        this.boxShortText = in.readString();
        this.campaignTypeOptions = in.readInt();
        // Uses the Long class loader to resolve the tagged value; the cast succeeds because only a
        // Long or null was written.
        this.campaignsId = (Long) in.readValue(Long.class.getClassLoader());
        this.campaignsName = in.readString();
        this.longText = in.readString();
        this.smallIcon = in.readString();
        this.largeIcon = in.readString();
        this.title = in.readString();
        this.buttonText = in.readString();
    }

    public static final Parcelable.Creator<IOCMOffer> CREATOR = new Parcelable.Creator<IOCMOffer>() {
        @Override
        public IOCMOffer createFromParcel(Parcel source) {
            return new IOCMOffer(source);
        }

        @Override
        public IOCMOffer[] newArray(int size) {
            return new IOCMOffer[size];
        }
    };
}
