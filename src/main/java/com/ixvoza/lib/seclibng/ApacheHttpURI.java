/*
 * AspectJ aspect that watches HttpClient.execute calls made outside com.ixvoza.lib and records
 * each response as a network event. Before such a call on a DefaultHttpClient it installs a
 * request interceptor and a response interceptor that share one JSON object. The request side
 * stores the start time and method in the HttpContext and writes the date, protocol and host. The
 * response side adds headers, elapsed time, status and content type, then passes the result to
 * SecLibInternal.logNetworkevent. A single aspect instance is created in the static initializer
 * and served by aspectOf.
 */
package com.ixvoza.lib.seclibng;

import com.ixvoza.lib.seclibng.comms.EventFlushHelper;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.enums.EventType;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import java.net.URLConnection;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.protocol.HttpContext;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.json.JSONObject;

@Aspect
public class ApacheHttpURI {
    private static final String LOG_TAG = "ApacheHttpURI";

    /**
     * Returns the singleton built at class load; if that construction threw, the stored cause is
     * wrapped in a NoAspectBoundException instead.
     */
    public static ApacheHttpURI aspectOf() {
        if (perSingletonInstance == null) {
            throw new NoAspectBoundException("com.ixvoza.lib.seclibng.ApacheHttpURI", initFailureCause);
        } else {
            return perSingletonInstance;
        }
    }

    public static boolean hasAspect() {
        return perSingletonInstance != null;
    }

    public static ApacheHttpURI perSingletonInstance;
    private static Throwable initFailureCause;

    static {
        // Any failure while creating the instance is kept in initFailureCause rather than thrown,
        // so class loading succeeds and hasAspect reports false.
        try {
            postClinit();
        } catch (Throwable exception) {
            initFailureCause = exception;
        }

    }

    private static void postClinit() {
        perSingletonInstance = new ApacheHttpURI();
    }

    /**
     * Leaves out calls made from inside com.ixvoza.lib, so the library's own requests are not
     * intercepted.
     */
    @Pointcut("(call(* org.apache.http.client.HttpClient.execute(..)) && !within(com.ixvoza.lib.*..*))")
    public void httpClientExecute(JoinPoint thisJoinPoint) {

    }

