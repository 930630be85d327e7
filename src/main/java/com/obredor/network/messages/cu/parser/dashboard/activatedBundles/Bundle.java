/*
 * Describes one bundle as Gson reads it from a Bundles array, with one field per JSON key named in
 * the annotations and plain getters and setters but no logic of its own. Flags and numbers use
 * boxed types, and many values are typed Object, so absent keys read back as null. Object fields
 * hold whatever Gson built from the JSON value. Nothing here validates or converts values, or
 * links related fields such as the several price keys.
 */
package com.obredor.network.messages.cu.parser.dashboard.activatedBundles;

import com.google.gson.annotations.SerializedName;

public class Bundle {

    /**
     * Boolean rather than boolean, so a missing Favorite key leaves null; unboxing it, as in if
     * (bundle.getFavorite()), throws NullPointerException.
     */
    @SerializedName("Favorite")
    private Boolean favorite;

    @SerializedName("Active")
    private Boolean active;

    /**
     * Integer so that absence shows as null instead of 0; a JSON value such as 2.5 makes Gson fail
     * to parse the whole response.
     */
    @SerializedName("BundleType")
    private Integer bundleType;

    /**
     * Separate from NewCategory and CategoryCode; each is filled from its own key and none is
     * derived from another here.
     */
    @SerializedName("Category")
    private String category;

    @SerializedName("BundleName")
    private String bundleName;

    @SerializedName("Code")
    private String code;

    /**
     * Text price from Price; NumericPrice, PriceRepresentation and PriceOnly are independent keys,
     * so they can disagree, and this class does not reconcile them.
     */
    @SerializedName("Price")
    private String price;

    /**
     * Held as a String here, unlike the int ExpiredDate of BelreLinCode. Nothing in this class
     * parses it, so its format is whatever the JSON carries.
     */
    @SerializedName("ExpirationDate")
    private String expirationDate;

    @SerializedName("ActionUponExpiration")
    private String actionUponExpiration;

    /**
     * Typed Object, so what Gson stores depends on the JSON: a number such as 5 becomes the Double
     * 5.0, an object becomes a Map, an array becomes a List and a string stays a String. Callers
     * must check the type before casting, and the same holds for every Object field below.
     */
    @SerializedName("VoiceCU")
    private Object voiceCU;

    @SerializedName("VoiceAll")
    private Object voiceAll;

    @SerializedName("SMSCU")
    private Object sMSCU;

    @SerializedName("SMSAll")
    private Object sMSAll;

    @SerializedName("DataCU")
    private Object dataCU;

    @SerializedName("DataAll")
    private Object dataAll;

    @SerializedName("BonusCU")
    private Object bonusCU;

    @SerializedName("BonusAll")
    private Object bonusAll;

    /**
     * Kept as raw text from Duration; no unit or format is applied here.
     */
    @SerializedName("Duration")
    private String duration;

    @SerializedName("VoiceVF")
    private Object voiceVF;

    @SerializedName("SMSVF")
    private Object sMSVF;

    @SerializedName("DataVF")
    private Object dataVF;

    @SerializedName("BonusVF")
    private Object bonusVF;

    @SerializedName("Landlines")
    private Object landlines;

    /**
     * Untyped like the other Object fields, so a nested array of objects arrives as a List of Maps
     * rather than as typed objects.
     */
    @SerializedName("Buckets")
    private Object buckets;

    @SerializedName("CategoryCode")
    private Integer categoryCode;

    /**
     * Boolean flag kept apart from MobileBonusText; a true flag does not ensure that the text is
     * present.
     */
    @SerializedName("MobileBonus")
    private Boolean mobileBonus;

    @SerializedName("MobileBonusText")
    private Object mobileBonusText;

    @SerializedName("MobileDeactivationMessage")
    private Object mobileDeactivationMessage;

    /**
     * Filled only from NumericPrice; a JSON number with a fraction, such as 12.5, cannot go into
     * this Integer and makes Gson's parse fail.
     */
    @SerializedName("NumericPrice")
    private Integer numericPrice;

    @SerializedName("PriceRepresentation")
    private String priceRepresentation;

    @SerializedName("AdHocActivationMessage")
    private String adHocActivationMessage;

    @SerializedName("GenericActivationMessage")
    private String genericActivationMessage;

    @SerializedName("OfferMessage")
    private String offerMessage;

    /**
     * Description, LongDescription and ShortDescription are three separate keys, and none falls
     * back to another when missing.
     */
    @SerializedName("Description")
    private String description;

    @SerializedName("PriceOnly")
    private String priceOnly;

