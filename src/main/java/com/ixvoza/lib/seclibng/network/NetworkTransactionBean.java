/*
 * Holds the details of one intercepted network call, filled by both interceptors through
 * package-private setters and then passed to NetworkUtils.createNetworkEvent.
 */
package com.ixvoza.lib.seclibng.network;

import java.util.Date;

public class NetworkTransactionBean {

  /**
   * Set only when proceeding down the chain threw, in which case the response fields stay null.
   */
  private String error;
  private Date requestDate;
  private String method;
  private String protocol;
  private Integer responseCode;
  private String responseMessage;
  private String responseContentType;
  /**
   * Boxed so it stays null until an interceptor measures the call, either from OkHttp timestamps
   * or from elapsed realtime.
   */
  private Long tookMs;
  private String url;
  private String traceId;


  void setRequestDate(Date date) {
    this.requestDate = date;
  }

  Date getRequestDate() {
    return requestDate;
  }

  String getError() {
    return error;
  }

  void setError(String error) {
    this.error = error;
  }


  String getMethod() {
    return method;
  }

  void setMethod(String method) {
    this.method = method;
  }

  String getProtocol() {
    return protocol;
  }

  void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  Integer getResponseCode() {
    return responseCode;
  }

  void setResponseCode(Integer responseCode) {
    this.responseCode = responseCode;
  }

  /**
   * Unset content types, such as for a failed call or a body without a type, read as "NA" rather
   * than null.
   */
  String getResponseContentType() {
    if (responseContentType != null) {
      return responseContentType;
    } else {
      return "NA";
    }
  }

  void setResponseContentType(String responseContentType) {
    this.responseContentType = responseContentType;
  }

  String getResponseMessage() {
    return responseMessage;
  }

  void setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
  }

  Long getTookMs() {
    return tookMs;
  }

  void setTookMs(Long tookMs) {
    this.tookMs = tookMs;
  }

  String getUrl() {
    return url;
  }

  void setUrl(String url) {
    this.url = url;
  }

  String getTraceId() {
    return traceId;
  }

  void setTraceId(String traceId) {
    this.traceId = traceId;
  }

}
