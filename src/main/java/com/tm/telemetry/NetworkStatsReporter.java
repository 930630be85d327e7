/*
 * Takes snapshots of the device's traffic counters and sends them as "NetworkInterfaces"
 * telemetry. The constructor registers the object as a tag header with the Monitor and reports
 * once. Each later render() call collects a fresh snapshot, records it again and returns the same
 * JSON text. collectStats combines TrafficStats totals with the raw lines of /proc/net/dev, keyed
 * by line number.
 */
package com.tm.telemetry;

import android.net.TrafficStats;

import java.io.BufferedReader;
import java.io.FileReader;

import app.monitor2.DataSource;
import app.monitor2.DataSource.Renderer;
import app.monitor2.Monitor;
import com.evrovia.telemetry.HexUtils;
import device.info.DeviceStatsCollector;
import json.JsonObject;

public class NetworkStatsReporter implements DataSource, Renderer {
    public NetworkStatsReporter() {
        Monitor.getInstance().addTagHeader(this);
        this.report();
    }

    private String report() {
        JsonObject stats = this.collectStats();
        JsonObject container = new JsonObject();
        container.addObject("tcproc", stats);
        String message = container.toString();
        Monitor.getInstance().recordTelemetry(this.getTitle(), message);
        return message;
    }

    private JsonObject collectStats() {
        BufferedReader procReader = null;
        JsonObject statsJson = new JsonObject();
        String lastLineRead = null;
        // The timestamp is added before the try, so it is present even when everything else fails.
        statsJson.addLongString("ts", DeviceStatsCollector.getCurrentTimeMillis());

        try {
            // Each counter pair is written as rx#tx.
            statsJson.addString("sdkt", TrafficStats.getTotalRxBytes() + "#" + TrafficStats.getTotalTxBytes());
            statsJson.addString("sdkm", TrafficStats.getMobileRxBytes() + "#" + TrafficStats.getMobileTxBytes());
            procReader = new BufferedReader(new FileReader("/proc/net/dev"));
            int lineCount = 0;

            while((lastLineRead = procReader.readLine()) != null) {
                // The first two lines of /proc/net/dev are column headers.
                if (lineCount < 2) {
                    statsJson.addString("lnp" + lineCount, lastLineRead);
                } else {
                    // Interface lines have the form "name: counters". A colon at position 0, or no
                    // colon at all, sends the raw line to the lne branch.
                    int splitIndex = lastLineRead.indexOf(":");
                    if (splitIndex > 0) {
                        String iface = lastLineRead.substring(0, splitIndex).trim();
                        String data = lastLineRead.substring(splitIndex + 1).trim();
                        data = data.replaceAll("\\s+", "#");
                        statsJson.addString("ln" + lineCount, data + "#" + iface);
                    } else {
                        statsJson.addString("lne" + lineCount, lastLineRead);
                    }
                }

                ++lineCount;
            }
        } catch (Exception ex) {
            Monitor.logException(ex);
            // On failure, the fields collected so far are kept, plus the last line read, if any,
            // and the exception text.
            if (lastLineRead != null) {
                statsJson.addString("exl", lastLineRead);
            }

            statsJson.addString("exm", ex.toString());
        } finally {
            // Closing in finally releases the file whether or not reading failed.
            HexUtils.closeQuietly(procReader);
        }

        return statsJson;
    }

    @Override
    public String getTitle() {
        return "NetworkInterfaces";
    }

    @Override
    public String getSubtitle() {
        return "v{1}";
    }

    @Override
    public Renderer getPayload() {
        return this;
    }

    @Override
    public StringBuilder render() {
        return new StringBuilder(this.report());
    }
}