    /**
     * Bundle does not implement Comparable, so sorting by Order needs an explicit Comparator,
     * which must also handle a null Order.
     */
    @SerializedName("Order")
    private Integer order;

    @SerializedName("NewCategory")
    private String newCategory;

    /**
     * Activation is text while Deactivation below is a Boolean, so the two cannot be compared
     * directly.
     */
    @SerializedName("Activation")
    private String activation;

    @SerializedName("Deactivation")
    private Boolean deactivation;

    @SerializedName("ActivationAction")
    private String activationAction;

    @SerializedName("ConfigurationMessageUponActivation")
    private String configurationMessageUponActivation;

    @SerializedName("ConfigurationMessageUponDeactivation")
    private String configurationMessageUponDeactivation;

    @SerializedName("Provisioning")
    private String provisioning;

    @SerializedName("ActivationSMSText")
    private String activationSMSText;

    /**
     * Held as a String, so text such as a leading zero is kept as sent rather than lost to numeric
     * parsing.
     */
    @SerializedName("ActivationShortcodeTelephone")
    private String activationShortcodeTelephone;

    /**
     * Text command, separate from the Boolean Deactivation flag; one being set says nothing about
     * the other.
     */
    @SerializedName("DeactivationCommand")
    private String deactivationCommand;

    @SerializedName("ActivationInstantMessage")
    private String activationInstantMessage;

    /**
     * The JSON key is RecccuringActivationMessage exactly as spelled; changing the spelling in the
     * annotation alone would stop Gson from filling this field.
     */
    @SerializedName("RecccuringActivationMessage")
    private String recccuringActivationMessage;

    @SerializedName("LongDescription")
    private String longDescription;

    @SerializedName("ShortDescription")
    private String shortDescription;

    public String getProvisioning() {
        return provisioning;
    }

    public void setProvisioning(String provisioning) {
        this.provisioning = provisioning;
    }

    public String getActivationSMSText() {
        return activationSMSText;
    }

    public void setActivationSMSText(String activationSMSText) {
        this.activationSMSText = activationSMSText;
    }

    public String getConfigurationMessageUponDeactivation() {
        return configurationMessageUponDeactivation;
    }

    public void setConfigurationMessageUponDeactivation(String configurationMessageUponDeactivation) {
        this.configurationMessageUponDeactivation = configurationMessageUponDeactivation;
    }

    public String getConfigurationMessageUponActivation() {
        return configurationMessageUponActivation;
    }

    public void setConfigurationMessageUponActivation(String configurationMessageUponActivation) {
        this.configurationMessageUponActivation = configurationMessageUponActivation;
    }

    public String getActivationAction() {
        return activationAction;
    }

