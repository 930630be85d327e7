package com.tm.config.result;

import com.tm.ping.IcmpPinger;

/**
 * The outcome of one ping run: the target, the raw output of the ping command, the round-trip
 * times parsed from it, and an error code and message when it failed.
 */
public class PingResult {
    private final IcmpPinger.PingType pingType;
    private final String url;
    private final String output;
    private int errorCode;
    private String errorMessage;
    private double minRtt;
    private double avgRtt;
    private double maxRtt;
    private double mdevRtt;

    /** The pinger's own error code and message (0 and "" when the command ran) come with the output. */
    public PingResult(IcmpPinger.PingType pingType, String url, String output, int errorCode, String errorMessage) {
        this.pingType = pingType;
        this.url = url;
        this.output = output;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public IcmpPinger.PingType getPingType() { return pingType; }
    public String getUrl() { return url; }
    public String getOutput() { return output; }
    public int getErrorCode() { return errorCode; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public String getErrorMessage() { return errorMessage; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public double getMinRtt() { return minRtt; }
    public void setMinRtt(double minRtt) { this.minRtt = minRtt; }
    public double getAvgRtt() { return avgRtt; }
    public void setAvgRtt(double avgRtt) { this.avgRtt = avgRtt; }
    public double getMaxRtt() { return maxRtt; }
    public void setMaxRtt(double maxRtt) { this.maxRtt = maxRtt; }
    public double getMdevRtt() { return mdevRtt; }
    public void setMdevRtt(double mdevRtt) { this.mdevRtt = mdevRtt; }
}
