package com.ixvoza.lib.seclibng.aspects.network

import org.json.JSONArray
import org.json.JSONObject

/** One API call as the Volley aspect records it: the request, and of the answer what is known. */
class APILogNG {
    var traceId: String = "NA"
    var httpResponseCode: Int = 0
    var httpResponseMessage: String = ""
    var endTimeUTC: String = ""
    var endTime: String = ""
    var requestMethod: String = "NA"
    var uRL: String = ""
    var requestHeaders: JSONObject? = null
    var requestBody: String = ""
    var contentDetails: JSONObject? = null
    var responseHeaders: JSONObject? = null
    var responseBody: String = ""
    var requestSize: String = "0"
    var requestSplunkComment: String = ""
    var preferredPayment: String = ""
    var hTMLFormatted: Boolean = false
}

/** What a request carries: its Content-* headers, one entry each, and its description. */
class ContentDetails(private val headers: Map<String, String>, private val description: String) {
    fun getContentInfo(): JSONArray = JSONArray().apply {
        headers.filterKeys { it.startsWith("Content-", ignoreCase = true) }.forEach { (k, v) -> put(JSONObject().put(k, v)) }
        put(JSONObject().put("request", description))
    }
}
