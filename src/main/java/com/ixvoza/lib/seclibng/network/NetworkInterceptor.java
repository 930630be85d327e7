/*
 * Records each HTTP call made through an OkHttp 3 client as a network event, but only while
 * SecLibInternal's status is on and network monitoring is not disabled. For a monitored call, it
 * fills a NetworkTransactionBean with the request date, method, URL and trace id, then proceeds
 * down the chain. It then adds the duration, content type, protocol, code and message, and hands
 * the bean to NetworkUtils.createNetworkEvent. If proceeding throws, an event carrying only the
 * error and request fields is recorded, and the exception is rethrown to the caller.
 */
package com.ixvoza.lib.seclibng.network;

import android.os.SystemClock;

import com.ixvoza.lib.seclibng.SecLibInternal;
import com.ixvoza.lib.seclibng.comms.EventFlushHelper;
import com.ixvoza.lib.seclibng.comms.Logger;
import com.ixvoza.lib.seclibng.comms.SharedPref;

import java.io.IOException;
import java.util.Date;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * This class implements an interceptor that records network events.
 */
public final class NetworkInterceptor extends BaseNetworkInterceptor implements Interceptor {

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {

    // When monitoring is off, the request is passed on to the network without recording an
    // event.
    if (SecLibInternal.getInstance().getZENRITOStatus() && !SharedPref.isNetworkMonitoringDisable()) {
      Request request = chain.request();
      NetworkTransactionBean bean = new NetworkTransactionBean();
      bean.setRequestDate(new Date());
      bean.setMethod(request.method());
      bean.setUrl(request.url().toString());
      Logger.d("NetworkInterceptor", "URL:" + request.url());
      bean.setTraceId(verifyTraceHeader(request.headers()));
      // Elapsed realtime is monotonic, so this fallback duration is unaffected by wall-clock
      // changes during the call.
      long startTime = SystemClock.elapsedRealtime();
      Response response;
      try {
        response = chain.proceed(request);
      } catch (Exception ex) {
        bean.setError(ex.toString());
        Logger.d("NetworkInterceptor", "Exception during Network interception " + ex.getMessage());
        NetworkUtils.createNetworkEvent(bean);
        // Rethrowing keeps the interceptor transparent to the caller, which sees the same failure
        // it would without monitoring.
        throw ex;
      }
      long endTime = SystemClock.elapsedRealtime();
      long tookMS = endTime - startTime;
      try {
        // OkHttp's own send and receive timestamps are preferred, and either being zero means they
        // are unavailable, so the elapsed interval is used; for example sent 1000 and received
        // 1250 gives 250 ms.
        if (response.receivedResponseAtMillis() == 0 || response.sentRequestAtMillis() == 0) {
          Logger.d("NetworkInterceptor", "start time:" + startTime);
          Logger.d("NetworkInterceptor", "stop time:" + endTime);
          Logger.d("NetworkInterceptor", "tookMs:" + tookMS);
          bean.setTookMs(tookMS);
        } else {
          long receivedAtMillis = response.receivedResponseAtMillis();
          long sentAtMillis = response.sentRequestAtMillis();
          Logger.d("NetworkInterceptor", "OkHttp-Sent-Millis:" + sentAtMillis);
          Logger.d("NetworkInterceptor", "OkHttp-Received-Millis" + receivedAtMillis);
          long diffInMills = receivedAtMillis - sentAtMillis;
          Logger.d("NetworkInterceptor", "diffInMills:" + diffInMills);
          bean.setTookMs(diffInMills);
        }
        final ResponseBody body = response.body();
        if (body != null && body.contentType() != null) {
          bean.setResponseContentType(body.contentType().toString());
        }
      } catch (Exception ex) {
        // On any failure here the elapsed interval is used and the content type becomes "NA", so
        // the event is still recorded.
        Logger.e("NetworkInterceptor", "Exception in header response:" + ex.toString());
        bean.setTookMs(tookMS);
        bean.setResponseContentType("NA");
      }
      bean.setProtocol(response.protocol().toString());
      bean.setResponseCode(response.code());
      bean.setResponseMessage(response.message());
      NetworkUtils.createNetworkEvent(bean);
      return response;
    } else {
      return chain.proceed(chain.request());
    }
  }

  /**
   * Verify ID Headers.
   * @param okHttpHeaders Header from request / response
   * @return the Trace ID from the Header
   */
  private String verifyTraceHeader(Headers okHttpHeaders) {
    // Scans the headers in order and compares names case-insensitively with the configured trace
    // key, returning the first match's value or "NA" when none matches.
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
