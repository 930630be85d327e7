/*
 * One top-up option as Gson reads it, with plain getters and setters. It holds the id, language,
 * title, payable and presentation amounts, bonus texts and activation state.
 */
package com.obredor.network.messages.cu.parser.topUp.info.options;

import com.google.gson.annotations.SerializedName;

public class Option {

    @SerializedName("ID")
    private int id;

    @SerializedName("LanguageID")
    private int languageId;

    @SerializedName("Title")
    private String title;

    /**
     * An int, so a fractional or non-numeric JSON value makes Gson throw while parsing the option.
     */
    @SerializedName("PayableAmount")
    private int payableAmount;

    /**
     * Display text kept separately from payableAmount; nothing here checks that the two agree.
     */
    @SerializedName("PresentationAmount")
    private String presentationAmount;

    @SerializedName("HasBonus")
    private boolean hasBonus;

    @SerializedName("BonusText")
    private String bonusText;

    /**
     * Kept as raw text; this class parses no dates.
     */
    @SerializedName("CreatedDate")
    private String createdDate;

    /**
     * IsActive and IsCurrentlyActive are separate flags from the reply, and this class never
     * combines them.
     */
    @SerializedName("IsActive")
    private boolean isActive;

    /**
     * Declared Object, so Gson stores whatever JSON type arrives: null, a String, a Double for
     * numbers, a Boolean, or a map or list for objects and arrays.
     */
    @SerializedName("ActiveTo")
    private Object activeTo;

    @SerializedName("IsCurrentlyActive")
    private boolean isCurrentlyActive;

    /**
     * Also typed Object, like activeTo, so callers must check the runtime type before casting.
     */
    @SerializedName("ActivationJobId")
    private Object activationJobId;

    @SerializedName("DeactivationJobId")
    private Object deactivationJobId;

    /**
     * The mobile bonus text and subtext come from their own keys, separate from BonusText.
     */
    @SerializedName("MobileBonusText")
    private String mobileBonusText;

    @SerializedName("MobileBonusSubText")
    private String mobileBonusSubText;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPayableAmount() {
        return payableAmount;
    }

    public void setPayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    public String getPresentationAmount() {
        return presentationAmount;
    }

    public void setPresentationAmount(String presentationAmount) {
        this.presentationAmount = presentationAmount;
    }

    /**
     * The getter name follows the field hasBonus, which gives isHasBonus.
     */
    public boolean isHasBonus() {
        return hasBonus;
    }

    public void setHasBonus(boolean hasBonus) {
        this.hasBonus = hasBonus;
    }

    public String getBonusText() {
        return bonusText;
    }

    public void setBonusText(String bonusText) {
        this.bonusText = bonusText;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public Object getActiveTo() {
        return activeTo;
    }

    public void setActiveTo(Object activeTo) {
        this.activeTo = activeTo;
    }

    public boolean isCurrentlyActive() {
        return isCurrentlyActive;
    }

    public void setCurrentlyActive(boolean isCurrentlyActive) {
        this.isCurrentlyActive = isCurrentlyActive;
    }

    public Object getActivationJobId() {
        return activationJobId;
    }

    public void setActivationJobId(Object activationJobId) {
        this.activationJobId = activationJobId;
    }

    public Object getDeactivationJobId() {
        return deactivationJobId;
    }

    public void setDeactivationJobId(Object deactivationJobId) {
        this.deactivationJobId = deactivationJobId;
    }

    public String getMobileBonusText() {
        return mobileBonusText;
    }

    public void setMobileBonusText(String mobileBonusText) {
        this.mobileBonusText = mobileBonusText;
    }

    public String getMobileBonusSubText() {
        return mobileBonusSubText;
    }

    public void setMobileBonusSubText(String mobileBonusSubText) {
        this.mobileBonusSubText = mobileBonusSubText;
    }

}