    public void setActivationAction(String activationAction) {
        this.activationAction = activationAction;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getDeactivationCommand() {
        return deactivationCommand;
    }

    public void setDeactivationCommand(String deactivationCommand) {
        this.deactivationCommand = deactivationCommand;
    }

    /**
     * Returns the boxed value as stored: true, false, or null when Active was absent or explicitly
     * null.
     */
    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getActivationInstantMessage() {
        return activationInstantMessage;
    }

    public void setActivationInstantMessage(String activationInstantMessage) {
        this.activationInstantMessage = activationInstantMessage;
    }

    public String getBundleName() {
        return bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getDeactivation() {
        return deactivation;
    }

    public void setDeactivation(Boolean deactivation) {
        this.deactivation = deactivation;
    }

    public String getActivation() {
        return activation;
    }

    public void setActivation(String activation) {
        this.activation = activation;
    }

    public String getActivationShortcodeTelephone() {
        return activationShortcodeTelephone;
    }

    public void setActivationShortcodeTelephone(String activationShortcodeTelephone) {
        this.activationShortcodeTelephone = activationShortcodeTelephone;
    }

    /**
     * Returns the Price text unparsed; numeric work needs getNumericPrice, which may be null.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns the raw ExpirationDate text; comparing these strings orders them by characters, not
     * by date, unless the format happens to sort that way.
     */
    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getActionUponExpiration() {
        return actionUponExpiration;
    }

    public void setActionUponExpiration(String actionUponExpiration) {
        this.actionUponExpiration = actionUponExpiration;
    }

    public Object getVoiceCU() {
        return voiceCU;
    }

    public void setVoiceCU(Object voiceCU) {
        this.voiceCU = voiceCU;
    }

    public Object getVoiceAll() {
        return voiceAll;
    }

    public void setVoiceAll(Object voiceAll) {
        this.voiceAll = voiceAll;
    }

    /**
     * Returns the untyped SMSCU value; see the Object note on voiceCU for what it may hold.
     */
    public Object getsMSCU() {
        return sMSCU;
    }

    public void setsMSCU(Object sMSCU) {
        this.sMSCU = sMSCU;
    }

    public Object getsMSAll() {
        return sMSAll;
    }

    public void setsMSAll(Object sMSAll) {
        this.sMSAll = sMSAll;
    }

    public Object getDataCU() {
        return dataCU;
    }

    public void setDataCU(Object dataCU) {
        this.dataCU = dataCU;
    }

    public Object getDataAll() {
        return dataAll;
    }

    public void setDataAll(Object dataAll) {
        this.dataAll = dataAll;
    }

    public Object getBonusCU() {
        return bonusCU;
    }

    public void setBonusCU(Object bonusCU) {
        this.bonusCU = bonusCU;
    }

    public Object getBonusAll() {
        return bonusAll;
    }

    public void setBonusAll(Object bonusAll) {
        this.bonusAll = bonusAll;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public Object getVoiceVF() {
        return voiceVF;
    }

    public void setVoiceVF(Object voiceVF) {
        this.voiceVF = voiceVF;
    }

    public Object getsMSVF() {
        return sMSVF;
    }

    public void setsMSVF(Object sMSVF) {
        this.sMSVF = sMSVF;
    }

    public Object getDataVF() {
        return dataVF;
    }

    public void setDataVF(Object dataVF) {
        this.dataVF = dataVF;
    }

    public Object getBonusVF() {
        return bonusVF;
    }

    public void setBonusVF(Object bonusVF) {
        this.bonusVF = bonusVF;
    }

    public Object getLandlines() {
        return landlines;
    }

    public void setLandlines(Object landlines) {
        this.landlines = landlines;
    }

    /**
     * May be a List, a Map or another Gson-built value, depending on the JSON shape of Buckets.
     */
    public Object getBuckets() {
        return buckets;
    }

    public void setBuckets(Object buckets) {
        this.buckets = buckets;
    }


    /**
     * Null when CategoryCode was absent; assigning the result to an int throws
     * NullPointerException.
     */
    public Integer getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(Integer categoryCode) {
        this.categoryCode = categoryCode;
    }

    public Boolean getMobileBonus() {
        return mobileBonus;
    }

    public void setMobileBonus(Boolean mobileBonus) {
        this.mobileBonus = mobileBonus;
    }

    public Object getMobileBonusText() {
        return mobileBonusText;
    }

    public void setMobileBonusText(Object mobileBonusText) {
        this.mobileBonusText = mobileBonusText;
    }

    public Object getMobileDeactivationMessage() {
        return mobileDeactivationMessage;
    }

    public void setMobileDeactivationMessage(Object mobileDeactivationMessage) {
        this.mobileDeactivationMessage = mobileDeactivationMessage;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    /**
     * Stores null as given, which later reads back as null rather than false.
     */
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Integer getBundleType() {
        return bundleType;
    }

    public void setBundleType(Integer bundleType) {
        this.bundleType = bundleType;
    }

    /**
     * Returns null when NumericPrice was absent, so arithmetic on it needs a null check first.
     */
    public Integer getNumericPrice() {
        return numericPrice;
    }

    public void setNumericPrice(Integer numericPrice) {
        this.numericPrice = numericPrice;
    }

    public String getPriceRepresentation() {
        return priceRepresentation;
    }

    public void setPriceRepresentation(String priceRepresentation) {
        this.priceRepresentation = priceRepresentation;
    }

    public String getRecccuringActivationMessage() {
        return recccuringActivationMessage;
    }

    public void setRecccuringActivationMessage(String recccuringActivationMessage) {
        this.recccuringActivationMessage = recccuringActivationMessage;
    }

    public String getAdHocActivationMessage() {
        return adHocActivationMessage;
    }

    public void setAdHocActivationMessage(String adHocActivationMessage) {
        this.adHocActivationMessage = adHocActivationMessage;
    }

    public String getGenericActivationMessage() {
        return genericActivationMessage;
    }

    public void setGenericActivationMessage(String genericActivationMessage) {
        this.genericActivationMessage = genericActivationMessage;
    }

    public String getOfferMessage() {
        return offerMessage;
    }

    public void setOfferMessage(String offerMessage) {
        this.offerMessage = offerMessage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriceOnly() {
        return priceOnly;
    }

    public void setPriceOnly(String priceOnly) {
        this.priceOnly = priceOnly;
    }

    /**
     * Null when Order was absent; a comparator that uses it must decide where such bundles go.
     */
    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getNewCategory() {
        return newCategory;
    }

    /**
     * Stores the value as given and leaves category unchanged.
     */
    public void setNewCategory(String newCategory) {
        this.newCategory = newCategory;
    }
}
