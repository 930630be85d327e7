/*
 * Mutable record of one HTTP probe, filled through its setters and then rendered by toLogString.
 * Message and carrier never hold null, because their setters turn null into an empty text. The
 * timings, content length and message have no getters and are read only by toLogString, which
 * turns each start/end pair into a duration through span.
 */
package com.tm.config.result;

import com.tm.txflags.TextEscaper;

/**
 * The outcome of one HTTP connection probe: its status (0 on success, 5xx for the step that
 * failed) and message, the times of its connect, handshake and response, the bytes it moved, and
 * the network it ran on.
 */
public class HttpConnectionResult {
    private int status;
    private String message = "";
    private int contentLength;
    private long connectStartTime;
    private long connectEndTime;
    private long handshakeStartTime;
    private long handshakeEndTime;
    private long requestTime;
    private long responseTime;
    private int bytesIn;
    private int bytesOut;
    private int dataState;
    private int networkState;
    private int roaming;
    private String carrier = "";

    public void setStatus(int status) { this.status = status; }
    public int getStatus() { return status; }
    public void setMessage(String message) { this.message = message != null ? message : ""; }
    public void setContentLength(int contentLength) { this.contentLength = contentLength; }
    public void setConnectStartTime(long time) { this.connectStartTime = time; }
    public void setConnectEndTime(long time) { this.connectEndTime = time; }
    public void setHandshakeStartTime(long time) { this.handshakeStartTime = time; }
    public void setHandshakeEndTime(long time) { this.handshakeEndTime = time; }
    public void setRequestTime(long time) { this.requestTime = time; }
    public void setResponseTime(long time) { this.responseTime = time; }
    public void setBytesIn(int bytesIn) { this.bytesIn = bytesIn; }
    public int getBytesIn() { return bytesIn; }
    public void setBytesOut(int bytesOut) { this.bytesOut = bytesOut; }
    public int getBytesOut() { return bytesOut; }
    public void setDataState(int dataState) { this.dataState = dataState; }
    public int getDataState() { return dataState; }
    public void setNetworkState(int networkState) { this.networkState = networkState; }
    public int getNetworkState() { return networkState; }
    public void setRoaming(int roaming) { this.roaming = roaming; }
    public int getRoaming() { return roaming; }
    public void setCarrier(String carrier) { this.carrier = carrier != null ? carrier : ""; }
    public String getCarrier() { return carrier; }

    /**
     * Returns end minus start, or -1 when the start was never set (0 or below) or the end lies
     * before it; e.g. start 1000 and end 1250 give 250, while start 0 gives -1 whatever the end
     * is.
     */
    private static long span(long start, long end) {
        return start > 0 && end >= start ? end - start : -1;
    }

    /** "st{..}msg{..}cl{..}ct{..}hs{..}rt{..}bi{..}bo{..}": the spans in ms, -1 for a step that did not run. */
    public String toLogString() {
        // The message passes through TextEscaper so braces or backslashes in it cannot close its
        // field early; dataState, networkState, roaming and carrier are not part of this string.
        return "st{" + status + "}msg{" + TextEscaper.escape(message)
                + "}cl{" + contentLength + "}ct{" + span(connectStartTime, connectEndTime)
                + "}hs{" + span(handshakeStartTime, handshakeEndTime) + "}rt{" + span(requestTime, responseTime)
                + "}bi{" + bytesIn + "}bo{" + bytesOut + "}";
    }
}
