/*
 * Holds the settings for a rating prompt (timing counts, texts, labels, button color, enabled flag
 * and journey names) as a value object mapped to JSON keys. Instances come from Builder: its
 * chainable setters fill mutable fields, and build passes them to the private constructor. Every
 * field but journeys may be null, and equality covers all twelve fields, comparing journeys by
 * content.
 */
package app.ratingprompt

import com.google.gson.annotations.SerializedName

/**
 * Private, so code outside this class reaches it only through Builder.build; the journeys array is
 * stored as passed, so later changes to that array show through this config.
 */
class RatingPromptConfig private constructor(
    @SerializedName("activeTime")
    val activeTime: Int?,
    @SerializedName("daysPeriod")
    val daysPeriod: Int?,
    @SerializedName("monthsAfterRateNow")
    val monthsAfterRateNow: Int?,
    @SerializedName("monthsAfterRateLater")
    val monthsAfterRateLater: Int?,
    @SerializedName("applicationPackage")
    val applicationPackage: String?,
    @SerializedName("promptText")
    val promptText: String?,
    @SerializedName("rateLabel")
    val rateLabel: String?,
    @SerializedName("laterLabel")
    val laterLabel: String?,
    @SerializedName("isEnabled")
    private var isEnabled: Boolean?,
    @SerializedName("journeys")
    val journeys: Array<String>,
    @SerializedName("colorRatingButton")
    val colorRatingButton: String?,
    @SerializedName("dialogTitle")
    val dialogTitle: String?
) {
    /**
     * isEnabled is the only property that can change after construction; equals and hashCode read
     * it, so changing it while the config is a key in a hash-based map or set leaves it filed
     * under its old hash.
     */
    fun getEnabled(): Boolean? = isEnabled
    fun setEnabled(value: Boolean?) {
        isEnabled = value
    }

    /**
     * Each field must match; journeys uses contentEquals, so two configs built from distinct
     * arrays holding the same strings in the same order are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RatingPromptConfig) {
            return this.activeTime == other.activeTime &&
                    this.daysPeriod == other.daysPeriod &&
                    this.monthsAfterRateNow == other.monthsAfterRateNow &&
                    this.monthsAfterRateLater == other.monthsAfterRateLater &&
                    this.applicationPackage == other.applicationPackage &&
                    this.promptText == other.promptText &&
                    this.rateLabel == other.rateLabel &&
                    this.laterLabel == other.laterLabel &&
                    this.isEnabled == other.isEnabled &&
                    this.journeys.contentEquals(other.journeys) &&
                    this.colorRatingButton == other.colorRatingButton &&
                    this.dialogTitle == other.dialogTitle

        }
        return false
    }

    /**
     * Folds the fields in declaration order with multiplier 31, using 0 for null and
     * contentHashCode for journeys. Example: a config built from a default Builder hashes to 961,
     * because every nullable field adds 0, the empty journeys adds 1, and the last two steps
     * multiply that by 31 twice.
     */
    override fun hashCode(): Int {
        var result = activeTime?.hashCode() ?: 0
        result = 31 * result + (daysPeriod?.hashCode() ?: 0)
        result = 31 * result + (monthsAfterRateNow?.hashCode() ?: 0)
        result = 31 * result + (monthsAfterRateLater?.hashCode() ?: 0)
        result = 31 * result + (applicationPackage?.hashCode() ?: 0)
        result = 31 * result + (promptText?.hashCode() ?: 0)
        result = 31 * result + (rateLabel?.hashCode() ?: 0)
        result = 31 * result + (laterLabel?.hashCode() ?: 0)
        result = 31 * result + (isEnabled?.hashCode() ?: 0)
        result = 31 * result + journeys.contentHashCode()
        result = 31 * result + (colorRatingButton?.hashCode() ?: 0)
        result = 31 * result + (dialogTitle?.hashCode() ?: 0)
        return result
    }

    /**
     * Every constructor parameter has a default, so Builder() starts with all nullable fields null
     * and journeys empty, and a default build yields a config with those values.
     */
    class Builder(
        var activeTime: Int? = null,
        var daysPeriod: Int? = null,
        var monthsAfterRateNow: Int? = null,
        var monthsAfterRateLater: Int? = null,
        var applicationPackage: String? = null,
        var promptText: String? = null,
        var rateLabel: String? = null,
        var laterLabel: String? = null,
        var isEnabled: Boolean? = null,
        var journeys: Array<String> = emptyArray(),
        var colorRatingButton: String? = null,
        var dialogTitle: String? = null
    ) {
        /**
         * Each setter assigns its field and returns this builder through apply, so calls chain,
         * e.g. Builder().daysPeriod(3).isEnabled(true).build().
         */
        fun activeTime(activeTime: Int?) = apply { this.activeTime = activeTime }

        fun daysPeriod(daysPeriod: Int?) = apply { this.daysPeriod = daysPeriod }

        fun monthsAfterRateNow(monthsAfterRateNow: Int?) = apply { this.monthsAfterRateNow = monthsAfterRateNow }

        fun monthsAfterRateLater(monthsAfterRateLater: Int?) = apply { this.monthsAfterRateLater = monthsAfterRateLater }

        fun applicationPackage(applicationPackage: String?) = apply { this.applicationPackage = applicationPackage }

        fun promptText(promptText: String?) = apply { this.promptText = promptText }

        fun rateLabel(rateLabel: String?) = apply { this.rateLabel = rateLabel }

        fun laterLabel(laterLabel: String?) = apply { this.laterLabel = laterLabel }

        fun isEnabled(isEnabled: Boolean?) = apply { this.isEnabled = isEnabled }

        fun journeys(journeys: Array<String>) = apply { this.journeys = journeys }

        fun colorRatingButton(colorRatingButton: String?) = apply { this.colorRatingButton = colorRatingButton }

        fun dialogTitle(dialogTitle: String?) = apply { this.dialogTitle = dialogTitle }

        /**
         * Can be called many times; each call creates a new config from the current fields, and
         * configs from the same builder share one journeys array until journeys is given a new
         * one.
         */
        fun build() = RatingPromptConfig(
            activeTime,
            daysPeriod,
            monthsAfterRateNow,
            monthsAfterRateLater,
            applicationPackage,
            promptText,
            rateLabel,
            laterLabel,
            isEnabled,
            journeys,
            colorRatingButton,
            dialogTitle

        )

        override fun equals(other: Any?): Boolean {
            if (other is Builder) {
                return this.activeTime == other.activeTime &&
                        this.daysPeriod == other.daysPeriod &&
                        this.monthsAfterRateNow == other.monthsAfterRateNow &&
                        this.monthsAfterRateLater == other.monthsAfterRateLater &&
                        this.applicationPackage == other.applicationPackage &&
                        this.promptText == other.promptText &&
                        this.rateLabel == other.rateLabel &&
                        this.laterLabel == other.laterLabel &&
                        this.isEnabled == other.isEnabled &&
                        // arrays are compared by reference here
                        this.journeys == other.journeys &&
                        this.colorRatingButton == other.colorRatingButton &&
                        this.dialogTitle == other.dialogTitle
            }
            return false
        }

        /**
         * Uses contentHashCode for journeys while equals compares the arrays by reference, so
         * builders holding different arrays with equal contents hash alike but stay unequal, and
         * builders that are equal always hash alike.
         */
        override fun hashCode(): Int {
            var result = activeTime?.hashCode() ?: 0
            result = 31 * result + (daysPeriod?.hashCode() ?: 0)
            result = 31 * result + (monthsAfterRateNow?.hashCode() ?: 0)
            result = 31 * result + (monthsAfterRateLater?.hashCode() ?: 0)
            result = 31 * result + (applicationPackage?.hashCode() ?: 0)
            result = 31 * result + (promptText?.hashCode() ?: 0)
            result = 31 * result + (rateLabel?.hashCode() ?: 0)
            result = 31 * result + (laterLabel?.hashCode() ?: 0)
            result = 31 * result + (isEnabled?.hashCode() ?: 0)
            result = 31 * result + journeys.contentHashCode()
            result = 31 * result + (colorRatingButton?.hashCode() ?: 0)
            result = 31 * result + (dialogTitle?.hashCode() ?: 0)
            return result
        }

        /**
         * journeys is printed through contentToString so its elements appear instead of the
         * array's identity.
         */
        override fun toString(): String {
            return "Builder(activeTime=$activeTime, daysPeriod=$daysPeriod, monthsAfterRateNow=$monthsAfterRateNow, monthsAfterRateLater=$monthsAfterRateLater, applicationPackage=$applicationPackage, promptText=$promptText, rateLabel=$rateLabel, laterLabel=$laterLabel, isEnabled=$isEnabled, journeys=${journeys.contentToString()}, colorRatingButton=$colorRatingButton, dialogTitle=$dialogTitle)"
        }


    }
}
