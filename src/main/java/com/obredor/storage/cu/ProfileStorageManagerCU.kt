/*
 * Declares the persisted profile and settings of the CU app: credentials, language, consent
 * permissions, service URLs, timestamps and feature flags. Most entries are read-write properties.
 * The permission get/set pairs accept a nullable string but return a Boolean, so the
 * implementation decides how a string maps to true or false and what null becomes.
 */
package com.obredor.storage.cu

interface ProfileStorageManagerCU {

    var userName: String?
    var userNamedUserId: String?
    var msisdn: String?
    var password: String?
    var urbanAvailable : Boolean
    fun getIsClosedApplication(): Boolean
    fun setIsClosedApplication(isClosed: Boolean)
    /**
     * p2COffer can be written, but p2CForm is a val, so callers of this interface can only read
     * it.
     */
    var p2COffer: String?
    val p2CForm: String?
    var adobeCloudId: String?
    var language: String?

    fun getMoipPermission(): Boolean
    fun setMoipPermission(moipPermission: String?)

    fun getIvrPermission(): Boolean
    fun setIvrPermission(ivrPermission: String?)

    fun getSmsPermission(): Boolean
    fun setSmsPermission(smsPermission: String?)

    fun getEmailPermission(): Boolean
    fun setEmailPermission(emailPermission: String?)

    var callPermission: String?
    var onlineTopUpBankUrl: String?
    var onlineTopUpPayPalUrl: String?
    var registrationUrl: String?
    var forgotUsernameUrl: String?
    var forgotPasswordUrl: String?
    var cuPocketPartnersUrl: String?

    var manageInactivePeriod: Long

    var manageSettingsTimestamp: Long
    var quataTorDisabledInteraction: String?

    fun getAdvancedPermission(): Boolean
    fun setAdvancedPermission(advancedPermission: String?)

    fun getBasicPermission(): Boolean
    fun setBasicPermission(basicPermission: String?)

    fun getDirectPermission() : Boolean
    fun setDirectPermission(directPermission : String?)

    /**
     * Read-only here, unlike most entries, so callers cannot set this login state through this
     * interface.
     */
    val is4GLoggedIn: Boolean

    fun areCredentialsSaved() : Boolean

    fun areNotificationsEnabled() : Boolean

    fun setNotificationsEnabled(enabled : Boolean)

    fun isWidgetEnabled(): Boolean

    fun setWidgetEnabled(enabled: Boolean)

    fun setUpdateVersion(version: String?)

    fun setDisplayTerms(displayTerms: Boolean)

    fun shouldDisplayTerms(): Boolean

    fun setMigrate(shouldMigrate: Boolean)

    fun shouldMigrate(): Boolean

    fun shouldShowUpdate(version: String?): Boolean

    /**
     *  Methods to save & get the rateMeIsOn value
     */
    var rateMeIsOn: String?

    var genesysChatUrl: String?

    fun getCuPocketIsEnabled(): Boolean
    fun setCuPocketIsEnabled(cuPocketIsEnabled: String?)
}
