/*
 * Persists DXL tokens and per-number wifi timestamps in one private SharedPreferences file, and
 * every key it writes carries the DXL_ prefix. Each getter reads straight from preferences and
 * each setter writes with apply, so nothing is cached in memory. The username is parsed out of the
 * stored JWS on every read. As a singleton implementing both the auth and wifi interfaces, it
 * serves both through one preferences handle.
 */
package com.obredor.storage.dxl

import android.app.Application
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences

import com.auth0.android.jwt.JWT

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StorageManagerDXL @Inject constructor(application: Application) :
    AuthStorageManagerDXL, WifiStorageManagerDXL {

    private val mPref: SharedPreferences
    private val prefFileName = "mycu_pref_file"

    /**
     * Prepended to every key, so ACCESS_TOKEN is stored as DXL_ACCESS_TOKEN, which keeps these
     * entries apart from other keys in the file.
     */
    private val prefix = "DXL_"
    private val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"
    private val KEY_EXPIRES_AT = "EXPIRES_AT"
    private val KEY_JWS = "JWS"
    private val KEY_TOKEN_TYPE = "TOKEN_TYPE"

    private val KEY_REFRESH_TOKEN = "REFRESH_TOKEN"
    private val KEY_REFRESH_TOKEN_EXPIRES = "REFRESH_TOKEN_EXPIRES"
    private val KEY_EXPIRES_IN = "EXPIRES_IN"
    private val KEY_ISSUED_AT = "ISSUED_AT"

    private val KEY_SCOPE = "SCOPE"

    // key prefix for the per-msisdn voice over wifi timestamps
    private val KEY_DXL_TIME = "TIME_"

    init {
        mPref = application.getSharedPreferences(prefFileName, MODE_PRIVATE)
    }

    override var accessToken: String?
        get() = mPref.getString(prefix + KEY_ACCESS_TOKEN, null)
        set(value) {
            // Writing null removes the key, so the getter returns null again.
            mPref.edit().putString(prefix + KEY_ACCESS_TOKEN, value).apply()
        }

    /**
     * A token time that was never stored reads as -1.
     */
    override var expiresAt: Long
        get() = mPref.getLong(prefix + KEY_EXPIRES_AT, -1)
        set(value) {
            mPref.edit().putLong(prefix + KEY_EXPIRES_AT, value).apply()
    }

    override var jws: String?
        get() = mPref.getString(prefix + KEY_JWS, null)
        set(value) {
            mPref.edit().putString(prefix + KEY_JWS, value).apply()
        }

    override var tokenType: String?
        get() = mPref.getString(prefix + KEY_TOKEN_TYPE, null)
        set(value) {
            mPref.edit().putString(prefix + KEY_TOKEN_TYPE, value).apply()
        }

    override var refreshToken: String?
        get() = mPref.getString(prefix + KEY_REFRESH_TOKEN, null)
        set(value) {
            mPref.edit().putString(prefix + KEY_REFRESH_TOKEN, value).apply()
        }

    override var refreshTokenExpires: Long
        get() = mPref.getLong(prefix + KEY_REFRESH_TOKEN_EXPIRES, -1)
        set(value) {
            mPref.edit().putLong(prefix + KEY_REFRESH_TOKEN_EXPIRES, value).apply()
        }

    override var expiresIn: Long
        get() = mPref.getLong(prefix + KEY_EXPIRES_IN, -1)
        set(value) {
            mPref.edit().putLong(prefix + KEY_EXPIRES_IN, value).apply()
        }

    override var issuedAt: Long
        get() = mPref.getLong(prefix + KEY_ISSUED_AT, -1)
        set(value) {
            mPref.edit().putLong(prefix + KEY_ISSUED_AT, value).apply()
        }

    override var scope: String?
        get() = mPref.getString(prefix + KEY_SCOPE, null)
        set(value) {
            mPref.edit().putString(prefix + KEY_SCOPE, value).apply()
        }

    /**
     * A missing timestamp reads as 0. The key is DXL_TIME_ followed by the number, so msisdn 123
     * uses DXL_TIME_123.
     */
    override fun getBellaToStatusTimestamp(msisdn: String): Long =
            mPref.getLong(prefix + KEY_DXL_TIME + msisdn, 0)

    override fun setBellaToStatusTimestamp(msisdn: String, timestamp: Long) {
            mPref.edit().putLong(prefix + KEY_DXL_TIME + msisdn, timestamp).apply()
    }

    /**
     * Decodes the stored JWS on each access and returns its usr claim. A null JWS, or any
     * exception while parsing, yields null.
     */
    override val jwsUsername: String?
        get() = try {
            jws?.let {
                JWT(it).getClaim("usr").asString()
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Removes every entry in the file, not only the DXL_ ones, and writes asynchronously.
     */
    fun clear() {
        mPref.edit().clear().apply()
    }
}
