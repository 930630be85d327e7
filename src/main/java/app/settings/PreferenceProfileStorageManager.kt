/*
 * Backs every profile value with one key in a private preferences file: getters read that key with
 * a fixed default, and setters write it through edit. Some values share a key under several method
 * names, so a write through one name is read back through the others; examples are the MSISDN, the
 * user name, the account id, the offer JSON and the last sync time. A few checks, such as
 * isStorageReady and subscriberName, are built from other getters. getFormJson alone reads a
 * bundled raw resource instead of the file.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

/** ProfileStorageManager over the shared preferences file that StorageManagerCU writes, with its keys where both hold a value. */
class PreferenceProfileStorageManager(context: Context) : ProfileStorageManager {
    /**
     * Every key below lives in this one file, so a change to the file name or to a key string
     * makes earlier stored values read back as their defaults.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("mycu_pref_file", Context.MODE_PRIVATE)
    /**
     * Kept only for getFormJson, which reads a raw resource.
     */
    private val resources = context.resources

    /**
     * Opens an editor, runs the block on it and applies it. apply() updates the in-memory values
     * at once, so a read right after a setter sees the new value, but the file is written in the
     * background and a write failure is not reported. Each setter call is its own edit, so only
     * writes in one block, as in clearSession, land together.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = prefs.edit().apply(block).apply()

    /**
     * Same key as getMsisdn, getSavedMsisdn and saveMsisdn, and its presence decides
     * isStorageReady, isProfileStored and isCuProfileStored.
     */
    override fun setMsisdn(value: String?) = edit { putString("CU_MSISDN", value) }
    override fun setSelectedTabIndex(value: Int) = edit { putInt("CU_selected_tab_index", value) }
    override fun setCustomerType(value: String?) = edit { putString("CU_customer_type", value) }
    /**
     * 0 means no login time has been stored yet.
     */
    override fun getLastLoginTime(): Long = prefs.getLong("CU_last_login_time", 0L)
    override fun isLoggedIn(): Boolean = prefs.getBoolean("CU_logged_in", false)
    override fun setLastLoginTime(value: Long) = edit { putLong("CU_last_login_time", value) }
    override fun isBiometricEnabled(): Boolean = prefs.getBoolean("CU_biometric_enabled", false)
    override fun setAccountId(value: String?) = edit { putString("CU_account_id", value) }
    override fun getAccountId(): String? = prefs.getString("CU_account_id", null)
    override fun isPushEnabled(): Boolean = prefs.getBoolean("CU_push_enabled", false)
    override fun setProfileName(value: String?) = edit { putString("CU_profile_name", value) }
    override fun isOnboardingCompleted(): Boolean = prefs.getBoolean("CU_onboarding_completed", false)
    override fun setPushEnabled(value: Boolean) = edit { putBoolean("CU_push_enabled", value) }
    override fun setFirstName(value: String?) = edit { putString("CU_first_name", value) }
    override fun setLastName(value: String?) = edit { putString("CU_last_name", value) }
    override fun getFirstName(): String? = prefs.getString("CU_first_name", null)
    override fun getLastName(): String? = prefs.getString("CU_last_name", null)
    override fun setEmail(value: String?) = edit { putString("CU_email", value) }
    override fun setLanguage(value: String?) = edit { putString("CU_language", value) }
    override fun isHybridCustomer(): Boolean = prefs.getBoolean("CU_hybrid_customer", false)
    override fun setBiometricEnabled(value: Boolean) = edit { putBoolean("CU_biometric_enabled", value) }
    override fun getEmail(): String? = prefs.getString("CU_email", null)
    override fun setAssetId(value: String?) = edit { putString("CU_asset_id", value) }
    override fun getAssetId(): String? = prefs.getString("CU_asset_id", null)
    /**
     * Falls back to "el" both when the key is absent and when it was set to null. putString with
     * null removes the key, so setLanguage(null) followed by getLanguage() returns "el".
     */
    override fun getLanguage(): String = prefs.getString("CU_language", null) ?: "el"
    override fun getProfileName(): String? = prefs.getString("CU_profile_name", null)
    override fun setTariffName(value: String?) = edit { putString("CU_tariff_name", value) }
    override fun isPrepaid(): Boolean = prefs.getBoolean("CU_prepaid", false)
    override fun isPostpaid(): Boolean = prefs.getBoolean("CU_postpaid", false)
    override fun setBillingAccountId(value: String?) = edit { putString("CU_billing_account_id", value) }
    /**
     * Getters of this shape never return null: the key's default is "" and the elvis covers a
     * stored null. After setTariffName(null) removes the key, getTariffName() gives "".
     */
    override fun getTariffName(): String = prefs.getString("CU_tariff_name", "") ?: ""
    override fun setSubscriptionId(value: String?) = edit { putString("CU_subscription_id", value) }
    /**
     * CU_USERNAME is also written by setUsername and read by both getUserName, which turns absent
     * into "", and getUsername, which returns null.
     */
    override fun setUserName(value: String?) = edit { putString("CU_USERNAME", value) }
    override fun getBillingAccountId(): String = prefs.getString("CU_billing_account_id", "") ?: ""
    /**
     * 0 is the first tab when no index has been stored.
     */
    override fun getSelectedTabIndex(): Int = prefs.getInt("CU_selected_tab_index", 0)
    override fun setOnboardingCompleted(value: Boolean) = edit { putBoolean("CU_onboarding_completed", value) }
    override fun getSubscriptionId(): String = prefs.getString("CU_subscription_id", "") ?: ""
    override fun isTermsAccepted(): Boolean = prefs.getBoolean("CU_terms_accepted", false)
    override fun setAvatarUrl(value: String?) = edit { putString("CU_avatar_url", value) }
    override fun isMarketingConsentGiven(): Boolean = prefs.getBoolean("CU_marketing_consent_given", false)
    override fun setTermsAccepted(value: Boolean) = edit { putBoolean("CU_terms_accepted", value) }
    override fun setDeviceName(value: String?) = edit { putString("CU_device_name", value) }
    override fun setAppVersion(value: String?) = edit { putString("CU_app_version", value) }
    override fun getUserName(): String = prefs.getString("CU_USERNAME", "") ?: ""
    override fun getAvatarUrl(): String = prefs.getString("CU_avatar_url", "") ?: ""
    override fun setPaymentMethod(value: String?) = edit { putString("CU_payment_method", value) }
    override fun setPreferredContact(value: String?) = edit { putString("CU_preferred_contact", value) }
    /**
     * Same key as setLastSync, and read back by getLastSyncTime.
     */
    override fun setLastSyncTime(value: Long) = edit { putLong("CU_last_sync", value) }
    override fun isGuestUser(): Boolean = prefs.getBoolean("CU_guest_user", false)
    override fun setCustomerSegment(value: String?) = edit { putString("CU_customer_segment", value) }
    override fun setRegion(value: String?) = edit { putString("CU_region", value) }
    override fun setCity(value: String?) = edit { putString("CU_city", value) }
    override fun setPostalCode(value: String?) = edit { putString("CU_postal_code", value) }
    override fun setAddress(value: String?) = edit { putString("CU_address", value) }
    override fun setBirthDate(value: String?) = edit { putString("CU_birth_date", value) }
    override fun isEmailVerified(): Boolean = prefs.getBoolean("CU_email_verified", false)
    override fun getDeviceName(): String? = prefs.getString("CU_device_name", null)
    override fun isPhoneVerified(): Boolean = prefs.getBoolean("CU_phone_verified", false)
    override fun setNickname(value: String?) = edit { putString("CU_nickname", value) }
    override fun getAppVersion(): String? = prefs.getString("CU_app_version", null)
    override fun setMarketingConsentGiven(value: Boolean) = edit { putBoolean("CU_marketing_consent_given", value) }
    override fun isDarkModeEnabled(): Boolean = prefs.getBoolean("CU_dark_mode_enabled", false)
    override fun getPaymentMethod(): String? = prefs.getString("CU_payment_method", null)
    override fun setTheme(value: String?) = edit { putString("CU_theme", value) }
    override fun getPreferredContact(): String = prefs.getString("CU_preferred_contact", "") ?: ""
    override fun setLoyaltyTier(value: String?) = edit { putString("CU_loyalty_tier", value) }
    override fun setContractEndDate(value: String?) = edit { putString("CU_contract_end_date", value) }
    /**
     * Defaults to true, unlike the other flags, so a new file or one emptied by clearProfile
     * reports a first launch until setFirstLaunch(false) is written.
     */
    override fun isFirstLaunch(): Boolean = prefs.getBoolean("CU_first_launch", true)
    override fun isRoamingEnabled(): Boolean = prefs.getBoolean("CU_roaming_enabled", false)
    override fun setCustomerSince(value: String?) = edit { putString("CU_customer_since", value) }
    override fun setOperatorName(value: String?) = edit { putString("CU_operator_name", value) }
    override fun getCustomerSegment(): String? = prefs.getString("CU_customer_segment", null)
    /**
     * Empties the whole file, not only profile keys. Session data, recurring card values and every
     * flag go back to their defaults: first launch true, language "el", notifications on, a voice
     * threshold of "1500" and a prompt interval of 7.
     */
    override fun clearProfile() = edit { clear() }
    override fun setGender(value: String?) = edit { putString("CU_gender", value) }
    override fun setTitle(value: String?) = edit { putString("CU_title", value) }
    override fun getRegion(): String? = prefs.getString("CU_region", null)
    override fun isEBillEnabled(): Boolean = prefs.getBoolean("CU_e_bill_enabled", false)
    override fun isAutoTopUpEnabled(): Boolean = prefs.getBoolean("CU_auto_top_up_enabled", false)
    override fun setDefaultNumber(value: String?) = edit { putString("CU_default_number", value) }
    override fun isMultiLineAccount(): Boolean = prefs.getBoolean("CU_multi_line_account", false)
    override fun setSecondaryNumber(value: String?) = edit { putString("CU_secondary_number", value) }
    /**
     * Removes the two tokens and the password and sets the logged-in flag to false in one apply,
     * so they land together. All other profile keys stay as they are.
     */
    override fun clearSession() = edit { remove("CU_ACCESS_TOKEN"); remove("CU_REFRESH_TOKEN"); remove("CU_PASSWORD"); putBoolean("CU_logged_in", false) }
    override fun getCity(): String? = prefs.getString("CU_city", null)
    override fun getLoginCount(): Int = prefs.getInt("CU_login_count", 0)
    override fun getPostalCode(): String = prefs.getString("CU_postal_code", "") ?: ""
    override fun setProfileImagePath(value: String?) = edit { putString("CU_profile_image_path", value) }
    override fun setPromoCode(value: String?) = edit { putString("CU_promo_code", value) }
    override fun getAddress(): String? = prefs.getString("CU_address", null)
    override fun getLastSyncTime(): Long = prefs.getLong("CU_last_sync", 0L)
    override fun isNotificationPromptShown(): Boolean = prefs.getBoolean("CU_notification_prompt_shown", false)
    override fun setDarkModeEnabled(value: Boolean) = edit { putBoolean("CU_dark_mode_enabled", value) }
    /**
     * A stored null never equals the given version, so this is false until setLastSeenVersion
     * writes it. With "3.2" stored, isVersionSeen("3.2") is true and isVersionSeen("3.3") is
     * false.
     */
    override fun isVersionSeen(version: String): Boolean = prefs.getString("CU_last_seen_version", null) == version
    override fun getBirthDate(): String? = prefs.getString("CU_birth_date", null)
    override fun setLastSeenVersion(value: String?) = edit { putString("CU_last_seen_version", value) }
    override fun isRatingPromptShown(): Boolean = prefs.getBoolean("CU_rating_prompt_shown", false)
    override fun setAccountStatus(value: String?) = edit { putString("CU_account_status", value) }
    override fun setPlanCode(value: String?) = edit { putString("CU_plan_code", value) }
    override fun getInstallTime(): Long = prefs.getLong("CU_install_time", 0L)
    override fun getNickname(): String? = prefs.getString("CU_nickname", null)
    override fun getTheme(): String? = prefs.getString("CU_theme", null)
    override fun setReferralCode(value: String?) = edit { putString("CU_referral_code", value) }
    override fun isFamilyPlanMember(): Boolean = prefs.getBoolean("CU_family_plan_member", false)
    override fun setVoucherCode(value: String?) = edit { putString("CU_voucher_code", value) }
    override fun isCorporateUser(): Boolean = prefs.getBoolean("CU_corporate_user", false)
    override fun isDataSaverEnabled(): Boolean = prefs.getBoolean("CU_data_saver_enabled", false)
    override fun isWifiCallingEnabled(): Boolean = prefs.getBoolean("CU_wifi_calling_enabled", false)
    override fun getLoyaltyTier(): String = prefs.getString("CU_loyalty_tier", "") ?: ""
    override fun getContractEndDate(): String = prefs.getString("CU_contract_end_date", "") ?: ""
    override fun getCustomerSince(): String = prefs.getString("CU_customer_since", "") ?: ""
    override fun isTwoFactorEnabled(): Boolean = prefs.getBoolean("CU_two_factor_enabled", false)
    override fun setFirstLaunch(value: Boolean) = edit { putBoolean("CU_first_launch", value) }
    override fun setOperatorCode(value: String) = edit { putString("CU_operator_code", value) }
    override fun setRoamingEnabled(value: Boolean) = edit { putBoolean("CU_roaming_enabled", value) }
    override fun setCountryCode(value: String?) = edit { putString("CU_country_code", value) }
    override fun setTimeZone(value: String?) = edit { putString("CU_time_zone", value) }
    override fun setCurrency(value: String?) = edit { putString("CU_currency", value) }
    override fun setInstallTime(value: Long) = edit { putLong("CU_install_time", value) }
    override fun setLoginCount(value: Int) = edit { putInt("CU_login_count", value) }
    override fun isAppRated(): Boolean = prefs.getBoolean("CU_app_rated", false)
    override fun isSmsConsentGiven(): Boolean = prefs.getBoolean("CU_sms_consent_given", false)
    override fun setEBillEnabled(value: Boolean) = edit { putBoolean("CU_e_bill_enabled", value) }
    override fun isLocationConsentGiven(): Boolean = prefs.getBoolean("CU_location_consent_given", false)
    override fun getOperatorName(): String? = prefs.getString("CU_operator_name", null)
    override fun getGender(): String? = prefs.getString("CU_gender", null)
    override fun setBundleName(value: String?) = edit { putString("CU_bundle_name", value) }
    override fun setLastScreen(value: String?) = edit { putString("CU_last_screen", value) }
    override fun setLastDeepLink(value: String?) = edit { putString("CU_last_deep_link", value) }
    override fun getTitle(): String? = prefs.getString("CU_title", null)
    override fun setAutoTopUpEnabled(value: Boolean) = edit { putBoolean("CU_auto_top_up_enabled", value) }
    override fun setPushToken(value: String?) = edit { putString("CU_push_token", value) }
    override fun getDefaultNumber(): String? = prefs.getString("CU_default_number", null)
    override fun setTwoFactorEnabled(value: Boolean) = edit { putBoolean("CU_two_factor_enabled", value) }
    override fun setInstallationId(value: String?) = edit { putString("CU_installation_id", value) }
    override fun getMsisdn(): String? = prefs.getString("CU_MSISDN", null)
    override fun getSavedMsisdn(): String? = prefs.getString("CU_MSISDN", null)
    override fun saveMsisdn(msisdn: String?) = edit { putString("CU_MSISDN", msisdn) }
    /**
     * Same value as getLanguage, including its "el" fallback.
     */
    override fun getLanguageCode(): String = getLanguage()
    override fun getUsername(): String? = prefs.getString("CU_USERNAME", null)
    override fun setUsername(value: String?) = edit { putString("CU_USERNAME", value) }
    override fun getPassword(): String? = prefs.getString("CU_PASSWORD", null)
    override fun setPassword(value: String?) = edit { putString("CU_PASSWORD", value) }
    override fun setRefreshToken(value: String?) = edit { putString("CU_REFRESH_TOKEN", value) }
    override fun setLoggedIn(value: Boolean) = edit { putBoolean("CU_logged_in", value) }
    override fun setLastSync(value: Long) = edit { putLong("CU_last_sync", value) }
    /**
     * Writes CU_account_id, the same key as setAccountId, which getAccountId and getAccountNo read
     * back.
     */
    override fun setCustomerId(value: String?) = edit { putString("CU_account_id", value) }
    /**
     * Reads the key that saveHashedId writes.
     */
    override fun getProfileId(): String? = prefs.getString("CU_hashed_id", null)
    override fun getSessionId(): String? = prefs.getString("CU_session_id", null)
    override fun getStoredKey(): String? = prefs.getString("CU_stored_key", null)
    /**
     * Reports the stored login flag, not any network state.
     */
    override fun isOnline(): Boolean = isLoggedIn()
    /**
     * These three checks are true exactly when a MSISDN is stored, whatever its text.
     */
    override fun isStorageReady(): Boolean = getMsisdn() != null
    override fun isProfileStored(): Boolean = getMsisdn() != null
    override fun isCuProfileStored(): Boolean = getMsisdn() != null
    /**
     * Prefers the profile name and falls back to the first name, so the result is null only when
     * both are absent.
     */
    override fun subscriberName(): String? = getProfileName() ?: getFirstName()
    override fun getMobilePhone(): String? = getMsisdn()
    /**
     * Reads the key that setAdobeMarketingId writes.
     */
    override fun getVisitorId(): String? = prefs.getString("CU_ADOBE_CLOUD_ID", null)
    override fun setAdobeMarketingId(value: String) = edit { putString("CU_ADOBE_CLOUD_ID", value) }
    override fun saveHashedId(value: String?) = edit { putString("CU_hashed_id", value) }
    /**
     * Read back by both userId and getNamedUser.
     */
    override fun saveNameUserId(value: String?) = edit { putString("CU_URBAN_AIRSHIP_NAME_ID", value) }
    override fun isFlowAvailable(): Boolean = prefs.getBoolean("CU_URBAN_AIRSHIP_AVAILABLE", false)
    /**
     * setOffer and setCartOfferJson share this key with getCartOfferJson, so either setter
     * replaces what the other stored.
     */
    override fun setOffer(value: String?) = edit { putString("CU_P2C_OFFER", value) }
    /**
     * Read back through lastUpdatedDate.
     */
    override fun saveDate(value: String?) = edit { putString("CU_last_updated_date", value) }
    override fun getDiscussUrl(): String? = prefs.getString("CU_discuss_url", null)
    override fun getBundleId(): String? = prefs.getString("CU_bundle_id", null)
    override fun setBundleId(value: String?) = edit { putString("CU_bundle_id", value) }
    override fun getExcludedBundles(): String? = prefs.getString("CU_excluded_bundles", null)
    override fun getCartOfferJson(): String? = prefs.getString("CU_P2C_OFFER", null)
    override fun setCartOfferJson(value: String?) = edit { putString("CU_P2C_OFFER", value) }
    /** The call-me form of a prepay-to-contract offer, shipped with the app. */
    override fun getFormJson(): String? = try {
        // Reads the whole resource as text on every call, and use closes the reader even when
        // reading fails.
        resources.openRawResource(gr.fenvomex.vodafone.R.raw.pre2kart_form).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        // Any failure while opening or reading the resource yields null instead of an exception.
        null
    }
    override fun setSelectedExpiration(value: String?) = edit { putString("CU_selected_expiration", value) }
    override fun setProfileRefreshNeeded(value: Boolean) = edit { putBoolean("CU_profile_refresh_needed", value) }
    override fun getLiquidState(): String? = prefs.getString("CU_liquid_state", null)
    override fun isLiquidTutorialPending(): Boolean = prefs.getBoolean("CU_liquid_tutorial_pending", false)
    override fun setLiquidTutorialPending(value: Boolean) = edit { putBoolean("CU_liquid_tutorial_pending", value) }
    /**
     * The default "1500" is kept as text. It is written by
     * setLiquidModificationScreenUnlimitedVoiceTreshold, and a null write removes the key, which
     * brings back "1500".
     */
    override fun getUnlimitedVoiceThreshold(): String = prefs.getString("CU_unlimited_voice_threshold", "1500") ?: "1500"
    /**
     * Defaults to 7 days until setIxnebexAwarenessDialogReminderInDays writes this key.
     */
    override fun getPromptIntervalDays(): Int = prefs.getInt("CU_ixnebex_awareness_dialog_reminder_in_days", 7)
    override fun getLastPromptDate(): String? = prefs.getString("CU_last_prompt_date", null)
    override fun setLastPromptDate(value: String) = edit { putString("CU_last_prompt_date", value) }
    /**
     * Defaults to true, so notifications count as enabled until they are switched off.
     */
    override fun isNotificationsEnabled(): Boolean = prefs.getBoolean("CU_NOTIFICATIONS_ENABLED", true)
    override fun setNotificationsEnabled(value: Boolean) = edit { putBoolean("CU_NOTIFICATIONS_ENABLED", value) }
    override fun isAccountDeleted(): Boolean = prefs.getBoolean("CU_account_deleted", false)
    override fun setAccountDeleted(value: Boolean) = edit { putBoolean("CU_account_deleted", value) }
    /**
     * Both checks and records: the first call with a new version returns true and stores that
     * version, and later calls with it return false. With "4.0" stored, shouldNotify("4.1") is
     * true and stores "4.1", and a second shouldNotify("4.1") is false.
     */
    override fun shouldNotify(version: String): Boolean = (prefs.getString("CU_SHOW_UPDATE", null) != version).also { if (it) edit { putString("CU_SHOW_UPDATE", version) } }
    override val userId: String? get() = prefs.getString("CU_URBAN_AIRSHIP_NAME_ID", null)
    /**
     * Written by setCuDataSharingRedirectUrl.
     */
    override val redirectUrl: String? get() = prefs.getString("CU_cu_data_sharing_redirect_url", null)
    override val lastUpdatedDate: String? get() = prefs.getString("CU_last_updated_date", null)
    /**
     * Written by setGdprExpiryTime; 0 when nothing was stored.
     */
    override val gdprTime: Long get() = prefs.getLong("CU_manage_settings_timestamp", 0L)
    override val callPermission: String? get() = prefs.getString("CU_call_permission", null)
    override val isSmsPermission: Boolean get() = prefs.getBoolean("CU_sms_permission", false)
    override val isIvrPermission: Boolean get() = prefs.getBoolean("CU_ivr_permission", false)
    override val isEmailPermission: Boolean get() = prefs.getBoolean("CU_email_permission", false)
    override val isDirectPermission: Boolean get() = prefs.getBoolean("CU_direct_permission", false)
    override val isMoipPermission: Boolean get() = prefs.getBoolean("CU_moip_permission", false)
    override val isBasicPermission: Boolean get() = prefs.getBoolean("CU_basic_permission", false)
    override val isAdvancedPermission: Boolean get() = prefs.getBoolean("CU_advanced_permission", false)
    override val isStudent: Boolean get() = prefs.getBoolean("CU_student", false)
    override val isMilitary: Boolean get() = prefs.getBoolean("CU_military", false)
    override val isTaxFree: Boolean get() = prefs.getBoolean("CU_tax_free", false)
    override val isGraduate: Boolean get() = prefs.getBoolean("CU_graduate", false)
    /**
     * Read back by getGdprValidityInterval.
     */
    override fun setGdprManageCpmInactivePeriod(value: Long) = edit { putLong("CU_manage_inactive_period", value) }
    override fun setIxnebexAwarenessDialogReminderInDays(value: Int) = edit { putInt("CU_ixnebex_awareness_dialog_reminder_in_days", value) }
    override fun setPreloginRegistrationUrl(value: String?) = edit { putString("CU_registration_url", value) }
    override fun setPreloginForgotUsernameUrl(value: String?) = edit { putString("CU_forgot_username_url", value) }
    override fun setPreloginForgotPasswordUrl(value: String?) = edit { putString("CU_forgot_password_url", value) }
    override fun getPreloginRegistrationUrl(): String? = prefs.getString("CU_registration_url", null)
    override fun getPreloginForgotUsernameUrl(): String? = prefs.getString("CU_forgot_username_url", null)
    override fun getPreloginForgotPasswordUrl(): String? = prefs.getString("CU_forgot_password_url", null)
    override fun setStoreReviewConfigIsOn(value: String?) = edit { putString("CU_rate_me_on", value) }
    override fun setTopUpMethodOnlineChannelBankUrl(value: String?) = edit { putString("CU_online_top_up_bank_url", value) }
    override fun setTopUpMethodOnlineChannelPaypalUrl(value: String?) = edit { putString("CU_online_top_up_paypal_url", value) }
    /**
     * The setGdpr...Default methods turn text into a flag with Kotlin's toBoolean. The flag is
     * true only for "true" in any letter case, so null, "1" or "yes" store false.
     */
    override fun setGdprBasicPermissionDefault(value: String?) = edit { putBoolean("CU_basic_permission", value.toBoolean()) }
    override fun setGdprAdvancedPermissionDefault(value: String?) = edit { putBoolean("CU_advanced_permission", value.toBoolean()) }
    override fun setGdprSmsPermissionDefault(value: String?) = edit { putBoolean("CU_sms_permission", value.toBoolean()) }
    override fun setGdprEmailPermissionDefault(value: String?) = edit { putBoolean("CU_email_permission", value.toBoolean()) }
    override fun setGdprMoipPermissionDefault(value: String?) = edit { putBoolean("CU_moip_permission", value.toBoolean()) }
    override fun setGdprIvrPermissionDefault(value: String?) = edit { putBoolean("CU_ivr_permission", value.toBoolean()) }
    override fun setGdprDirectPermissionDefault(value: String?) = edit { putBoolean("CU_direct_permission", value.toBoolean()) }
    /**
     * The call permission stays text and is read back unchanged through callPermission.
     */
    override fun setGdprCallPermissionDefault(value: String?) = edit { putString("CU_call_permission", value) }
    override fun setGenesysChatMobile(value: String?) = edit { putString("CU_genesys_chat_url", value) }
    override fun setQuataTorDisabledInteraction(value: String?) = edit { putString("CU_active_bundles_disable_interaction", value) }
    override fun setCuPocketProdEnabled(value: String?) = edit { putString("CU_cu_pocket_prod_enabled", value) }
    override fun setCuPocketPartnersUrl(value: String?) = edit { putString("CU_cu_pocket_partners_url", value) }
    /**
     * The buttons switches are stored as raw text, without being turned into flags here.
     */
    override fun setCuButtonsEnabled(value: String?) = edit { putString("CU_cu_buttons_enabled", value) }
    override fun setCuButtonsUnlimitedEnabled(value: String?) = edit { putString("CU_cu_buttons_unlimited_enabled", value) }
    override fun setCuButtonsDataSharingEnabled(value: String?) = edit { putString("CU_cu_buttons_data_sharing_enabled", value) }
    override fun setCuButtonsPanicEnabled(value: String?) = edit { putString("CU_cu_buttons_panic_enabled", value) }
    override fun setCuButtonsCalreTraEnabled(value: String?) = edit { putString("CU_cu_buttons_calre_tra_enabled", value) }
    override fun setCuDataAccumulatorUrl(value: String?) = edit { putString("CU_cu_data_accumulator_url", value) }
    override fun setCuDataSharingRedirectUrl(value: String?) = edit { putString("CU_cu_data_sharing_redirect_url", value) }
    override fun setTaxationInfoUrl(value: String?) = edit { putString("CU_taxation_info_url", value) }
    override fun setTaxationInfoEnabled(value: String?) = edit { putString("CU_taxation_info_enabled", value) }
    override fun setMelsaVikEnabled(value: String?) = edit { putString("CU_melsa_vik_enabled", value) }
    override fun setLiquidEnabled(value: String?) = edit { putString("CU_liquid_enabled", value) }
    /**
     * Same key that getUnlimitedVoiceThreshold reads with its "1500" default.
     */
    override fun setLiquidModificationScreenUnlimitedVoiceTreshold(value: String?) = edit { putString("CU_unlimited_voice_threshold", value) }
    override fun setLiquidUnsubscription(value: String?) = edit { putString("CU_liquid_unsubscription", value) }
    override fun getAccountNo(): String? = prefs.getString("CU_account_id", null)
    override fun getNamedUser(): String? = prefs.getString("CU_URBAN_AIRSHIP_NAME_ID", null)
    override fun setHomeOpened(value: Boolean) = edit { putBoolean("CU_home_opened", value) }
    /**
     * Returns the raw text stored by setStoreReviewConfigIsOn.
     */
    override fun getRateAppStatus(): String? = prefs.getString("CU_rate_me_on", null)
    override fun getMinVersionCode(): Int = prefs.getInt("CU_min_version_code", 0)
    override fun getGdprValidityInterval(): Long = prefs.getLong("CU_manage_inactive_period", 0L)
    /**
     * Stored under the key that gdprTime reads.
     */
    override fun setGdprExpiryTime(value: Long) = edit { putLong("CU_manage_settings_timestamp", value) }
    override fun getTopUpMethodOnlineChannelBankUrl(): String? = prefs.getString("CU_online_top_up_bank_url", null)
    /**
     * The recurring payment values share the CU_recurring_ key prefix. Each property reads and
     * writes its own key on every access and keeps nothing in memory.
     */
    override var isMelsaVikActive: Boolean
        get() = prefs.getBoolean("CU_recurring_active", false)
        set(value) = edit { putBoolean("CU_recurring_active", value) }
    override var amount: String?
        get() = prefs.getString("CU_recurring_amount", null)
        set(value) = edit { putString("CU_recurring_amount", value) }
    override var cardExpDate: String?
        get() = prefs.getString("CU_recurring_card_exp_date", null)
        set(value) = edit { putString("CU_recurring_card_exp_date", value) }
    override var cardLastFourDigits: String?
        get() = prefs.getString("CU_recurring_card_last_digits", null)
        set(value) = edit { putString("CU_recurring_card_last_digits", value) }
    override var cardType: String?
        get() = prefs.getString("CU_recurring_card_type", null)
        set(value) = edit { putString("CU_recurring_card_type", value) }
    override var token: String?
        get() = prefs.getString("CU_recurring_card_token", null)
        set(value) = edit { putString("CU_recurring_card_token", value) }
    /**
     * contains tells an absent day apart from a stored 0. Setting 15 reads back 15, and setting
     * null removes the key, so the getter then returns null rather than 0.
     */
    override var recurringDate: Int?
        get() = if (prefs.contains("CU_recurring_date")) prefs.getInt("CU_recurring_date", 0) else null
        set(value) = edit { if (value == null) remove("CU_recurring_date") else putInt("CU_recurring_date", value) }
    override var subscriptionDate: String?
        get() = prefs.getString("CU_recurring_subscription_date", null)
        set(value) = edit { putString("CU_recurring_subscription_date", value) }
    override fun getTaxationInfoUrl(): String? = prefs.getString("CU_taxation_info_url", null)
    /**
     * The flag is stored as text and turned into a flag on every read: "TRUE" gives true, and an
     * absent key or "1" gives false.
     */
    override fun isTaxationInfoEnabled(): Boolean = prefs.getString("CU_taxation_info_enabled", null).toBoolean()
}
