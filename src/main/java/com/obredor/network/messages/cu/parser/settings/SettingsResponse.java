/*
 * Holds the settings reply: the "AllSettings" list of key/value entries, a success flag and a
 * timestamp. Each named getter passes one fixed key to getValueForKey, which scans the list and
 * returns the raw string value. Nothing is parsed or cached, so callers turn flags and periods
 * into booleans or numbers themselves, and a setSettingsList call affects the very next lookup.
 */
package com.obredor.network.messages.cu.parser.settings;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SettingsResponse {
    @SerializedName("AllSettings")
    private List<Settings> settingsList;
    @SerializedName("Success")
    private boolean isSuccess;
    @SerializedName("Timestamp")
    private long timestamp;

    public List<Settings> getSettingsList() {
        return settingsList;
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Linear scan in list order; the first entry whose key matches wins. For entries
     * [("a","1"),("a","2")], key "a" returns "1". It returns null when the list is null, empty or
     * has no match, so callers cannot tell a missing key from a null value. TextUtils.equals
     * treats two nulls as equal.
     */
    private String getValueForKey(String key) {
        if (settingsList == null) {
            return null;
        }

        for (Settings settings : settingsList) {
            if (TextUtils.equals(settings.getKey(), key)) {
                return settings.getValue();
            }
        }

        return null;
    }

    public String getRegistrationUrl() {
        return getValueForKey("Prelogin_Registration_Url");
    }

    public String getForgotUsernameUrl() {
        return getValueForKey("Prelogin_Forgot_Username_Url");
    }

    /**
     * Returns the raw string stored under "version_update_config_is_on"; turning it into a flag is
     * up to the caller.
     */
    public String getShouldUpdate() {
        return getValueForKey("version_update_config_is_on");
    }

    public String getForgotPasswordUrl() {
        return getValueForKey("Prelogin_Forgot_Password_Url");
    }

    /**
     * Returns the raw string stored under "store_review_config_is_on", not a boolean.
     */
    public String getRateMeIsOn() {
        return getValueForKey("store_review_config_is_on");
    }

    public String getTemporaryPasswordUrl() {
        return getValueForKey("Prelogin_Change_Temporary_Password_Url");
    }

    public String getOnlineTopUpBankUrl() {
        return getValueForKey("TopUp_Method_Online_Channel_Bank_URL");
    }

    public String getOnlineTopUpPayPalUrl() {
        return getValueForKey("TopUp_Method_Online_Channel_Paypal_URL");
    }

    public String getGenesysChatUrl() {
        return getValueForKey("genesys_chat_mobile");
    }

    public String getCuPocketPartnersUrl() {
        return getValueForKey("cu_pocket_partners_url");
    }

    /**
     * Reads "active_bundles_disabled_interaction", which differs from the method name; keep the
     * key string if renaming.
     */
    public String getQuataTorDisabledInteraction() {
        return getValueForKey("active_bundles_disabled_interaction");
    }

    public String getCuPocketIsEnabled() {
        return getValueForKey("cu_pocket_prod_enabled");
    }

    /**
     * This getter and the seven after it each read one "GDPR_*_Default" key and return its string
     * unchanged, or null when the key is absent.
     */
    public String getDefaultBasicPermission() {
        return getValueForKey("GDPR_basicPermission_Default");
    }

    public String getDefaultAdvancedPermission() {
        return getValueForKey("GDPR_advancedPermission_Default");
    }

    public String getDefaultDirectPermission() {
        return getValueForKey("GDPR_directPermission_Default");
    }

    public String getDefaultEmailPermission() {
        return getValueForKey("GDPR_emailPermission_Default");
    }

    public String getDefaultIvrPermission() {
        return getValueForKey("GDPR_ivrPermission_Default");
    }

    public String getDefaultMoipPermission() {
        return getValueForKey("GDPR_moipPermission_Default");
    }

    public String getDefaultCallPermission() {
        return getValueForKey("GDPR_callPermission_Default");
    }

    public String getDefaultSmsPermission() {
        return getValueForKey("GDPR_smsPermission_Default");
    }

    /**
     * The period comes back as an unparsed string; its unit is not set here.
     */
    public String getInactivePeriod() {
        return getValueForKey("GDPR_ManageCpm_InactivePeriod");
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    /**
     * Replaces the list that every lookup above scans; passing null makes all of them return null.
     */
    public void setSettingsList(List<Settings> settingsList) {
        this.settingsList = settingsList;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
