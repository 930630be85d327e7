package com.ixvoza.lib.seclibng.interfaces

import com.ixvoza.lib.seclibng.models.Event
import org.json.JSONArray

/** Filters events against the blacklist and builds the headers a flush is sent with. */
internal interface EventManager {
    val subjectId: String?

    fun isBlacklisted(event: Event, blacklistConditions: JSONArray?): Boolean

    fun createEventHeaders(): MutableMap<String, String>
}
