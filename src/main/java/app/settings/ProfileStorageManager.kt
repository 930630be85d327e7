/*
 * Declares the contract for a store of one user's profile and app settings: identity and contact
 * fields, login and onboarding state, consent and feature flags, remote-config values, GDPR
 * permissions and the recurring top-up. Callers write fields one at a time through setters and
 * read them back through getters, is-checks or properties. The interface fixes only names and
 * types, so defaults, persistence and what clearProfile and clearSession reset belong to the
 * implementation. Several getters are non-null while their setters accept null, so the
 * implementation must supply a value when nothing was stored.
 */
package app.settings

interface ProfileStorageManager {
    fun setMsisdn(value: String?)
    fun setSelectedTabIndex(value: Int)
    fun setCustomerType(value: String?)
    fun getLastLoginTime(): Long
    fun isLoggedIn(): Boolean
    fun setLastLoginTime(value: Long)
    fun isBiometricEnabled(): Boolean
    fun setAccountId(value: String?)
    fun getAccountId(): String?
    fun isPushEnabled(): Boolean
    fun setProfileName(value: String?)
    fun isOnboardingCompleted(): Boolean
    fun setPushEnabled(value: Boolean)
    fun setFirstName(value: String?)
    fun setLastName(value: String?)
    fun getFirstName(): String?
    fun getLastName(): String?
    fun setEmail(value: String?)
    fun setLanguage(value: String?)
    fun isHybridCustomer(): Boolean
    fun setBiometricEnabled(value: Boolean)
    fun getEmail(): String?
    fun setAssetId(value: String?)
    fun getAssetId(): String?
    fun getLanguage(): String?
    fun getProfileName(): String?
    fun setTariffName(value: String?)
    fun isPrepaid(): Boolean
    fun isPostpaid(): Boolean
    fun setBillingAccountId(value: String?)
    /**
     * Returns a non-null value although setTariffName accepts null. getBillingAccountId,
     * getSubscriptionId, getUserName, getAvatarUrl, getPreferredContact, getPostalCode,
     * getLoyaltyTier, getContractEndDate and getCustomerSince follow the same pattern, so an
     * implementation must map a null or absent value to some string.
     */
    fun getTariffName(): String
    fun setSubscriptionId(value: String?)
    fun setUserName(value: String?)
    fun getBillingAccountId(): String
    fun getSelectedTabIndex(): Int
    fun setOnboardingCompleted(value: Boolean)
    fun getSubscriptionId(): String
    fun isTermsAccepted(): Boolean
    fun setAvatarUrl(value: String?)
    fun isMarketingConsentGiven(): Boolean
    fun setTermsAccepted(value: Boolean)
    fun setDeviceName(value: String?)
    fun setAppVersion(value: String?)
    /**
     * Separate from getUsername and setUsername declared below, which are nullable; nothing here
     * makes the two pairs read the same stored value.
     */
    fun getUserName(): String
    fun getAvatarUrl(): String
    fun setPaymentMethod(value: String?)
    fun setPreferredContact(value: String?)
    fun setLastSyncTime(value: Long)
    fun isGuestUser(): Boolean
    fun setCustomerSegment(value: String?)
    fun setRegion(value: String?)
    fun setCity(value: String?)
    fun setPostalCode(value: String?)
    fun setAddress(value: String?)
    fun setBirthDate(value: String?)
    fun isEmailVerified(): Boolean
    fun getDeviceName(): String?
    fun isPhoneVerified(): Boolean
    fun setNickname(value: String?)
    fun getAppVersion(): String?
    fun setMarketingConsentGiven(value: Boolean)
    fun isDarkModeEnabled(): Boolean
    fun getPaymentMethod(): String?
    fun setTheme(value: String?)
    fun getPreferredContact(): String
    fun setLoyaltyTier(value: String?)
    fun setContractEndDate(value: String?)
    fun isFirstLaunch(): Boolean
    fun isRoamingEnabled(): Boolean
    fun setCustomerSince(value: String?)
    fun setOperatorName(value: String?)
    fun getCustomerSegment(): String?
    fun clearProfile()
    fun setGender(value: String?)
    fun setTitle(value: String?)
    fun getRegion(): String?
    fun isEBillEnabled(): Boolean
    fun isAutoTopUpEnabled(): Boolean
    fun setDefaultNumber(value: String?)
    fun isMultiLineAccount(): Boolean
    fun setSecondaryNumber(value: String?)
    fun clearSession()
    fun getCity(): String?
    fun getLoginCount(): Int
    fun getPostalCode(): String
    fun setProfileImagePath(value: String?)
    fun setPromoCode(value: String?)
    fun getAddress(): String?
    fun getLastSyncTime(): Long
    fun isNotificationPromptShown(): Boolean
    fun setDarkModeEnabled(value: Boolean)
    fun isVersionSeen(version: String): Boolean
    fun getBirthDate(): String?
    fun setLastSeenVersion(value: String?)
    fun isRatingPromptShown(): Boolean
    fun setAccountStatus(value: String?)
    fun setPlanCode(value: String?)
    fun getInstallTime(): Long
    fun getNickname(): String?
    fun getTheme(): String?
    fun setReferralCode(value: String?)
    fun isFamilyPlanMember(): Boolean
    fun setVoucherCode(value: String?)
    fun isCorporateUser(): Boolean
    fun isDataSaverEnabled(): Boolean
    fun isWifiCallingEnabled(): Boolean
    fun getLoyaltyTier(): String
    fun getContractEndDate(): String
    fun getCustomerSince(): String
    fun isTwoFactorEnabled(): Boolean
    fun setFirstLaunch(value: Boolean)
    /**
     * Like setAdobeMarketingId and setLastPromptDate, takes a non-null value, so callers must
     * resolve null before calling.
     */
    fun setOperatorCode(value: String)
    fun setRoamingEnabled(value: Boolean)
    fun setCountryCode(value: String?)
    fun setTimeZone(value: String?)
    fun setCurrency(value: String?)
    fun setInstallTime(value: Long)
    fun setLoginCount(value: Int)
    fun isAppRated(): Boolean
    fun isSmsConsentGiven(): Boolean
    fun setEBillEnabled(value: Boolean)
    fun isLocationConsentGiven(): Boolean
    fun getOperatorName(): String?
    fun getGender(): String?
    fun setBundleName(value: String?)
    fun setLastScreen(value: String?)
    fun setLastDeepLink(value: String?)
    fun getTitle(): String?
    fun setAutoTopUpEnabled(value: Boolean)
    fun setPushToken(value: String?)
    fun getDefaultNumber(): String?
    fun setTwoFactorEnabled(value: Boolean)
    fun setInstallationId(value: String?)
    fun isFlowAvailable(): Boolean
    fun saveNameUserId(value: String?)
    fun setOffer(value: String?)

