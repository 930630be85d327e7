/*
 * Persists the app's settings, login state and server-supplied URLs as individual entries in the
 * default SharedPreferences file, through pairs of static getters and setters. Every key is looked
 * up at call time from a string resource, so the stored data is tied to those resource values
 * rather than to any constant in this class. Each getter returns a fixed default when its key is
 * absent. Each setter writes with apply(), which updates the in-memory map at once, so a following
 * getter in the same process sees the new value before the disk write finishes. clearCredentials
 * is the only method that combines others, resetting a subset of entries through their own
 * setters.
 */
package com.obredor.data.old;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import com.obredor.data.R;

/**
 * Holds no state; every call fetches the preferences from the passed Context, so any Context of
 * the app reaches the same default file.
 */
public class SharedPreferencesUtils {

    /**
     * Returns false when the flag has never been written, so a fresh install reads as no failed
     * authentication.
     */
    public static boolean hasAuthenticationFailed(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(context.getResources().getString(R.string.preferences_authentication_failed), false);
    }

    /**
     * Writes the flag read by hasAuthenticationFailed under the same resource key; the disk write
     * happens later through apply().
     */
    public static void setHasAuthenticationFailed(Context context, boolean isAuthFailed) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(context.getResources().getString
                (R.string.preferences_authentication_failed), isAuthFailed).apply();
    }

    /**
     * Defaults to false until setTermsOnLaunchApplicationSharedPreferences stores a value for this
     * key.
     */
    public static boolean getTermsOnLaunchApplicationSharedPreferences(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources()
                .getString(R.string.preferences_terms_launch_id), false);
    }

    public static void setTermsOnLaunchApplicationSharedPreferences(Context mContext, boolean
            isEnabledTerms) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources()
                .getString(R.string.preferences_terms_launch_id), isEnabledTerms).apply();
    }

    /**
     * Passing null removes the entry, after which getRegistrationUrl falls back to the empty
     * string.
     */
    public static void setRegistrationUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources()
                .getString(R.string.preferences_registration_url_id), url).apply();
    }

    /**
     * The result is never null: an absent key yields the empty string, so callers test for
     * emptiness rather than null.
     */
    public static String getRegistrationUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources()
                .getString(R.string.preferences_registration_url_id), "");
    }

    /**
     * Same storage rules as setRegistrationUrl: null removes the key, and a later read yields an
     * empty string.
     */
    public static void setForgotUsernameUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources()
                .getString(R.string.preferences_forgot_username_url_id), url).apply();
    }

    /**
     * Empty string when nothing has been stored.
     */
    public static String getForgotUsernameUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources()
                .getString(R.string.preferences_forgot_username_url_id), "");
    }

    /**
     * Each URL setter writes under its own resource key; if two setters shared a key, they would
     * overwrite each other's value.
     */
    public static void setForgotPasswordUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources()
                .getString(R.string.preferences_forgot_password_url_id), url).apply();
    }

    /**
     * Empty string when unset, like the other URL getters.
     */
    public static String getForgotPasswordUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_forgot_password_url_id), "");
    }

    /**
     * Null removes the entry, as with the other URL setters.
     */
    public static void setTemporaryPasswordUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_temporary_password_url_id), url).apply();
    }

    /**
     * Returns the last stored URL or an empty string.
     */
    public static String getTemporaryPasswordUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_temporary_password_url_id), "");
    }

    /**
     * Stores the URL as given, with no validation of its format.
     */
    public static void setOnlineTopUpBankUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_online_top_up_bank_url_id), url).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getOnlineTopUpBankUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_online_top_up_bank_url_id), "");
    }

    /**
     * Stores the URL as given; null removes the key.
     */
    public static void setOnlineTopUpPayPalUrl(Context mContext, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_online_top_up_pay_pal_url_id), url).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getOnlineTopUpPayPalUrl(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_online_top_up_pay_pal_url_id), "");
    }

    /**
     * Reports the last value stored by setConnectionAvailable, not a live network check. It stays
     * false until something writes it, and an old value survives restarts because preferences
     * persist.
     */
    public static boolean isConnectionAvailable(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_connection_available_id), false);
    }

    /**
     * Only changes the stored flag; nothing here observes the network.
     */
    public static void setConnectionAvailable(Context mContext, boolean isAvailable) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_connection_available_id), isAvailable).apply();
    }

    /**
     * Empty string both before login and after clearCredentials, which writes an empty value
     * rather than removing the key.
     */
    public static String getUserName(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_username_id), "");
    }

    public static void setUserName(Context mContext, String userName) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_username_id), userName).apply();
    }

    /**
     * Returns whatever setUserPassword last stored, or an empty string; clearCredentials resets it
     * to empty.
     */
    public static String getUserPassword(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_password_id), "");
    }

    public static void setUserPassword(Context mContext, String userPassword) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_password_id), userPassword).apply();
    }

    /**
     * Also reset to empty by clearCredentials.
     */
    public static String getUserMsisdn(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_msisdn_id), "");
    }

    public static void setUserMsisdn(Context mContext, String userMsisdn) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_msisdn_id), userMsisdn).apply();
    }

    /**
     * Unlike the user name, password and msisdn, this value is not touched by clearCredentials, so
     * it survives a credential reset until it is overwritten.
     */
    public static String getUserNamedUserId(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getString(mContext.getResources().getString(R.string.preferences_named_user_id), "");
    }

    public static void setUserNamedUserId(Context mContext, String namedUID) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putString(mContext.getResources().getString(R.string.preferences_named_user_id), namedUID).apply();
    }

    /**
     * False by default; clearCredentials sets it back to false.
     */
    public static boolean isUserLoggedIn(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_user_logged_in_id), false);
    }

    public static void setUserLoggedIn(Context mContext, boolean isLoggedIn) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_user_logged_in_id), isLoggedIn).apply();
    }

    /**
     * Independent of isUserLoggedIn and not reset by clearCredentials, so the two login flags must
     * be managed separately.
     */
    public static boolean isMobileNetworkLoggedIn(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_mobile_network_logged_in_id), false);
    }

    public static void setMobileNetworkLoggedIn(Context mContext, boolean isLoggedIn) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_mobile_network_logged_in_id), isLoggedIn).apply();
    }

    /**
     * Resets six entries one after another, each with its own edit and apply, so the reset is not
     * one transaction; another thread can observe some entries already cleared and others not yet.
     * The named user id, the mobile network login flag, the URLs and the permissions are left as
     * they are. Writing 0 for the settings timestamp makes it equal to the getter's default, so a
     * cleared timestamp looks the same as one never set.
     */
    public static void clearCredentials(Context mContext) {
        setUserLoggedIn(mContext, false);
        setUserName(mContext, "");
        setUserPassword(mContext, "");
        setUserMsisdn(mContext, "");
        setUrbanAvailable(mContext, false);
        setManageSettingsTimestamp(mContext, 0);
    }

    /**
     * False when never written; clearCredentials also writes false.
     */
    public static boolean getUrbanAvailable(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_urban_available), false);
    }

    public static void setUrbanAvailable(Context mContext, boolean available) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_urban_available), available).apply();
    }

    /**
     * Defaults to true, unlike most flags here, so a missing entry reads as a closed application.
     */
    public static boolean getIsClosedApplication(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_isClosed), true);
    }

    public static void setIsClosedApplication(Context mContext, boolean isClosed) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_isClosed), isClosed).apply();
    }

    /**
     * Defaults to true: notifications count as enabled until a false value is stored.
     */
    public static boolean areNotificationsEnabled(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_notifications_settings_id), true);
    }

    public static void setNotificationsEnabled(Context mContext, boolean isNotificationsEnabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_notifications_settings_id),
                isNotificationsEnabled).apply();
    }

    /**
     * False by default, so the dialog stays disabled until setIsBuzzerDialogEnabled(true) is
     * called.
     */
    public static boolean isBuzzerDialogEnabled(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getBoolean(context.getResources().getString(R.string.preferences_buzzer_eligibility_id), false);
    }

    public static void setIsBuzzerDialogEnabled(Context context, boolean isBuzzerDialogEnabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putBoolean(context.getResources().getString(R.string.preferences_buzzer_eligibility_id),
                isBuzzerDialogEnabled).apply();
    }

    /**
     * False when never stored.
     */
    public static boolean getWidgetSharedPreferences(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getBoolean(mContext.getResources().getString(R.string.preferences_widget), false);
    }

    public static void setWidgetSharedPreferences(Context mContext, boolean isEnabledWidget) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putBoolean(mContext.getResources().getString(R.string.preferences_widget), isEnabledWidget).apply();
    }

    /**
     * With no stored height, the default depends on the device maker. An exact, case-sensitive
     * match of Build.MANUFACTURER against either of two hard-coded names gives 170, and any other
     * value gives 150. For example, a maker string that differs from a hard-coded name only in
     * letter case still gets 150. Once setMinHeightWidgetSharedPreferences stores a value, that
     * value applies on every device.
     */
    public static int getMinHeightWidgetSharedPreferences(Context mContext) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        return sp.getInt(mContext.getResources().getString(R.string.preferences_min_widget_height), !Build.MANUFACTURER.equals("samsung") && !Build.MANUFACTURER.equals("HUAWEI") ? 150 : 170);
    }

    /**
     * The stored int replaces the manufacturer-based default; no method here removes it again.
     */
    public static void setMinHeightWidgetSharedPreferences(Context mContext, int minHeightWidget) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
        sp.edit().putInt(mContext.getResources().getString(R.string.preferences_min_widget_height), minHeightWidget).apply();
    }

    /**
     * Returns 0 when unset or after clearCredentials.
     */
    public static long getManageSettingsTimestamp(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getLong(context.getResources().getString(R.string.preferences_manage_settings_timestamp), 0);
    }

    public static void setManageSettingsTimestamp(Context context, long timestamp) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putLong(context.getResources().getString(R.string.preferences_manage_settings_timestamp), timestamp).apply();
    }

    /**
     * A stored value, including 0, takes precedence; only a missing key yields the default.
     */
    public static long getManageInactivePeriod(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getLong(context.getResources().getString(R.string.preferences_manage_inactive_period), 900000); // Default is 15 minutes
    }

    /**
     * Stored as a long with no range check, so zero or negative periods are kept as given; callers
     * should use the same unit as the default.
     */
    public static void setManageInactivePeriod(Context context, long period) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putLong(context.getResources().getString(R.string.preferences_manage_inactive_period), period).apply();
    }



    // Permissions

    public static String getBasicPermission(Context context) {
        // The permission getters all hold String values and return an empty string when their key
        // is missing; clearCredentials resets none of them.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_basic_permission), "");
    }

    /**
     * Null removes the key, so getBasicPermission then returns the empty default.
     */
    public static void setBasicPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_basic_permission), permission).apply();
    }

    /**
     * Stores the URL under its resource key; as with the other string setters, null removes the
     * entry.
     */
    public static void setGenesysChatUrl(Context context, String url) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_genesys_chat_url), url).apply();
    }

    /**
     * The flag is stored as a String, not a boolean, so it must be read back with getString;
     * reading this key with getBoolean would throw ClassCastException.
     */
    public static void setCuPocketIsEnabled(Context context, String isEnabled) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_cu_pocket_is_enabled), isEnabled).apply();
    }
    /**
     * Empty string when unset.
     */
    public static String getAdvancedPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_advanced_permission), "");
    }

    /**
     * Null removes the key.
     */
    public static void setAdvancedPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_advanced_permission), permission).apply();
    }

    /**
     * Same pattern as the other permission pairs: one resource key per permission and an
     * empty-string default.
     */
    public static String getSmsPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_sms_permission), "");
    }

    public static void setSmsPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_sms_permission), permission).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getEmailPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_email_permission), "");
    }

    public static void setEmailPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_email_permission), permission).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getDirectPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_direct_permission), "");
    }

    public static void setDirectPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_direct_permission), permission).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getIvrPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_ivr_permission), "");
    }

    public static void setIvrPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_ivr_permission), permission).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getMoipPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_moip_permission), "");
    }

    public static void setMoipPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_moip_permission), permission).apply();
    }

    /**
     * Empty string when unset.
     */
    public static String getCallPermission(Context context) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        return sp.getString(context.getResources().getString(R.string.preferences_call_permission), "");
    }

    public static void setCallPermission(Context context, String permission) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        sp.edit().putString(context.getResources().getString(R.string.preferences_call_permission), permission).apply();
    }

}
