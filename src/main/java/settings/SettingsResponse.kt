/*
 * Holds the settings list, success flag and timestamp that Gson reads from JSON, and exposes each
 * known setting as a computed property. Every property getter calls findSetting with a fixed key,
 * which scans the list on each access, so nothing is cached and values follow the current list. A
 * missing list, missing key or null value gives null, except for the reminder-days property, which
 * falls back to 7.
 */
package settings

import com.google.gson.annotations.SerializedName

data class SettingsResponse(
    @SerializedName("AllSettings")
    val settingsList: List<Settings?>? = null,
    @SerializedName("Success")
    val isSuccess: Boolean = false,
    @SerializedName("Timestamp")
    val timestamp: Long = 0L) {

    /**
     * Returns the value of the first entry whose key matches, ignoring case. Later duplicates are
     * never reached, and null entries are skipped because their null key never equals a non-null
     * key.
     */
    private fun findSetting(key: String): String? {
        return settingsList?.firstOrNull { it?.key.equals(key, ignoreCase = true) }?.value
    }

    // App specific properties
    val storeReviewConfigIsOn get() = findSetting("store_review_config_is_on")
    /**
     * Getters return the raw string, so callers parse flags such as "true" themselves; this
     * property reads the "recurring_top_up_enabled" key.
     */
    val melsaVikEnabled get() = findSetting("recurring_top_up_enabled")
    val preloginRegistrationUrl get() = findSetting("Prelogin_Registration_Url")
    val cuButtonsDataSharingEnabled get() = findSetting("cu_buttons_data_sharing_enabled")
    val versionUpdateConfigIsOn get() = findSetting("version_update_config_is_on")
    val taxationInfoEnabled get() = findSetting("taxation_info_enabled")
    val taxationInfoUrl get() = findSetting("taxation_info_url")
    val cuButtonsUnlimitedEnabled get() = findSetting("cu_buttons_unlimited_enabled")
    /**
     * This property reads the "active_bundles_disabled_interaction" key.
     */
    val quataTorDisabledInteraction get() = findSetting("active_bundles_disabled_interaction")
    /**
     * This property reads the "cu_buttons_credit_extension_enabled" key.
     */
    val cuButtonsCalreTraEnabled get() = findSetting("cu_buttons_credit_extension_enabled")
    val cuButtonsEnabled get() = findSetting("cu_buttons_enabled")
    val cuPocketProdEnabled get() = findSetting("cu_pocket_prod_enabled")
    val cuPocketPartnersUrl get() = findSetting("cu_pocket_partners_url")
    val cuDataAccumulatorUrl get() = findSetting("cu_data_accumulator_url")
    val cuDataSharingRedirectUrl get() = findSetting("cu_data_sharing_redirect_url")
    /**
     * Because matching ignores case, these mixed-case keys also match server keys in other casing.
     */
    val gdprAdvancedPermissionDefault get() = findSetting("GDPR_advancedPermission_Default")
    val gdprBasicPermissionDefault get() = findSetting("GDPR_basicPermission_Default")
    val gdprCallPermissionDefault get() = findSetting("GDPR_callPermission_Default")
    val gdprDirectPermissionDefault get() = findSetting("GDPR_directPermission_Default")
    val gdprEmailPermissionDefault get() = findSetting("GDPR_emailPermission_Default")
    val gdprIvrPermissionDefault get() = findSetting("GDPR_ivrPermission_Default")
    val gdprMoipPermissionDefault get() = findSetting("GDPR_moipPermission_Default")
    val gdprSmsPermissionDefault get() = findSetting("GDPR_smsPermission_Default")
    val preloginForgotPasswordUrl get() = findSetting("Prelogin_Forgot_Password_Url")
    val preloginForgotUsernameUrl get() = findSetting("Prelogin_Forgot_Username_Url")
    val genesysChatMobile get() = findSetting("genesys_chat_mobile")
    val gdprManageCpmInactivePeriod get() = findSetting("GDPR_ManageCpm_InactivePeriod")
    val liquidModificationScreenUnlimitedVoiceTreshold get() = findSetting("liquid_modification_screen_unlimited_voice_treshold")
    val liquidUnsubscription get() = findSetting("liquid_unsubscription")
    val liquidEnabled get() = findSetting("liquid_enabled")
    /**
     * Parses the value as an Int: "14" gives 14, while a missing key, a null value or non-numeric
     * text such as "abc" gives 7.
     */
    val ixnebexAwarenessDialogReminderInDays get() = findSetting("ixnebex_awareness_dialog_reminder_in_days")?.toIntOrNull() ?: 7
    val topUpMethodOnlineChannelBankUrl get() = findSetting("TopUp_Method_Online_Channel_Bank_URL")
    val topUpMethodOnlineChannelPaypalUrl get() = findSetting("TopUp_Method_Online_Channel_Paypal_URL")
    val cuButtonsPanicEnabled get() = findSetting("cu_buttons_panic_enabled")
}
