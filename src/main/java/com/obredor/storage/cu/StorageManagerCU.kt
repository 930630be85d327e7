/*
 * Keeps the app's login tokens, saved credentials, profile flags, server-supplied links and
 * free-form text in one private SharedPreferences file, as one object that serves three storage
 * interfaces. Each property or getter reads its value straight from the file with a fixed default,
 * and each setter writes through edit().apply(), which updates memory at once and writes to disk
 * in the background. Almost all keys start with "CU_", but getText and saveText use the caller's
 * key as given, so both kinds of key share the file. clear() empties the whole file, text entries
 * included.
 */
package com.obredor.storage.cu

import android.app.Application
import android.content.Context
import com.obredor.storage.R
import com.obredor.utils.language.Language
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance is shared through injection, so every caller reads and writes the same preferences
 * object.
 */
@Singleton
class StorageManagerCU @Inject constructor(val application: Application) : AuthStorageManagerCU, ProfileStorageManagerCU, TextConstantsManagerCU {

    private val prefFileName = "mycu_pref_file"
    /**
     * Put in front of every built-in key name below; keys passed to getText and saveText do not
     * get it.
     */
    private val prefix = "CU_"
    /**
     * Opened once when the object is built; every accessor below goes through this handle.
     */
    private val mPref = application.getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
    private val KEY_ACCESS_TOKEN = prefix + "ACCESS_TOKEN"
    private val KEY_TOKEN_TYPE = prefix + "TOKEN_TYPE"
    private val KEY_REFRESH_TOKEN = prefix + "REFRESH_TOKEN"
    private val KEY_EXPIRES_IN = prefix + "EXPIRES_IN"
    private val KEY_USERNAME = prefix + "USERNAME"
    private val KEY_PASSWORD = prefix + "PASSWORD"
    private val KEY_MSISDN = prefix + "MSISDN"
    private val KEY_TERMS = prefix + "TERMS_V2"
    private val KEY_UPDATE = prefix + "SHOW_UPDATE"
    private val KEY_MIGRATE = prefix + "MIGRATION"
    private val KEY_ADOBE_CLOUD_ID = prefix + "ADOBE_CLOUD_ID"
    private val KEY_MANAGE_SETTINGS_TIMESTAMP = prefix + "manage_settings_timestamp"
    private val KEY_MANAGE_INACTIVE_PERIOD = prefix + "manage_inactive_period"
    private val KEY_REGISTRATION = prefix + "registration_url"
    private val KEY_FORGOT_USERNAME = prefix + "forgot_username_url"
    private val KEY_FORGOT_PASSWORD = prefix + "forgot_password_url"
    private val KEY_RATE_ME_ON = prefix + "rate_me_on"
    private val KEY_ONLINE_TOP_UP_BANK = prefix + "online_top_up_bank_url"
    private val KEY_ONLINE_TOP_UP_PAYPAL = prefix + "online_top_up_paypal_url"
    private val KEY_BASIC_PERMISSION = prefix + "basic_permission"
    private val KEY_ADVANCED_PERMISSION = prefix + "advanced_permission"
    private val KEY_SMS_PERMISSION = prefix + "sms_permission"
    private val KEY_EMAIL_PERMISSION = prefix + "email_permission"
    private val KEY_MOIP_PERMISSION = prefix + "moip_permission"
    private val KEY_IVR_PERMISSION = prefix + "ivr_permission"
    private val KEY_DIRECT_PERMISSION = prefix + "direct_permission"
    private val KEY_CALL_PERMISSION = prefix + "call_permission"
    private val KEY_LANGUAGE = prefix + "language"
    private val KEY_GENESYS_CHAT_URL = prefix + "genesys_chat_url"
    private val KEY_CU_POCKET_PARTNERS_CHAT_URL = prefix + "cu_pocket_partners_url"
    private val KEY_ACTIVE_BUNDLES_DISABLE_INTERACTION = prefix + "active_bundles_disable_interaction"
    private val KEY_CU_POCKET_ENABLED = prefix + "cu_pocket_enabled"