    @Before("httpClientExecute(*)")
    public void afterHttpClientexecute(JoinPoint joinPoint)
    {
        // Does nothing when the ZENRITO status is off or network monitoring is disabled in shared
        // preferences.
        if(!SecLibInternal.getInstance().getZENRITOStatus() || SharedPref.isNetworkMonitoringDisable()){
            return;
        }
        Logger.i(LOG_TAG, "httpClientExecute");

        // Only DefaultHttpClient targets are instrumented, since the interceptors are added
        // through its methods; other HttpClient implementations pass through unlogged.
        if (joinPoint.getTarget() instanceof DefaultHttpClient) {
            final DefaultHttpClient defaultHttpClient = (DefaultHttpClient) joinPoint.getTarget();
            // Created once per intercepted execute call and captured by both interceptors, so the
            // response side adds to what the request side wrote for the same call.
            final JSONObject responseObj = new JSONObject();
            HttpRequestInterceptor requestInterceptor = new HttpRequestInterceptor() {
                @Override
                public void process(HttpRequest httpRequest, HttpContext httpContext) {
                    try {
                        // The start time and method go into this request's HttpContext, so the
                        // response side reads its own request's values.
                        httpContext.setAttribute("com.ixvoza.lib.seclibng.startNs", System.nanoTime());
                        if (httpRequest.getRequestLine() != null && httpRequest.getRequestLine().getMethod() != null) {
                            httpContext.setAttribute("com.ixvoza.lib.seclibng.eventElement", httpRequest.getRequestLine().getMethod());
                        }
                        responseObj.put("requestDate", new Date());
                        if (httpRequest.getRequestLine() != null && httpRequest.getRequestLine().getProtocolVersion() != null) {
                            responseObj.put("protocol", httpRequest.getRequestLine().getProtocolVersion());
                        } else {
                            responseObj.put("protocol", "NA");
                        }
                        Header[] requestHeaders = httpRequest.getAllHeaders();
                        // If several Host headers exist, the last one becomes endPoint; with none,
                        // endPoint is absent.
                        for (Header header : requestHeaders) {
                            if (header.getName().equalsIgnoreCase("Host")) {
                                responseObj.put("endPoint", header.getValue());
                            }
                        }
                    } catch (Exception e) {
                        Logger.e(LOG_TAG, "JSONException in network interception " + e.getMessage());
                    }
                }
            };
            // Each execute call builds new interceptor instances of the same anonymous classes, so
            // removing by class first stops the client from gaining another copy on every call.
            defaultHttpClient.removeRequestInterceptorByClass(requestInterceptor.getClass());
            defaultHttpClient.addRequestInterceptor(requestInterceptor);

            HttpResponseInterceptor responseInterceptor = new HttpResponseInterceptor() {
                @Override
                public void process(HttpResponse httpResponse, HttpContext httpContext) {
                    try {
                        responseObj.put("responseHeaders", Arrays.toString(httpResponse.getAllHeaders()));

                        // Elapsed time is measured with nanoTime, which wall-clock changes do not
                        // affect: a start stored at 2,000,000,000 ns and an end at 2,150,000,000
                        // ns gives 150 ms. A missing start attribute unboxes null and throws,
                        // which the catch below logs, so no event is sent.
                        long endTimeSystemAPI = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - (Long) httpContext.getAttribute("com.ixvoza.lib.seclibng.startNs"));

                        responseObj.put("responseTimeinMS", endTimeSystemAPI);
                        if (httpResponse.getStatusLine() != null) {

                            // Writing one key and removing the other leaves only error or
                            // responseMessage in the object when a later response on the same
                            // interceptors overwrites it.
                            if (isErrorResponseCode(httpResponse.getStatusLine().getStatusCode())) {
                                responseObj.put("error", httpResponse.getStatusLine().getReasonPhrase());
                                responseObj.remove("responseMessage");
                            } else {
                                responseObj.put("responseMessage", httpResponse.getStatusLine().getReasonPhrase());
                                responseObj.remove("error");
                            }
                            responseObj.put("responseCode", httpResponse.getStatusLine().getStatusCode());
                        } else {
                            responseObj.put("responseCode", "NA");
                        }
                        if (httpResponse.getEntity() != null && httpResponse.getEntity().getContentType() != null) {
                            responseObj.put("responseContentType", httpResponse.getEntity().getContentType());
                        } else {
                            responseObj.put("responseContentType", "NA");
                        }
                        Object requestMethod = httpContext.getAttribute("com.ixvoza.lib.seclibng.eventElement");
                        // The method comes from this request's context; when none was stored, "NA"
                        // is sent instead.
                        SecLibInternal.getInstance().logNetworkevent(requestMethod != null ? (String) requestMethod : "NA", responseObj.toString(), EventType.NETWORK, "");
                    } catch (Exception e) {
                        Logger.e(LOG_TAG, "JSONException in network interception " + e.getMessage());
                    }
                }
            };
            defaultHttpClient.removeResponseInterceptorByClass(responseInterceptor.getClass());
            defaultHttpClient.addResponseInterceptor(responseInterceptor);
        }

    }




    /**
     * Reads the trace header, whose name EventFlushHelper supplies, from the connection's request
     * properties. Returns "NA" when the library has no app context or the header is null or empty.
     */
    private String getTraceIdValue(URLConnection uRLConnection) {

        if (SecLibInternal.getInstance().getAppContext() != null) {
            String b3Trace = EventFlushHelper.getTraceIdKey();
            if (uRLConnection.getRequestProperty(b3Trace) != null && !uRLConnection.getRequestProperty(b3Trace).isEmpty()) {
                return uRLConnection.getRequestProperty(b3Trace);
            } else {
                return "NA";
            }
        } else {
            return "NA";
        }
    }

    // Codes outside 100..399 count as errors
    private boolean isErrorResponseCode(int responseCodeStr) {
        try {
            // An int always converts to plain digits, so the result comes from the range test
            // below: 204 gives false, while 404 and 99 give true.
            String strNumber = String.valueOf(responseCodeStr);

            if (!strNumber.equalsIgnoreCase("NA")) {
                int responseCode = Integer.parseInt(strNumber);
                return responseCode < 100 || responseCode >= 400;
            }
        } catch (Exception ex) {
            Logger.e(LOG_TAG, "Number Format Exception " + ex.getMessage());
            return true;
        }
        return true;
    }
}
