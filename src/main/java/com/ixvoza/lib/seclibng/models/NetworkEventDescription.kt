/*
 * Records one network call for JSON output. Request date, endpoint and response details are
 * serialised under their Json names, while trace ID, HTTP type and start time are kept out of the
 * JSON.
 */
package com.ixvoza.lib.seclibng.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class NetworkEventDescription(
    @Json(name = "requestDate") val requestDate: String,
    @Json(ignore = true) var traceId: String = "NA",
    @Json(ignore = true) var httpType: String = "NA",
    @Json(name = "endPoint") var url: String,
    @Json(ignore = true) val startTime: Long = System.currentTimeMillis()
) {
  companion object {
    @Json(ignore = true)
    const val TRACE_ID_KEY = "vf-trace-transaction-id"
  }

  @Json(name = "responseCode")
  var responseCode: Int = 0

  @Json(name = "protocol")
  var protocol: String? = null

  @Json(name = "responseContentType")
  var responseContentType: String? = null

  @Json(name = "responseMessage")
  var responseMessage: String? = null

  @Json(name = "error")
  var error: String? = null

  @Json(name = "responseTimeinMS")
  var tookMs: Long = 0

  /**
   * Passes the URL, and the response message and error when they are not null, through masked with
   * the given settings and replaces them in place. Null fields stay null.
   */
  fun mask(pii : DynamicPII = DynamicPII.default()) {
      responseMessage = responseMessage?.masked(pii)
      url = url.masked(pii)
      error = error?.masked(pii)
  }
}