    private val KEY_IS_CLOSED_APPLICATION = prefix + "CLOSED_APPLICATION"
    private val KEY_NOTIFICATIONS_ENABLED = prefix + "NOTIFICATIONS_ENABLED"
    private val KEY_URBAN_AVAILABLE = prefix + "URBAN_AIRSHIP_AVAILABLE"
    private val KEY_URBAN_NAME_ID = prefix + "URBAN_AIRSHIP_NAME_ID"

    private val KEY_WIDGET_ENABLED = prefix + "WIDGET_ENABLED"

    private val KEY_P2C_OFFER = prefix + "P2C_OFFER"

    override var accessToken: String?
        get() = mPref.getString(KEY_ACCESS_TOKEN, null)
        set(accessToken) = mPref.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()

    override var tokenType: String?
        get() = mPref.getString(KEY_TOKEN_TYPE, null)
        set(value) = mPref.edit().putString(KEY_TOKEN_TYPE, value).apply()

    override var refreshToken: String?
        get() = mPref.getString(KEY_REFRESH_TOKEN, null)
        set(refreshToken) = mPref.edit().putString(KEY_REFRESH_TOKEN, refreshToken).apply()

    override var expiresIn: Long
        get() = mPref.getLong(KEY_EXPIRES_IN, -1)
        set(expiresIn) = mPref.edit().putLong(KEY_EXPIRES_IN, expiresIn).apply()

    override var userName: String?
        get() = mPref.getString(KEY_USERNAME, null)
        set(userName) = mPref.edit().putString(KEY_USERNAME, userName).apply()

    override var password: String?
        get() = mPref.getString(KEY_PASSWORD, null)
        set(password) = mPref.edit().putString(KEY_PASSWORD, password).apply()

    override var msisdn: String?
        get() = mPref.getString(KEY_MSISDN, null)
        set(msisdn) = mPref.edit().putString(KEY_MSISDN, msisdn).apply()


    /**
     * True only when both values are non-null; an empty string still counts as saved.
     */
    override fun areCredentialsSaved(): Boolean =
            userName != null && password != null

    override val is4GLoggedIn: Boolean
        get() = !areCredentialsSaved()

    override fun shouldDisplayTerms(): Boolean =
            mPref.getBoolean(KEY_TERMS, true)

    override fun setDisplayTerms(displayTerms: Boolean) {
        mPref.edit().putBoolean(KEY_TERMS, displayTerms).apply()
    }

    // Remembers the version so the update prompt is shown once per version
    override fun shouldShowUpdate(version: String?): Boolean {
        // Until a version has been stored, the stored side is the Boolean true, which never equals
        // a String, so the first call returns true. Example: stored "2.1" and version "2.1" gives
        // false; version "2.2" gives true, and "2.2" is stored.
        val show = version != (mPref.getString(KEY_UPDATE, null) ?: true)
        if (show)
            // Storing the version as soon as it is reported means the next call with the same
            // version returns false.
            setUpdateVersion(version)
        return show
    }

    override fun setUpdateVersion(show: String?) {
        mPref.edit().putString(KEY_UPDATE, show).apply()
    }

    override fun shouldMigrate(): Boolean =
            mPref.getBoolean(KEY_MIGRATE, true)

    override fun setMigrate(shouldMigrate: Boolean) {
        mPref.edit().putBoolean(KEY_MIGRATE, shouldMigrate).apply()
    }

    override var adobeCloudId: String?
        get() =
            mPref.getString(KEY_ADOBE_CLOUD_ID, null)

        set(adobeCloudId) {
        mPref.edit().putString(KEY_ADOBE_CLOUD_ID, adobeCloudId).apply()
    }

    override var manageSettingsTimestamp: Long
        set(manageTimestamp) {
        mPref.edit().putLong(KEY_MANAGE_SETTINGS_TIMESTAMP, manageTimestamp).apply()
    }

        get() {
        // 0 is returned until a timestamp has been stored.
        return mPref.getLong(KEY_MANAGE_SETTINGS_TIMESTAMP, 0)
    }

    override var manageInactivePeriod: Long
        set(inactivePeriod) {
        mPref.edit().putLong(KEY_MANAGE_INACTIVE_PERIOD, inactivePeriod).apply()
    }

