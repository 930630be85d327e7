/*
 * Records a network event for each Volley request sent by code outside the library. Advice on
 * parseNetworkResponse and onErrorResponse stores the raw response and the error in weak,
 * synchronized maps. Advice before RequestQueue.add attaches a single finished listener to each
 * queue. When a request finishes, that listener takes the request's entries out of the maps and
 * builds a JSON event from the URL, method, timing, status or error class and content type. It
 * hands the event, with the trace header value, to SecLibInternal.logNetworkevent, so an event
 * carries a status only if capture ran before the finished callback.
 */
package com.ixvoza.lib.seclibng;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixvoza.lib.seclibng.comms.EventFlushHelper;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.enums.EventType;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.json.JSONException;
import org.json.JSONObject;

@Aspect
public class VolleyAspect {
    private final static String LOG_TAG = "VolleyAspect";
    /**
     * The response each request was parsed from, captured before parsing and keyed by the request,
     * and the error each error listener was handed, keyed by the listener: several requests are
     * parsed at once on the dispatcher threads. The finished listener removes its request's entries.
     */
    private final Map<Object, NetworkResponse> networkResponses =
            Collections.synchronizedMap(new WeakHashMap<Object, NetworkResponse>());
    /**
     * Keyed by the listener object rather than the request, because getThis() inside
     * onErrorResponse is the listener; the finished listener looks the error up through
     * request.getErrorListener().
     */
    private final Map<Object, VolleyError> volleyErrors =
            Collections.synchronizedMap(new WeakHashMap<Object, VolleyError>());

