/*
 * Records each HTTP call made through the older com.squareup.okhttp client as a network event,
 * gated by the same status and monitoring checks as the OkHttp 3 interceptor. It builds a
 * NetworkTransactionBean from the request and proceeds down the chain. It then takes the duration
 * from OkHttp's sent and received millisecond response headers when both exist, or else from
 * elapsed realtime. The bean is passed to NetworkUtils.createNetworkEvent. A failure while
 * proceeding records an error-only event and is rethrown.
 */
package com.ixvoza.lib.seclibng.network;

import android.os.SystemClock;

import com.squareup.okhttp.Headers;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Protocol;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;
import com.ixvoza.lib.seclibng.SecLibInternal;
import com.ixvoza.lib.seclibng.comms.EventFlushHelper;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import java.io.IOException;
import java.util.Date;

/**
 * This class implements an interceptor that records network events.
 */


public class OkHTTPInterceptor extends BaseNetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {


        // When monitoring is disabled, the request is passed on to the network without recording
        // an event.
        if (SecLibInternal.getInstance().getZENRITOStatus() && !SharedPref.isNetworkMonitoringDisable()) {

            Request request = chain.request();
            NetworkTransactionBean bean = new NetworkTransactionBean();
            bean.setRequestDate(new Date());
            bean.setMethod(request.method());
            bean.setUrl(request.url().toString());
            Logger.d("NetworkInterceptor", "URL:" + request.url());
            bean.setTraceId(verifyTraceHeader(request.headers()));

            long startTime = SystemClock.elapsedRealtime();
            Response response;
            try {
                response = chain.proceed(request);
            } catch (Exception ex) {
                bean.setError(ex.toString());
                Logger.d("NetworkInterceptor", "Exception during OkHTTPInterceptor interception: " + ex.getMessage());
                NetworkUtils.createNetworkEvent(bean);
                throw ex;
            }
            long endTime = SystemClock.elapsedRealtime();
            long tookMS = endTime - startTime;
            // The body is read once here and used only after timing, to record the content type.
            ResponseBody body = response.body();
            try {
                Headers headers = response.headers();
                // Both headers must be present for the header-based duration, and otherwise the
                // elapsed interval measured around proceed is used.
                if ((headers != null && headers.toMultimap().containsKey("OkHttp-Sent-Millis"))
                        && headers.toMultimap().containsKey("OkHttp-Received-Millis")) {
                    // The header values are parsed as longs, and a non-numeric value throws into
                    // the catch below, which falls back to the elapsed interval; for example
                    // "1000" and "1400" give 400 ms.
                    long sentAtMillis = Long.valueOf(headers.get("OkHttp-Sent-Millis"));
                    long receivedAtMillis = Long.valueOf(headers.get("OkHttp-Received-Millis"));
                    long diffInMills = receivedAtMillis - sentAtMillis;
                    Logger.d("NetworkInterceptor", "OkHttp-Sent-Millis:" + sentAtMillis);
                    Logger.d("NetworkInterceptor", "OkHttp-Received-Millis" + receivedAtMillis);
                    Logger.d("NetworkInterceptor", "diffInMills:" + diffInMills);
                    bean.setTookMs(diffInMills);

                } else {
                    Logger.d("NetworkInterceptor", "start time:" + startTime);
                    Logger.d("NetworkInterceptor", "stop time:" + endTime);
                    Logger.d("NetworkInterceptor", "tookMs:" + tookMS);
                    bean.setTookMs(tookMS);

                }
            } catch (Exception ex) {
                // Unlike the OkHttp 3 interceptor, the content type is left unset here, so the
                // bean reports it as "NA" unless the body supplies one below.
                Logger.e("NetworkInterceptor", "Exception in header response:" + ex.toString());
                bean.setTookMs(tookMS);
            }


            bean.setProtocol(response.protocol().toString());
            bean.setResponseCode(response.code());
            bean.setResponseMessage(response.message());
            if (body.contentType() != null) {
                bean.setResponseContentType(body.contentType().toString());
            }

            NetworkUtils.createNetworkEvent(bean);
            return response;
        } else {
            // Unmonitored calls are passed through unchanged, and no bean or event is created.
            return chain.proceed(chain.request());
        }

    }

    /**
     * Verify ID Headers.
     *
     * @param okHttpHeaders Header from request / response
     * @return the Trace ID from the Header
     */
    private String verifyTraceHeader(Headers okHttpHeaders) {
        // Returns the value of the first header whose name matches the configured trace key
        // ignoring case, or "NA" when the request carries no such header.
        String traceIdHeader = EventFlushHelper.getTraceIdKey();
        int length = okHttpHeaders.size();
        for (int i = 0; i < length; i++) {
            String header = okHttpHeaders.name(i);
            String value = okHttpHeaders.value(i);
            if (header.equalsIgnoreCase(traceIdHeader)) {
                return value;
            }
        }
        return "NA";
    }

}
