/*
 * Decides whether an event matches blacklist conditions, and builds the trace header map from
 * AppDataManager. isBlacklisted serializes the Event to JSON and blackListStatus walks the
 * condition objects. For each key, matching parses that JSON back into a Map and isMatching tests
 * the top-level value against a wildcard pattern. Within one object every key must match, any one
 * matching object blacklists the event, and parse errors count as no match.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.ixvoza.lib.seclibng.managers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.ixvoza.lib.seclibng.interfaces.EventManager
import com.ixvoza.lib.seclibng.interfaces.Logger
import com.ixvoza.lib.seclibng.models.Event
import com.ixvoza.lib.seclibng.utils.moshi
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException

internal class EventManagerImpl(private val logger: Logger, private val headerManager: AppDataManager) :
    EventManager {

    val TAG = "EventManager:"
    fun Boolean.toInt() = if (this) 1 else 0

    private fun isValidPattern(str: String): Boolean {
        // Counts how many ends of the pattern are stars (0 to 2); at most that many stars are
        // allowed, but never fewer than one, so "*abc*" (2 stars, 2 ends) and "a*b" (1 star, limit
        // 1) pass while "a*b*" (2 stars, 1 end) fails.
        val the_first_and_the_last = str.startsWith('*').toInt() + str.endsWith('*').toInt()
        val noOfStars = str.count { it == '*' }
        return noOfStars <= the_first_and_the_last.let { if (it == 0) 1 else it }
    }

    private fun isMatching(str: String, value: String): Boolean {
        // Each star becomes a run of digits, whitespace, word characters or hyphens, and matches()
        // needs the whole value to fit, ignoring case: "*net*" accepts "My-Network" but not
        // "net.work".
        val regex = str.replace("*", "[\\d\\s\\w-]*")
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(value)
        return matcher.matches()
    }

    private fun matching(event: String, key: String, value: String): Boolean {
        var result = false
        // Moshi reads JSON numbers in a Map as Double, so a property 5 is compared as the text
        // "5.0".
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<Map<*, *>> = moshi.adapter(Map::class.java)
        try {
            val properties = jsonAdapter.fromJson(event)
            if (isValidPattern(value) && properties?.containsKey(key) == true) {
                // A key present with a null value is compared as an empty string, which only a
                // pattern made of stars, or an empty one, can match.
                result = isMatching(value, (properties[key] ?: "").toString())
            }
        } catch (ignore: Exception) {
        }
        return result
    }

    private fun blackListStatus(jobEvent: String, patterns: JSONArray): Boolean {
        var isRestricted = false
        if (jobEvent.isEmpty()) return false
        try {
            val n = patterns.length()
            for (i in 0 until n) {
                val obj = patterns.optJSONObject(i)
                if (obj != null) {
                    val itr = obj.keys()
                    while (itr.hasNext()) {
                        val key = itr.next()
                        val value = obj.optString(key)
                        // Only the last key's result is kept, and the first failing key stops the
                        // object, so an object counts only if all its keys match; an empty object
                        // leaves the result false.
                        isRestricted = matching(jobEvent, key, value)
                        if (!isRestricted) break
                    }
                    if (isRestricted) {
                        logger.logVerbose(TAG, "Blacklisted Condition : $obj")
                        break
                    }
                }
            }
        } catch (ignore: JSONException) {
        }
        return isRestricted
    }

    override fun isBlacklisted(event: Event, blacklistConditions: JSONArray?): Boolean {
        // With no conditions the event is never blacklisted.
        blacklistConditions?.let { blacklistConditions ->
            val eventString = moshi().adapter<Event>().toJson(event)
            if (blackListStatus(eventString, blacklistConditions)) return true
        }
        return false
    }

    override val subjectId: String?
        get() = headerManager.subjectId

    override fun createEventHeaders(): MutableMap<String, String> {
        // A new map is built on each call, so a caller may change its entries without affecting
        // other calls.
        return mutableMapOf(
            "x-vf-trace-network-bearer" to headerManager.networkBearer,
            "x-vf-trace-source-version" to headerManager.tracesourceVersion,
            "x-vf-trace-subject-id" to headerManager.subjectId,
            "x-vf-trace-subject-region" to headerManager.subjectRegion,
            "install-id" to headerManager.installId,
            "seclib-client-version" to headerManager.clientVersion,
            "x-vf-trace-platform" to headerManager.platform,
            "x-vf-trace-os-name" to headerManager.osName,
            "x-vf-trace-os-version" to headerManager.osVersion,
            "x-vf-trace-application-name" to headerManager.applicationName,
            "x-vf-trace-user-agent" to headerManager.userAgent,
            "x-vf-trace-mcc" to headerManager.mcc,
            "x-vf-trace-mnc" to headerManager.mnc,
            "x-vf-trace-width" to headerManager.width,
            "x-vf-trace-height" to headerManager.height,
            "x-vf-trace-locale" to headerManager.locale,
            "x-vf-trace-carrier-name" to headerManager.carrierName
        )
    }
}
