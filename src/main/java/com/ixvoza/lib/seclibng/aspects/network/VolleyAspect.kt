/*
 * Records finished Volley requests as APILogNG entries by attaching a RequestEventListener to each
 * RequestQueue the first time add() is called on it. The before-advice on add() registers the
 * listener, and the listener calls logEvent on REQUEST_FINISHED to copy the method, URL, headers,
 * body and trace id into a record. Two further advices run before listener callbacks and store the
 * first argument, a VolleyError or a NetworkResponse, in fields shared by all requests. Every
 * advice first checks networkStatus and zenritoStatus and returns when either is false.
 */
package com.ixvoza.lib.seclibng.aspects.network

import com.ixvoza.lib.seclibng.aspects.BaseAspect
import com.ixvoza.lib.seclibng.provider.ComponentsProvider
import com.ixvoza.lib.seclibng.utils.stringDate
import java.net.HttpURLConnection
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import org.aspectj.lang.JoinPoint
import java.util.Collections
import java.util.WeakHashMap

@Aspect
class VolleyAspect : BaseAspect() {
    /**
     * The two listener advices share these fields: each one clears one field and may set the
     * other, so after either advice runs, at most one of the two is non-null.
     */
    private var networkResponse: NetworkResponse? = null
    private var volleyError: VolleyError? = null
    /**
     * Weak keys let an unreferenced queue drop out of the set, and the synchronized wrapper guards
     * add() calls made on different threads.
     */
    private val registeredQueues: MutableSet<RequestQueue> =
        Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<RequestQueue, Boolean>()))

    @Pointcut("call(public * com.android.volley.RequestQueue.add(..))")
    fun volleyRequestQueue(joinPoint: JoinPoint?) {
    }

    @Before("volleyRequestQueue()")
    fun afterVolleyRequestQueue(joinPoint: JoinPoint) {
        try {
            if (!zenritoStatus) {
                return
            }
            if (!networkStatus) return
            // The listener is added once per queue, only when the call target is a RequestQueue.
            if (joinPoint.target is RequestQueue) {
                val reqQueue = joinPoint.target as RequestQueue
                // add() returns false for a queue already present, so each live queue gets exactly
                // one listener even though every add() call reaches this advice.
                if (!registeredQueues.add(reqQueue)) return
                reqQueue.addRequestEventListener(object : RequestQueue.RequestEventListener {
                    override fun onRequestEvent(request: Request<*>, event: Int) {
                        try {
                            // Only REQUEST_FINISHED produces a record, and any exception from
                            // logEvent is swallowed inside the listener so it never reaches
                            // Volley's event dispatch.
                            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                                logEvent(request)
                            }
                        } catch (e: Exception) {
                        }
                    }
                })
            }
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in afterVolleyRequestQueue: " + e.message)
        }
    }

    @Before(
        "execution (* com.android.volley.Response.ErrorListener.onErrorResponse(..)) && " +
            "withincode(public void com.android.volley.toolbox.BasicNetwork.performRequest(com.android.volley.Request<?>))",
    )
    fun logOnErrorResponse(joinPoint: JoinPoint) {
        if (!networkStatus) return
        if (!zenritoStatus) return
        try {
            logException(LOG_TAG, "onErrorResponse:")
            val argValues = joinPoint.args
            // Cleared first, so a call whose first argument is not a VolleyError keeps no error
            // from an earlier request.
            volleyError = null
            if (argValues != null && argValues.isNotEmpty()) {
                val args = argValues[0]
                if (args is VolleyError) {
                    networkResponse = null
                    volleyError = args
                }
            }
        } catch (e: Exception) {
            logException(LOG_TAG, "Exception in onErrorResponse: ${e.message}")
        }
    }

    @Before(
        "execution (* com.android.volley.Response.Listener.onResponse(..)) && " +
            "withincode(public void com.android.volley.toolbox.BasicNetwork.performRequest(com.android.volley.Request<?>))",
    )
    fun logParseNetworkResponse(joinPoint: JoinPoint) {
        if (!networkStatus) return
        if (!zenritoStatus) return
        try {
            logVerbose("VolleyAspect", "parseNetworkResponse:")
            val argValues = joinPoint.args
            // Same pattern as the error advice: cleared first, and only a NetworkResponse argument
            // is stored.
            networkResponse = null
            if (argValues != null && argValues.isNotEmpty()) {
                val args = argValues[0]
                if (args is NetworkResponse) {
                    volleyError = null
                    networkResponse = args
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun logEvent(request: Request<*>?) {
        try {
            if (request == null) return
            // The finish event carries no response, so the record keeps only request data:
            // response code 0, an empty message and body, and empty response-header JSON.
            val oApiLog = APILogNG()
            // The header map is fetched once for each use, and the trace id comes from the key
            // supplied by ComponentsProvider.
            oApiLog.traceId = request.getHeaders().traceId
            oApiLog.httpResponseCode = 0
            oApiLog.httpResponseMessage = ""
            val date = stringDate
            oApiLog.endTimeUTC = date
            oApiLog.endTime = date
            oApiLog.requestMethod = getRequestMethod(request.getMethod())
            oApiLog.uRL = request.getUrl()
            oApiLog.requestHeaders = getMapToJSON(request.getHeaders(), false)
            // A null body becomes an empty string, and any other byte array is decoded as UTF-8 by
            // Kotlin's String constructor.
            oApiLog.requestBody = request.getBody()?.let { String(it) } ?: ""
            val contentDetail = ContentDetails(request.getHeaders(), request.toString())
            oApiLog.contentDetails = getJSONArrayToJSONObject(contentDetail.getContentInfo())
            oApiLog.responseHeaders = getMapToJSON(HashMap(), false)
            oApiLog.responseBody = ""
            // The request size is the number of header entries, not bytes, so a request with 3
            // headers records "3".
            val size: Int = request.getHeaders().size
            oApiLog.requestSize = size.toString()
            oApiLog.requestSplunkComment = ""
            oApiLog.preferredPayment = "1"
            oApiLog.hTMLFormatted = false
            var apiLogArray: ArrayList<APILogNG?>? = apiInMemoryList
            if (null == apiLogArray) apiLogArray = ArrayList()
            apiLogArray.add(oApiLog)
        } catch (e: Exception) {
        }
    }

    /**
     * Converts Volley's integer Request.Method constants to verb names; any value not listed here
     * yields "NA".
     */
    private fun getRequestMethod(iMethod: Int): String {
        when (iMethod) {
            Request.Method.GET ->
                return "GET"
            Request.Method.POST -> return "POST"
            Request.Method.PUT -> return "PUT"
            Request.Method.DELETE -> return "DELETE"
            Request.Method.HEAD -> return "HEAD"
            Request.Method.OPTIONS -> return "OPTIONS"
            Request.Method.TRACE -> return "TRACE"
            Request.Method.PATCH -> return "PATCH"
        }
        return "NA"
    }

    private fun VolleyError.getVolleyError(): String? {
        return null
    }

    /**
     * Gives reason phrases for 2xx codes only, for example 200 to "OK" and 207 to "Multi-Status".
     * Any other code, such as 404, returns null.
     */
    private fun getStatusMessage(iStatusCode: Int): String? {
        var lsMessage: String? = null
        when (iStatusCode) {
            // 2XX Success
            HttpURLConnection.HTTP_OK -> lsMessage = "OK"
            HttpURLConnection.HTTP_CREATED -> lsMessage = "Created"
            HttpURLConnection.HTTP_ACCEPTED -> lsMessage = "Accepted"
            HttpURLConnection.HTTP_NOT_AUTHORITATIVE -> lsMessage = "Non-Authoritative Information"
            HttpURLConnection.HTTP_NO_CONTENT -> lsMessage = "No Content"
            HttpURLConnection.HTTP_RESET -> lsMessage = "Reset Content"
            HttpURLConnection.HTTP_PARTIAL -> lsMessage = "Partial Content"
            207 -> lsMessage = "Multi-Status"
            208 -> lsMessage = "Already Reported"
            226 -> lsMessage = "IM Used"
            else -> {}
        }
        return lsMessage
    }

    companion object {
        private const val LOG_TAG = "VolleyAspect"
    }
}

// Looks up the trace id header under the configured key, "NA" when absent
private val Map<String, String>.traceId: String
    /**
     * When ComponentsProvider has no instance, the literal "NA" is used as the lookup key, and a
     * missing header yields "NA" either way.
     */
    get () =  get(ComponentsProvider.getInstance()?.traceIdKey ?: "NA") ?: "NA"