        get() {
        // The default works out to 15 × 60 × 1000 = 900,000.
        return mPref.getLong(KEY_MANAGE_INACTIVE_PERIOD, 15 * 60 * 1000)
    }

    override var registrationUrl: String?
        set(value) {
        mPref.edit().putString(KEY_REGISTRATION, value).apply()
    }

        get() =
            mPref.getString(KEY_REGISTRATION, "")

    override var forgotUsernameUrl: String?
        set(value) {
        mPref.edit().putString(KEY_FORGOT_USERNAME, value).apply()
    }

        get() =
            mPref.getString(KEY_FORGOT_USERNAME, "")

    override var forgotPasswordUrl: String?
        set(value) {
        mPref.edit().putString(KEY_FORGOT_PASSWORD, value).apply()
    }

        get() =
            mPref.getString(KEY_FORGOT_PASSWORD, "")

    override var rateMeIsOn: String?
        set(value) {
        mPref.edit().putString(KEY_RATE_ME_ON, value).apply()
    }

        get() =
            mPref.getString(KEY_RATE_ME_ON, null)

    override var onlineTopUpBankUrl: String?
        set(value) {
        mPref.edit().putString(KEY_ONLINE_TOP_UP_BANK, value).apply()
    }

        get() =
            mPref.getString(KEY_ONLINE_TOP_UP_BANK, "")

    override var onlineTopUpPayPalUrl: String?
        set(value) {
        mPref.edit().putString(KEY_ONLINE_TOP_UP_PAYPAL, value).apply()
    }

        get() =
            mPref.getString(KEY_ONLINE_TOP_UP_PAYPAL, "")

