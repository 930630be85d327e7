/*
 * Holds the settings for an in-app rating prompt: how long and over what period the app is used,
 * the app package, prompt and button texts in a Greek and an English version, an enabled flag,
 * month counts for after rating or postponing, and a journeys list. Instances come from
 * Builder.build(), which hands the builder to the private constructor, and that constructor copies
 * each builder value through the matching setter. The SerializedName keys give the JSON names Gson
 * uses. The language-neutral getters choose between the Greek and English text by the isGreek
 * flag.
 */
package com.ixvoza.android.apprating.model;

import com.google.gson.annotations.SerializedName;

public class AppRatingData {

    @SerializedName("activeTime")
    private int activeTime;

    @SerializedName("daysPeriod")
    private int daysPeriod;

    @SerializedName("applicationPackage")
    private String applicationPackage;

    @SerializedName("promptTextGr")
    private String promptTextGr;

    @SerializedName("rateLabelGr")
    private String rateLabelGr;

    @SerializedName("laterLabelGr")
    private String laterLabelGr;

    @SerializedName("isGreek")
    private boolean isGreek;

    @SerializedName("monthsAfterRateNow")
    private int monthsAfterRateNow;

    @SerializedName("monthsAfterRateLater")
    private int monthsAfterRateLater;

    @SerializedName("promptTextEn")
    private String promptTextEn;

    @SerializedName("rateLabelEn")
    private String rateLabelEn;

    @SerializedName("laterLabelEn")
    private String laterLabelEn;

    @SerializedName("isEnabled")
    private boolean isEnabled;

    /**
     * Not carried by the Builder; on the builder path it is always filled in by the constructor.
     */
    @SerializedName("journeys")
    private String[] journeys;

    /**
     * Runs only from Builder.build(). Any builder field left unset arrives as its Java default: 0
     * for the ints, false for the flags and null for the texts. So a bare new Builder().build() is
     * disabled and not Greek, and it returns null from getPromptText, getRateLabel and
     * getLaterLabel.
     */
    private AppRatingData(Builder builder) {
        setActiveTime(builder.activeTime);
        setDaysPeriod(builder.daysPeriod);
        setMonthsAfterRateNow(builder.monthsAfterRateNow);
        setMonthsAfterRateLater(builder.monthsAfterRateLater);
        setApplicationPackage(builder.applicationPackage);
        setPromptTextGr(builder.promptTextGr);
        setRateLabelGr(builder.rateLabelGr);
        setLaterLabelGr(builder.laterLabelGr);
        setEnabled(builder.isEnabled);
        setGreek(builder.isGreek);
        setLaterLabelEn(builder.laterLabelEn);
        setRateLabelEn(builder.rateLabelEn);
        setPromptTextEn(builder.promptTextEn);
        // Journeys ignore the builder and are always set to a new two-entry array, "shake" then
        // "panic"; a later setJourneys call replaces it.
        setJourneys(new String[] {"shake", "panic"});
    }

    /**
     * @return the monthsAfterRateLater
     */
    public int getMonthsAfterRateLater() {
        return monthsAfterRateLater;
    }

    /**
     * @param monthsAfterRateLater the monthsAfterRateLater to set
     */
    public void setMonthsAfterRateLater(int monthsAfterRateLater) {
        this.monthsAfterRateLater = monthsAfterRateLater;
    }

    /**
     * @return the monthsAfterRateNow
     */
    public int getMonthsAfterRateNow() {
        return monthsAfterRateNow;
    }