    /**
     * Queues that already carry the finished listener, so it is registered once per queue.
     */
    private final Set<RequestQueue> registeredQueues =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<RequestQueue, Boolean>()));


    /**
     * Holds whatever initAspect threw, so aspectOf can report it as the cause of the missing
     * instance.
     */
    private static Throwable initFailureCause;

    static {
        // Any Throwable is caught so that loading the class still succeeds; the instance then
        // stays null, hasAspect returns false and aspectOf throws.
        try {
            initAspect();
        } catch (Throwable throwable) {
            initFailureCause = throwable;
        }
    }

    /**
     * The one shared instance whose maps and queue set all advice uses; it is null only when
     * construction failed.
     */
    public static VolleyAspect ajc$perSingletonInstance;

    private static void initAspect() {
        ajc$perSingletonInstance = new VolleyAspect();
    }

    public static VolleyAspect aspectOf() {
        if (ajc$perSingletonInstance ==  null) {
            throw new NoAspectBoundException("com.ixvoza.lib.seclibng.VolleyAspect",
                    initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    // Calls to RequestQueue.add made outside the library itself.
    @Pointcut("(call(* com.android.volley.RequestQueue.add(..)) && !within(com.ixvoza.lib..*))")
    public void volleyRequestQueue(final JoinPoint update) {
    }


    /**
     * Matches the execution of any method named parseNetworkResponse, so getThis() is the object
     * running it, normally the request, and that object becomes the map key.
     */
    @Before("execution(* parseNetworkResponse(..)) ")
    public void logParseNetworkResponse(JoinPoint joinPoint) {
        // Read on every call, so a change applies to later responses; while disabled nothing is
        // stored or removed, and older entries wait for the finished listener.
        if (SharedPref.isNetworkMonitoringDisable()) {
            return;
        }
        try {
            Logger.i(LOG_TAG, "parseNetworkResponse:");
            Object[] signatureArgs = joinPoint.getArgs();
            // The request's stored response is always cleared, and replaced when a new
            // NetworkResponse is captured.
            networkResponses.remove(joinPoint.getThis());

            // Guards against an overload with no arguments; if the first argument is not a
            // NetworkResponse, for example null, the request is left with no entry.
            if(null!=signatureArgs&&(signatureArgs.length>0)) {
                if (signatureArgs[0] instanceof NetworkResponse) {
                    networkResponses.put(joinPoint.getThis(), (NetworkResponse) signatureArgs[0]);
                }
            }

        }catch (Exception e){
            // Clearing the shared flag here means the finished listener, which returns early while
            // it is set, will not skip the next finished request.
            EventFlushHelper.setIsVolleyInvoke(false);
            Logger.e(LOG_TAG,"Exception in parseNetworkResponse: "+e.getMessage());
        }
    }

    /**
     * Matches any onErrorResponse execution, so getThis() is the error listener rather than the
     * request.
     */
    @Before("execution(* onErrorResponse(..)) ")
    public void logOnErrorResponse(JoinPoint joinPoint) {
        if (SharedPref.isNetworkMonitoringDisable()) {
            return;
        }
        try {
            Logger.i(LOG_TAG, "onErrorResponse:");
            Object[] signatureArgs = joinPoint.getArgs();
            // Removed first so that a listener reused across requests does not carry an earlier
            // error into a later event when the new argument is not a VolleyError.
            volleyErrors.remove(joinPoint.getThis());

            if((null!=signatureArgs)&&(signatureArgs.length>0)) {
                if (signatureArgs[0] instanceof VolleyError) {
                    volleyErrors.put(joinPoint.getThis(), (VolleyError) signatureArgs[0]);
                }
            }
        }catch (Exception e){
            EventFlushHelper.setIsVolleyInvoke(false);
            Logger.e(LOG_TAG,"Exception in onErrorResponse: "+e.getMessage());
        }
    }

    /**
     * Runs before each RequestQueue.add from outside the library. Nothing is registered when the
     * ZENRITO status is off or monitoring is disabled at the time of the add call.
     */
    @Before("volleyRequestQueue(*)")
    public void afterVolleyRequestQueue(JoinPoint joinPoint) {
        try {
            // Both checks happen at add time; a queue skipped here gets its listener at a later
            // add, once both checks allow it.
            if(!SecLibInternal.getInstance().getZENRITOStatus() || SharedPref.isNetworkMonitoringDisable()){
                return;
            }

            Logger.i(LOG_TAG,"RequestQueue");
            // Set.add returns false for a queue already present, which keeps a second listener off
            // it; weak keys let a discarded queue be collected.
            if(joinPoint.getTarget() instanceof RequestQueue && registeredQueues.add((RequestQueue) joinPoint.getTarget())) {
                ((RequestQueue)joinPoint.getTarget()).addRequestFinishedListener(new RequestQueue.RequestFinishedListener<StringRequest>() {
                    @Override
                    public void onRequestFinished(Request<StringRequest> request) {
                        try {

                            // Returning here while the flag is set logs nothing and leaves this
                            // request's map entries in place until the weak keys are collected.
                            if ((request == null)||(EventFlushHelper.isVolleyInvoke()))
                                return;

                            EventFlushHelper.setIsVolleyInvoke(false);
                            JSONObject eventString = new JSONObject();
                            // The time the finish callback ran, not the time the request was
                            // queued.
                            eventString.put("requestDate", new Date());

                            if (!TextUtils.isEmpty(request.getUrl())) {
                                // An unparsable URL throws MalformedURLException, which lands in
                                // the generic catch, so no event is logged for that request.
                                URL requestUrl = new URL(request.getUrl());
                                eventString.put("protocol", requestUrl.getProtocol());
                                eventString.put("endPoint", requestUrl.toString());
                            } else {
                                eventString.put("protocol", "NA");
                                eventString.put("endPoint", "NA");
                            }
                            // Unknown codes, including Volley's DEPRECATED_GET_OR_POST, come back
                            // as "NA".
                            String functionName = getRequestMethod(request.getMethod());

                            String traceHeaderName = "NA";
                            String traceIdKey = EventFlushHelper.getTraceIdKey();
                            Logger.i(LOG_TAG, "traceIdKey:" + traceIdKey);
                            // Request.getHeaders may throw AuthFailureError, which also ends in
                            // the generic catch without an event.
                            if (!traceIdKey.equalsIgnoreCase("NA") && (null != request.getHeaders()) && (!request.getHeaders().isEmpty())) {
                                traceHeaderName = verifyTraceHeader(request.getHeaders(), traceIdKey);
                                Logger.i(LOG_TAG, "traceHeaderName:" + traceHeaderName);
                            }

                            // A captured error takes precedence over the response captured for the
                            // same request, which came before it (a response that failed to parse).
                            // Both are removed, so they feed only this request's event.
                            NetworkResponse networkResponse = networkResponses.remove(request);
                            VolleyError volleyError = volleyErrors.remove(request.getErrorListener());
                            // Example: a parsed 201 response gives responseTimeinMS, responseCode
                            // 201 and responseMessage "Created"; a timeout that carried no
                            // response gives only the TimeoutError text, with no time or code.
                            if (null != networkResponse && null == volleyError) {
                                Logger.i(LOG_TAG, "networkResponse:");
                                eventString.put("responseTimeinMS", networkResponse.networkTimeMs);
                                eventString.put("responseCode", networkResponse.statusCode);
                                eventString.put("responseMessage", getStatusMessage(networkResponse.statusCode));
                            } else {
                                Logger.i(LOG_TAG, "volleyError:");
                                // This default stays when neither a response nor an error was
                                // captured, such as a request that finished without either advice
                                // running for it.
                                eventString.put("error", "NA");
                                if (null != volleyError) {
                                    if (null != volleyError.networkResponse) {
                                        eventString.put("responseTimeinMS", volleyError.networkResponse.networkTimeMs);
                                        eventString.put("responseCode", volleyError.networkResponse.statusCode);
                                    }

                                    // The checks run in order, so an error type that extends one
                                    // of these classes gets the text of the first class it
                                    // matches.
                                    if (volleyError instanceof TimeoutError) {
                                        eventString.put("error", "TimeoutError:Time out error");
                                    } else if (volleyError instanceof AuthFailureError) {
                                        eventString.put("error", "AuthFailureError:Server couldn't find the authenticated request.");
                                    } else if (volleyError instanceof ServerError) {
                                        eventString.put("error", "ServerError:Server is not responding..");
                                    } else if (volleyError instanceof NetworkError) {
                                        eventString.put("error", "NetworkError:Device is not connected to internet.");
                                    } else if (volleyError instanceof ParseError) {
                                        eventString.put("error", "ParseError:Parse Error");
                                    } else {
                                        eventString.put("error", "NA");
                                    }
                                }
                            }
                            // The request's body content type is what is recorded under
                            // responseContentType; no response header is read.
                            if (request.getBodyContentType() != null) {
                                eventString.put("responseContentType", request.getBodyContentType());
                            } else {
                                eventString.put("responseContentType", "NA");
                            }
                            // The function name is the HTTP method text, and traceHeaderName is
                            // the matched header value or "NA".
                            SecLibInternal.getInstance().logNetworkevent(functionName, eventString.toString(), EventType.NETWORK, traceHeaderName);

                        }catch (JSONException e){
                            EventFlushHelper.setIsVolleyInvoke(false);
                            Logger.e(LOG_TAG, "JSON Exception in volleyRequestQueue: " + e.toString());
                        }catch (Exception e){
                            EventFlushHelper.setIsVolleyInvoke(false);
                            Logger.e(LOG_TAG,"Exception in volleyRequestQueue: "+e.toString());
                        }
                    }
                });
            }
        }
        catch (Exception e){
            Logger.e(LOG_TAG,"Exception in afterVolleyRequestQueue: "+e.getMessage());
        }
    }



    /**
     * Returns the value of the first header whose name equals traceIdKey ignoring case, or "NA"
     * when none matches or iteration throws; e.g. headers {"X-Trace": "abc"} with key "x-trace"
     * give "abc". A matching header with a null value returns null.
     */
    private String verifyTraceHeader(Map<String, String> headers, String traceIdKey) {

        String traceHeaderName = "NA";
        try {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                String headerKey = entry.getKey();
                String headerValue = entry.getValue();
                if (headerKey != null && headerKey.equalsIgnoreCase(traceIdKey)) {
                    traceHeaderName = headerValue;
                    break;
                }
            }
        } catch (Exception exception) {
            traceHeaderName = "NA";
            Logger.e(LOG_TAG, "exception in verifyTraceHeader:" + exception.toString());
        }
        return traceHeaderName;
    }

    /**
     * Maps Volley's Request.Method constants to their names, for example Request.Method.PATCH to
     * "PATCH"; any other value stays "NA".
     */
    private String getRequestMethod(int method) {
        String methodName = "NA";
        switch (method) {
            case Request.Method.GET:
                methodName = "GET";
                break;
            case Request.Method.POST:
                methodName = "POST";
                break;
            case Request.Method.PUT:
                methodName = "PUT";
                break;
            case Request.Method.DELETE:
                methodName = "DELETE";
                break;
            case Request.Method.HEAD:
                methodName = "HEAD";
                break;
            case Request.Method.OPTIONS:
                methodName = "OPTIONS";
                break;
            case Request.Method.TRACE:
                methodName = "TRACE";
                break;
            case Request.Method.PATCH:
                methodName = "PATCH";
                break;
            default:
                break;
        }

        return methodName;
    }

    /**
     * Only the listed 2xx codes have text; any other code that reaches the success path yields
     * "NA". For example, 204 gives "No Content" and 304 gives "NA".
     */
    private String getStatusMessage(int statusCode) {
        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                return "OK";
            case HttpURLConnection.HTTP_CREATED:
                return "Created";
            case HttpURLConnection.HTTP_ACCEPTED:
                return "Accepted";
            case HttpURLConnection.HTTP_NOT_AUTHORITATIVE:
                return "Non-Authoritative Information";
            case HttpURLConnection.HTTP_NO_CONTENT:
                return "No Content";
            case HttpURLConnection.HTTP_RESET:
                return "Reset Content";
            case HttpURLConnection.HTTP_PARTIAL:
                return "Partial Content";
            // HttpURLConnection defines no constants for 207, 208 and 226, so these cases use the
            // numbers directly.
            case 207:
                return "Multi-Status";
            case 208:
                return "Already Reported";
            case 226:
                return "IM Used";
        }
        return "NA";
    }

}