    override fun setBasicPermission(value: String?) {
        // The text is lowercased before the compare, so "TRUE" or "True" stores true, while null
        // or any other text stores false. The other permission setters below follow the same rule.
        mPref.edit().putBoolean(KEY_BASIC_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getBasicPermission(): Boolean =
            mPref.getBoolean(KEY_BASIC_PERMISSION, false)

    override fun setAdvancedPermission(value: String?) {
        mPref.edit().putBoolean(KEY_ADVANCED_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getAdvancedPermission(): Boolean =
            mPref.getBoolean(KEY_ADVANCED_PERMISSION, false)

    override fun setSmsPermission(value: String?) {
        mPref.edit().putBoolean(KEY_SMS_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getSmsPermission(): Boolean =
            mPref.getBoolean(KEY_SMS_PERMISSION, false)

    override fun setEmailPermission(value: String?) {
        mPref.edit().putBoolean(KEY_EMAIL_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getEmailPermission(): Boolean =
            mPref.getBoolean(KEY_EMAIL_PERMISSION, false)

    override fun setMoipPermission(value: String?) {
        mPref.edit().putBoolean(KEY_MOIP_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getMoipPermission(): Boolean =
            mPref.getBoolean(KEY_MOIP_PERMISSION, false)

    override fun setIvrPermission(value: String?) {
        mPref.edit().putBoolean(KEY_IVR_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getIvrPermission(): Boolean =
            mPref.getBoolean(KEY_IVR_PERMISSION, false)

    override fun setDirectPermission(value: String?) {
        mPref.edit().putBoolean(KEY_DIRECT_PERMISSION, value?.lowercase(Locale.getDefault()) == "true").apply()
    }

    override fun getDirectPermission(): Boolean =
            mPref.getBoolean(KEY_DIRECT_PERMISSION, false)

    /**
     * Stored as the raw string, unlike the Boolean permission flags above.
     */
    override var callPermission: String?
        set(value) {
        mPref.edit().putString(KEY_CALL_PERMISSION, value).apply()
    }

        get() =
            mPref.getString(KEY_CALL_PERMISSION, null)

    override var language: String?
        set(value) {
        mPref.edit().putString(KEY_LANGUAGE, value).apply()
    }

        get() {
        var lang = mPref.getString(KEY_LANGUAGE, null)
        // The fallback is worked out on each read and is not written back, so a later change of
        // device locale changes the result until a language is set.
        if (lang == null) {
            val defaultLoc = Locale.getDefault()
            // Locale(code).language is compared with the device language so both sides are in the
            // same form. A device whose language is Greek gets the Greek code; every other
            // language gets English.
            lang = if (defaultLoc.language == Locale(Language.GREEK.code).language) Language.GREEK.code else Language.ENGLISH.code
        }
        return lang
    }

    override var genesysChatUrl: String?
        set(value) {
        mPref.edit().putString(KEY_GENESYS_CHAT_URL, value).apply()
    }

        get() =
            mPref.getString(KEY_GENESYS_CHAT_URL, "")

    override var cuPocketPartnersUrl: String?
        set(value) {
        mPref.edit().putString(KEY_CU_POCKET_PARTNERS_CHAT_URL, value).apply()
    }

        get() =
            mPref.getString(KEY_CU_POCKET_PARTNERS_CHAT_URL, null)

    override var quataTorDisabledInteraction: String?
        set(value) {
        mPref.edit().putString(KEY_ACTIVE_BUNDLES_DISABLE_INTERACTION, value).apply()
    }

        get() =
            mPref.getString(KEY_ACTIVE_BUNDLES_DISABLE_INTERACTION, "")

    override fun setCuPocketIsEnabled(value: String?) {
        // Exact, case-sensitive compare: only "true" stores true, so "TRUE" stores false here,
        // unlike the permission setters.
        if (value == "true")
            mPref.edit().putBoolean(KEY_CU_POCKET_ENABLED, true).apply()
        else
            mPref.edit().putBoolean(KEY_CU_POCKET_ENABLED, false).apply()
    }

    override fun getCuPocketIsEnabled(): Boolean =
            mPref.getBoolean(KEY_CU_POCKET_ENABLED, false)

    override fun getIsClosedApplication(): Boolean =
            mPref.getBoolean(KEY_IS_CLOSED_APPLICATION, true)

    override fun setIsClosedApplication(isClosed: Boolean) {
        mPref.edit().putBoolean(KEY_IS_CLOSED_APPLICATION, isClosed).apply()
    }

    override fun areNotificationsEnabled(): Boolean =
            mPref.getBoolean(KEY_NOTIFICATIONS_ENABLED, true)

    override fun setNotificationsEnabled(enabled: Boolean) {
        mPref.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply()
    }

    override var urbanAvailable: Boolean
        get() = mPref.getBoolean(KEY_URBAN_AVAILABLE, false)
        set(available) = mPref.edit().putBoolean(KEY_URBAN_AVAILABLE, available).apply()

    override var userNamedUserId: String?
        get() =
            mPref.getString(KEY_URBAN_NAME_ID, "")

        set(nameUserId) {
        mPref.edit().putString(KEY_URBAN_NAME_ID, nameUserId).apply()
    }

    override fun isWidgetEnabled() =
        mPref.getBoolean(KEY_WIDGET_ENABLED, false)

    /**
     * The expression body returns apply()'s Unit result.
     */
    override fun setWidgetEnabled(isEnabled: Boolean) =
        mPref.edit().putBoolean(KEY_WIDGET_ENABLED, isEnabled).apply()


    override val p2CForm: String?
        get() = try {
            // use() closes the reader even when reading throws.
            application.resources.openRawResource(R.raw.pre2kart_form).bufferedReader().use { it.readText() }
        } catch (ex: Exception) {
            // Any failure while opening or reading the resource makes the property return null
            // instead of throwing.
            null
        }

    override var p2COffer: String?
        get() = mPref.getString(KEY_P2C_OFFER, null)
        set(value) = mPref.edit().putString(KEY_P2C_OFFER, value).apply()

    override fun getText(key: String, initValue: String?): String? {
        // When no initial value is given, the key itself is the fallback. For example,
        // getText("welcome", null) returns "welcome" until a value is saved under that key, and
        // getText("welcome", "Hi") returns "Hi".
        return if (initValue == null) mPref.getString(key, key) else mPref.getString(key, initValue)
    }

    override fun saveText(key: String, value: String?) {
        // The key is used as given, with no prefix, so a key equal to one of the "CU_" keys above
        // would overwrite that entry.
        mPref.edit().putString(key, value).apply()
    }

    fun clear() {
        // Removes every entry in the file: tokens, credentials, flags, and text saved through
        // saveText.
        mPref.edit().clear().apply()
    }
}