    /**
     * @param monthsAfterRateNow the monthsAfterRateNow to set
     */
    public void setMonthsAfterRateNow(int monthsAfterRateNow) {
        this.monthsAfterRateNow = monthsAfterRateNow;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getDaysPeriod() {
        return daysPeriod;
    }

    public void setDaysPeriod(int daysPeriod) {
        this.daysPeriod = daysPeriod;
    }

    public String getApplicationPackage() {
        return applicationPackage;
    }

    public void setApplicationPackage(String applicationPackage) {
        this.applicationPackage = applicationPackage;
    }


    /**
     * @param promptText the promptText to set
     */
    public void setPromptTextGr(String promptText) {
        this.promptTextGr = promptText;
    }


    /**
     * @return the rateLabel
     */
    public String getRateLabelGr() {
        return rateLabelGr;
    }

    /**
     * @param rateLabel the rateLabel to set
     */
    public void setRateLabelGr(String rateLabel) {
        this.rateLabelGr = rateLabel;
    }

    /**
     * @param laterLabelGr the laterLabel to set
     */
    public void setLaterLabelGr(String laterLabelGr) {
        this.laterLabelGr = laterLabelGr;
    }

    /**
     * @param promptTextEn the promptTextEn to set
     */
    public void setPromptTextEn(String promptTextEn) {
        this.promptTextEn = promptTextEn;
    }

    /**
     * @param rateLabelEn the rateLabelEn to set
     */
    public void setRateLabelEn(String rateLabelEn) {
        this.rateLabelEn = rateLabelEn;
    }

    /**
     * @param laterLabelEn the laterLabelEn to set
     */
    public void setLaterLabelEn(String laterLabelEn) {
        this.laterLabelEn = laterLabelEn;
    }

    /**
     * @param isGreek the isGreek to set
     */
    public void setGreek(boolean isGreek) {
        this.isGreek = isGreek;
    }

    /**
     * @return the isGreek
     */
    public boolean isGreek() {
        return isGreek;
    }

    /**
     * @return the laterLabel
     */
    public String getLaterLabel() {
        // Picks the label by the isGreek flag alone and never looks at the other language, so a
        // null Greek label is returned as null even when an English one is set.
        if(isGreek())
            return laterLabelGr;
        else
            return laterLabelEn;
    }

    /**
     * @return the rateLabel
     */
    public String getRateLabel() {
        // Same choice as getLaterLabel: rateLabelGr when isGreek is true, otherwise rateLabelEn.
        if(isGreek())
            return rateLabelGr;
        else
            return rateLabelEn;
    }

    public String getPromptText() {
        // A true Greek flag yields promptTextGr and false yields promptTextEn; for example,
        // greek(true) with only promptTextEn set gives null.
        if(isGreek())
            return promptTextGr;
        else
            return promptTextEn;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Stores the array reference itself, so later changes to the caller's array show through
     * getJourneys, which returns that same reference.
     */
    public void setJourneys(String[] arr) {
        journeys = arr;
    }

    public String[] getJourneys() {
        return journeys;
    }

    /**
     * Mutable collector for every AppRatingData field except journeys. Each method stores its
     * argument and returns the same builder, so calls chain in any order, and a value given twice
     * keeps the last one.
     */
    public static final class Builder {
        private int activeTime;
        private int daysPeriod;
        private String applicationPackage;
        private String promptTextGr;
        private boolean isGreek;
        private String rateLabelGr;
        private String laterLabelGr;
        private int monthsAfterRateNow;
        private int monthsAfterRateLater;
        private String promptTextEn;
        private String rateLabelEn;
        private String laterLabelEn;
        private boolean isEnabled;

        public Builder() {}

        public Builder activeTime(int activeTime) {
            this.activeTime = activeTime;
            return this;
        }

        public Builder daysPeriod(int daysPeriod) {
            this.daysPeriod = daysPeriod;
            return this;
        }

        public Builder monthsAfterRateNow(int monthsAfterRateNow) {
            this.monthsAfterRateNow = monthsAfterRateNow;
            return this;
        }

        public Builder monthsAfterRateLater(int monthsAfterRateLater) {
            this.monthsAfterRateLater = monthsAfterRateLater;
            return this;
        }

        public Builder applicationPackage(String applicationPackage) {
            this.applicationPackage = applicationPackage;
            return this;
        }

        public Builder promptTextGr(String promptTextGr) {
            this.promptTextGr = promptTextGr;
            return this;
        }

        public Builder rateLabelGr(String rateLabelGr) {
            this.rateLabelGr = rateLabelGr;
            return this;
        }

        public Builder laterLabelGr(String laterLabelGr) {
            this.laterLabelGr = laterLabelGr;
            return this;
        }

        public Builder promptTextEn(String promptTextEn) {
            this.promptTextEn = promptTextEn;
            return this;
        }

        public Builder rateLabelEn(String rateLabelEn) {
            this.rateLabelEn = rateLabelEn;
            return this;
        }

        public Builder laterLabelEn(String laterLabelEn) {
            this.laterLabelEn = laterLabelEn;
            return this;
        }

        /**
         * Only this flag decides which language the combined text getters return.
         */
        public Builder greek(boolean isGreek) {
            this.isGreek = isGreek;
            return this;
        }

        public Builder isEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            return this;
        }

        /**
         * Each call makes a new AppRatingData from the builder's current values, so one builder
         * can produce several instances, and later builder changes do not alter instances already
         * built.
         */
        public AppRatingData build() {
            return new AppRatingData(this);
        }
    }
}
