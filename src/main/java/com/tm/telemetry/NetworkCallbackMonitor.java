/*
 * Listens to Android network callbacks and to cell and signal updates, and turns each event into a
 * bracketed text record. Records are batched and sent as "NwOb" telemetry. On API 24 and later,
 * register subscribes to the hub's tick and service listeners and to the connectivity callback,
 * then logs START; unregister reverses this and logs STOP. Cell and signal updates only cache the
 * latest data-carrying location and signal, and these are embedded in every later event string.
 * recordEvent appends to a bounded log, then tries a flush, which sends and empties the log at
 * most once per ten minutes.
 */
package com.tm.telemetry;

import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.PreciseDataConnectionState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.monitor.CellConnectionListener;
import app.monitor.CellListener;
import app.monitor.MonitorHub;
import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import app.time.DateUtils2;
import device.info.DeviceStatsCollector;
import json.JsonObject;
import telephony.ChargeState;
import telephony.cells.CellLocationBase;
import telephony.cells.CellSnapshot.NetworkType2;
import app.cellinfo.CellRecord;
import com.tm.txflags.TextEscaper;
import com.tm.radio.signal.CellInfo2;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NetworkCallbackMonitor extends ConnectivityManager.NetworkCallback implements CellConnectionListener, CellListener {
    /**
     * These codes fill each event's ev{} field; the output carries the numbers, not the names.
     */
    private enum NetworkEvent {
        START(0),
        STOP(1),
        ON_AVAILABLE(2),
        ON_LOSING(3),
        ON_LOST(4),
        ON_UNAVAILABLE(5),
        ON_CAPABILITIES_CHANGED(6),
        ON_LINK_PROPS_CHANGED(7),
        LIMIT_REACHED(8),
        REGISTRATION_FAILED(9),
        PRECISE_DATA_CONNECTION_STATE(10);

        int code;

        NetworkEvent(int code) {
            this.code = code;
        }

        int getCode() {
            return this.code;
        }
    }


    /**
     * Event strings gathered since the last flush; it is only touched from the synchronized
     * recordEvent and the flush it calls.
     */
    private List<String> eventLog = new ArrayList();
    /**
     * Starting at 0 makes the first recorded event flush at once, since any current time is more
     * than ten minutes away from 0.
     */
    private long lastFlushTime = 0L;
    private CellInfo2 dataCellInfo = null;
    private CellLocationBase dataConnectionInfo = null;

    public NetworkCallbackMonitor() {
    }

    private void logEvent(NetworkEvent event, Network network) {
        this.recordEvent(event, network, "");
    }

    private void logEventWithoutNetwork(NetworkEvent event) {
        this.logEvent(event, (Network)null);
    }

    // The log holds at most 50 events, followed by a single limit marker.
    private synchronized void recordEvent(NetworkEvent event, Network network, String extra) {
        String s = this.buildEventString(event, network, extra);
        if (this.eventLog.size() < 50) {
            this.eventLog.add(s);
        } else if (this.eventLog.size() == 50) {
            this.eventLog.add(this.buildEventString(NetworkEvent.LIMIT_REACHED, (Network)null, ""));
        }

        // A flush is attempted after every event, even a dropped one, so a dropped event can still
        // trigger sending what is held.
        this.flushLog(this.eventLog);
    }

    private void flushLog(List<String> log) {
        long currentTime = DeviceStatsCollector.getCurrentTimeMillis();
        // 600,000 ms is ten minutes; events arriving sooner than that stay in the log.
        if (Math.abs(currentTime - this.lastFlushTime) >= 600000L && !log.isEmpty()) {
            StringBuilder sb = new StringBuilder(1024);
            Iterator iterator = log.iterator();

            while(iterator.hasNext()) {
                String item = (String)iterator.next();
                sb.append(item);
            }

            Monitor.getInstance().recordTelemetry("NwOb", sb.toString());
            // Clearing the list resets the 50-entry count, so the limit marker can appear once per
            // batch.
            log.clear();
            this.lastFlushTime = currentTime;
        }
    }

    private String buildEventString(NetworkEvent event, Network network, String extra) {
        // Events without a Network, such as START or a registration failure, get a null
        // NetworkInfo.
        NetworkInfo networkInfo = network != null ? ServiceLocator.getConnectivityInfo().getNetworkInfo(network) : null;

        StringBuilder eventBuilder = new StringBuilder(128);
        // Layout: e{ev{code}ts{time}nwi{info}...}. The ex, c/cOp/cTs, signal summary and ross
        // parts are appended only when their data is present.
        eventBuilder.append("e{");

        try {
            eventBuilder.append("ev{").append(event.getCode()).append("}");
            eventBuilder.append("ts{").append(DateUtils2.describeMillis(DeviceStatsCollector.getCurrentTimeMillis())).append("}");
            eventBuilder.append("nwi{").append(TextEscaper.escape(networkInfo).toString()).append("}");
            if (extra != null && extra.length() > 0) {
                eventBuilder.append("ex{").append(extra).append("}");
            }

            if (this.dataConnectionInfo != null) {
                eventBuilder.append("c{").append(this.dataConnectionInfo.toString()).append("}");
                eventBuilder.append("cOp{").append(this.dataConnectionInfo.getLocationSource().serialize()).append("}");
                eventBuilder.append("cTs{").append(DateUtils2.describeMillis(this.dataConnectionInfo.getTimestamp())).append("}");
            }

            if (this.dataCellInfo != null) {
                eventBuilder.append(this.dataCellInfo.getSummary());
            }

            ChargeState state = Monitor.getInstance().getNetworkInfo();
            if (state != null) {
                JsonObject object = new JsonObject();
                state.writeJson(object);
                eventBuilder.append("ross{").append(object.toString()).append("}");
            }
        } catch (Exception e) {
            Monitor.logException(e);
        } finally {
            // Closing the brace in finally keeps each entry a balanced e{...} block, even when
            // building fails part way; the entry keeps whatever fields were written.
            eventBuilder.append("}");
        }

        return eventBuilder.toString();
    }

    @Override
    public void onAvailable(Network network) {
        super.onAvailable(network);
        this.logEvent(NetworkEvent.ON_AVAILABLE, network);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
        super.onLosing(network, maxMsToLive);
        StringBuilder extra = new StringBuilder(128);
        // The linger time travels in the extra field as max{ms}.
        extra.append("max{").append(maxMsToLive).append("}");
        this.recordEvent(NetworkEvent.ON_LOSING, network, extra.toString());
    }

    @Override
    public void onLost(Network network) {
        super.onLost(network);
        this.logEvent(NetworkEvent.ON_LOST, network);
    }

    @Override
    public void onUnavailable() {
        super.onUnavailable();
        this.logEventWithoutNetwork(NetworkEvent.ON_UNAVAILABLE);
    }

    @Override
    public void onRegistrationFailed(CellRecord record, String service, int domain, int causeCode, int addCauseCode, int subscriptionId) {
        // The failure details go into ex{} as a JSON string; the service and domain arguments are
        // not included.
        JsonObject object = (new JsonObject()).addSerializable("cellIdentity", record).addInt("causeCode", causeCode).addInt("addCauseCode", addCauseCode).addInt("subscriptionId", subscriptionId);
        this.recordEvent(NetworkEvent.REGISTRATION_FAILED, (Network)null, object.toString());
    }

    @Override
    public void onPreciseDataConnectionChanged(PreciseDataConnectionState preciseState, int subId) {
        JsonObject object = (new JsonObject()).addInt("state", preciseState.getState()).addInt("causeCode", preciseState.getLastCauseCode()).addInt("networkType", preciseState.getNetworkType()).addInt("subscriptionId", subId);
        this.recordEvent(NetworkEvent.PRECISE_DATA_CONNECTION_STATE, (Network)null, object.toString());
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void register() {
        // This runtime check matches the annotation. Below API 24, register and unregister do
        // nothing at all, not even log START or STOP.
        if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N) {
            MonitorHub connector = Monitor.getInstance().getConnector();
            connector.addTickListener(this);
            connector.addServiceListener(this);
            ServiceLocator.getConnectivityInfo().registerNetworkCallback(this);
            this.logEventWithoutNetwork(NetworkEvent.START);
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    public void unregister() {
        if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N) {
            MonitorHub connector = Monitor.getInstance().getConnector();
            connector.removeTickListener(this);
            connector.removeServiceListener(this);
            ServiceLocator.getConnectivityInfo().unregisterNetworkCallback(this);
            this.logEventWithoutNetwork(NetworkEvent.STOP);
        }
    }

    @Override
    public void onCellUpdate(CellLocationBase cellInfo, int subId) {
        // Only a location that lists DATA replaces the cache; any other keeps the previous one, so
        // events show the last known data cell.
        this.dataConnectionInfo = cellInfo.getNetworkTypes().contains(NetworkType2.DATA) ? cellInfo : this.dataConnectionInfo;
    }

    @Override
    public void onSignalStrength(CellInfo2 signal, int subId) {
        this.dataCellInfo = signal.getNetworkTypes().contains(NetworkType2.DATA) ? signal : this.dataCellInfo;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        // This only delegates to the superclass, so capability changes produce no event; the same
        // holds for link property changes below.
        super.onCapabilitiesChanged(network, networkCapabilities);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        super.onLinkPropertiesChanged(network, linkProperties);
    }
}