    // Members the callers use beyond the list above; stored in shared preferences like the rest.
    fun getMsisdn(): String?
    fun getSavedMsisdn(): String?
    fun saveMsisdn(msisdn: String?)
    /**
     * Non-null, unlike getLanguage, which returns String?; how the code is derived is not fixed
     * here.
     */
    fun getLanguageCode(): String
    fun getUsername(): String?
    fun setUsername(value: String?)
    fun getPassword(): String?
    fun setPassword(value: String?)
    /**
     * SessionStorage also declares this setter; nothing in either interface links the two, unless
     * a single implementation backs both.
     */
    fun setRefreshToken(value: String?)
    fun setLoggedIn(value: Boolean)
    /**
     * A second writer beside setLastSyncTime; only getLastSyncTime has a reader, and this
     * interface does not say the two setters share a value.
     */
    fun setLastSync(value: Long)
    fun setCustomerId(value: String?)
    fun getProfileId(): String?
    fun getSessionId(): String?
    fun getStoredKey(): String?
    fun isOnline(): Boolean
    fun isStorageReady(): Boolean
    fun isProfileStored(): Boolean
    fun isCuProfileStored(): Boolean
    fun subscriberName(): String?
    fun getMobilePhone(): String?
    fun getVisitorId(): String?
    fun setAdobeMarketingId(value: String)
    fun saveHashedId(value: String?)
    fun saveDate(value: String?)
    fun getDiscussUrl(): String?
    fun getBundleId(): String?
    fun setBundleId(value: String?)
    fun getExcludedBundles(): String?
    fun getCartOfferJson(): String?
    fun setCartOfferJson(value: String?)
    fun getFormJson(): String?
    fun setSelectedExpiration(value: String?)
    /**
     * Write-only here: the interface declares no getter for this flag.
     */
    fun setProfileRefreshNeeded(value: Boolean)
    fun getLiquidState(): String?
    fun isLiquidTutorialPending(): Boolean
    fun setLiquidTutorialPending(value: Boolean)
    /**
     * Returned as a non-null string while its setter,
     * setLiquidModificationScreenUnlimitedVoiceTreshold, takes String?; callers parse it if they
     * need a number.
     */
    fun getUnlimitedVoiceThreshold(): String
    fun getPromptIntervalDays(): Int
    fun getLastPromptDate(): String?
    fun setLastPromptDate(value: String)
    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(value: Boolean)
    fun shouldNotify(version: String): Boolean
    fun isAccountDeleted(): Boolean
    fun setAccountDeleted(value: Boolean)
    /**
     * Read-only properties, including the permission and eligibility flags below: no setter for
     * them appears in this interface, so only the implementation decides their values.
     */
    val userId: String?
    val redirectUrl: String?
    val lastUpdatedDate: String?
    val gdprTime: Long
    val callPermission: String?
    val isSmsPermission: Boolean
    val isIvrPermission: Boolean
    val isEmailPermission: Boolean
    val isDirectPermission: Boolean
    val isMoipPermission: Boolean
    val isBasicPermission: Boolean
    val isAdvancedPermission: Boolean
    val isStudent: Boolean
    val isMilitary: Boolean
    val isTaxFree: Boolean
    val isGraduate: Boolean
    fun setGdprManageCpmInactivePeriod(value: Long)
    fun setIxnebexAwarenessDialogReminderInDays(value: Int)
    fun setPreloginRegistrationUrl(value: String?)
    fun setPreloginForgotUsernameUrl(value: String?)
    fun setPreloginForgotPasswordUrl(value: String?)
    fun getPreloginRegistrationUrl(): String?
    fun getPreloginForgotUsernameUrl(): String?
    fun getPreloginForgotPasswordUrl(): String?
    fun setStoreReviewConfigIsOn(value: String?)
    fun setTopUpMethodOnlineChannelBankUrl(value: String?)
    fun setTopUpMethodOnlineChannelPaypalUrl(value: String?)
    /**
     * Defaults for the GDPR permissions are passed as strings, while the matching current values
     * above are exposed as Boolean properties; the conversion is left to the implementation.
     */
    fun setGdprBasicPermissionDefault(value: String?)
    fun setGdprAdvancedPermissionDefault(value: String?)
    fun setGdprSmsPermissionDefault(value: String?)
    fun setGdprEmailPermissionDefault(value: String?)
    fun setGdprMoipPermissionDefault(value: String?)
    fun setGdprIvrPermissionDefault(value: String?)
    fun setGdprDirectPermissionDefault(value: String?)
    fun setGdprCallPermissionDefault(value: String?)
    fun setGenesysChatMobile(value: String?)
    fun setQuataTorDisabledInteraction(value: String?)
    fun setCuPocketProdEnabled(value: String?)
    fun setCuPocketPartnersUrl(value: String?)
    fun setCuButtonsEnabled(value: String?)
    fun setCuButtonsUnlimitedEnabled(value: String?)
    fun setCuButtonsDataSharingEnabled(value: String?)
    fun setCuButtonsPanicEnabled(value: String?)
    fun setCuButtonsCalreTraEnabled(value: String?)
    fun setCuDataAccumulatorUrl(value: String?)
    fun setCuDataSharingRedirectUrl(value: String?)
    fun setTaxationInfoUrl(value: String?)
    /**
     * Of these string switches, only this one has a Boolean reader, isTaxationInfoEnabled, so the
     * implementation must turn the stored string into true or false.
     */
    fun setTaxationInfoEnabled(value: String?)
    fun setMelsaVikEnabled(value: String?)
    fun setLiquidEnabled(value: String?)
    fun setLiquidModificationScreenUnlimitedVoiceTreshold(value: String?)
    fun setLiquidUnsubscription(value: String?)
    fun getAccountNo(): String?
    fun getNamedUser(): String?
    fun setHomeOpened(value: Boolean)
    fun getRateAppStatus(): String?
    fun getMinVersionCode(): Int
    /**
     * Paired with setGdprExpiryTime and the gdprTime property; all are Long, and the interface
     * states no unit.
     */
    fun getGdprValidityInterval(): Long
    fun setGdprExpiryTime(value: Long)
    fun getTopUpMethodOnlineChannelBankUrl(): String?
    /** The recurring top-up the line has: on or off, its amount, card, day of the month and start date. */
    var isMelsaVikActive: Boolean
    /**
     * Kept as text, not a number, so parsing and formatting the amount are the caller's job.
     */
    var amount: String?
    var cardExpDate: String?
    var cardLastFourDigits: String?
    var cardType: String?
    var token: String?
    var recurringDate: Int?
    var subscriptionDate: String?
    fun getTaxationInfoUrl(): String?
    fun isTaxationInfoEnabled(): Boolean
}
