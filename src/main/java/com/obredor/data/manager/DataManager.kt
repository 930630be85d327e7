/*
 * Declares the top-level data contract, exposing the DXL, CU and generic sub-managers and a
 * ServiceHap alongside login, credential, migration, terms and error-text operations. Only TAG has
 * a body here; every other member must be supplied by an implementer.
 */
package com.obredor.data.manager

import com.obredor.data.manager.cu.DataManagerCU
import com.obredor.data.manager.dxl.DataManagerDXL
import com.obredor.data.manager.generic.DataManagerGeneric
import com.obredor.network.api.ServiceHap
import com.obredor.network.messages.dxl.authentication.AuthenticationResponseDXL

import kotlin.Pair

interface DataManager {

    val dxl: DataManagerDXL
    val cu: DataManagerCU
    val generic: DataManagerGeneric
    val serviceHap: ServiceHap

    val userName: String?
    val password: String?
    val TAG: String
        get() = "DataManager"

    suspend fun isLoggedIn(): Boolean
    fun logout()

    fun shouldMigrate(): Boolean
    fun disableMigration()
    fun areCredentialsSaved(): Boolean
    fun clearCredentials()

    /**
     * Network login, username-password login and account switching all report their outcome only
     * as a Boolean.
     */
    suspend fun loginNetwork(): Boolean
    suspend fun loginUsernamePassword(username: String, password: String): Boolean
    suspend fun switchAccount(username: String, password: String): Boolean

    suspend fun authenticateDxlHapNetwork(): AuthenticationResponseDXL

    fun shouldDisplayTerms(): Boolean
    val widgetProxyTimeoutError: String?

    fun getTextConstantOrGenericError(key: String): Pair<String, String>
    /**
     * Each error is a pair of two strings, the same shape that getTextConstantOrGenericError
     * returns.
     */
    val genericError: Pair<String, String>
    val unavailabilityError: Pair<String, String>
    val noInternetError: Pair<String, String>

    suspend fun getAdobeMarketingId(): String?
}
