/*
 * Follows each phone call through precall, in-call and post-call phases driven by onCallState,
 * recording traffic counters, signal samples, cell handovers, data state changes and disconnect
 * causes into the CallRecord held in currentCall. When a call goes idle, that record moves into
 * callsByTime, keyed by boot-time milliseconds. Delayed flushExpiredCalls passes then fill it once
 * at least a second has passed, and close and remove it once a minute has passed. Filled records
 * wait in finishedCalls until drainFinishedCalls takes them. Each phase change and cell update
 * restarts a self-rescheduling timer that polls cell info. flushExpiredCalls and
 * drainFinishedCalls synchronize on listLock.
 */
package app.calls;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.TrafficStats;
import android.os.Bundle;
import android.telephony.CellInfo;
import android.telephony.ims.ImsReasonInfo;
import android.util.Base64;

import app.cellinfo.CellRecord;
import app.config4.FeatureFlags;
import app.monitor.CallStateListener;
import app.monitor.CellListener;
import app.monitor.DataStateListener;
import app.monitor.MonitorHub;
import app.monitor.SignalListener;
import app.monitor.SignalStrengthListener;
import app.monitor2.DataMonitor;
import app.monitor2.DataSource;
import app.monitor2.Monitor;
import app.monitor2.MonitorEvent;
import app.monitor2.NetworkEnvironment;
import app.storage2.AppPrefs;
import app.telephony.ServiceLocator;
import app.wifi.WifiStateProvider;

import com.tm.events.EventContext;
import com.tm.events.EventContextProvider;
import com.tm.events.EventSink;
import com.tm.events.TelemetryEvent;
import com.tm.radio.signal.CellInfo2;
import com.evrovia.telemetry.LogHelper;
import com.tm.txflags.CompressionUtil;

import device.info.DeviceStatsCollector;
import device.info.NetworkUtils;

import json.JsonObject;

import platform.services.TelephonyInfoSource;

import radiolog.BillValidationState;
import radiolog.CallEventLog;

import scheduling.Cancelable;
import scheduling.Schedulers;

import telephony.ChargeState;
import telephony.cells.CellLocationBase;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

public class CallTracker implements SignalListener, SignalStrengthListener, CallStateListener, CellListener, DataStateListener, DataSource {

    /**
     * Ordinals match the callValue codes of onCallState (0 idle, 1 ringing, 2 off-hook), so
     * broadcastCallState can index values() directly; any other code throws there.
     */
    enum CallState {
        CALL_STATE_IDLE,
        CALL_STATE_RINGING,
        CALL_STATE_OFFHOOK
    }

    /**
     * Phase a CallRecord is in. startPhase sets PRECALL on ringing, INCALL on off-hook and
     * POSTCALL on idle, and finishPostCall sets CLOSED. onCallState treats a record still in
     * UNKNOWN as not yet started.
     */
    enum CallPhase {
        UNKNOWN(-1),
        PRECALL(0),
        INCALL(1),
        POSTCALL(2),
        CLOSED(3);

        private final int code;

        CallPhase(int code) {
            this.code = code;
        }
    }

    /**
     * Receives triggerReport whenever a record is added to finishedCalls.
     */
    private final DataMonitor listener;
    /**
     * Collects the RIL event log that fillCallRecord encodes into records and builds bill
     * validation from; runPeriodicTask and resetEventLog reset it.
     */
    private final CallEventLog eventRecorder;
    private final WifiStateProvider networkInfo;
    /**
     * Supplies the call segments that archiveCall and fillCallRecord attach to records.
     */
    private final SegmentTracker pageTracker;
    /**
     * Monitor given to the constructor; used for logging, timers, queued events and subscribing
     * this tracker to call data.
     */
    private final Monitor callContext;
    /**
     * Held by flushExpiredCalls and drainFinishedCalls while they read or change callsByTime and
     * finishedCalls.
     */
    private final Object listLock = new Object();
    /**
     * Held by onSignalStrength while it replaces lastSignal.
     */
    private final Object inCallLock = new Object();
    /**
     * Held by onCellUpdate while it builds a handover from lastSignal.
     */
    private final Object signalLock = new Object();
    /**
     * Last call-state code handled by onCallState (0, 1 or 2); each transition is chosen from this
     * value paired with the new code.
     */
    private int lastState;
    /**
     * Record for the call in progress; replaced by a fresh record after each idle transition hands
     * it to callsByTime.
     */
    private CallRecord currentCall;
    /**
     * Copied into each phase record and by finishPostCall; set from the signal-strength level at
     * start and from the charge level in onChargeStateChanged.
     */
    private int simSlot;
    /**
     * Latest signal for the tracked SIM, null until the first onSignalStrength; copied into
     * handovers and network environments.
     */
    private CellInfo2 lastSignal;

    /**
     * The single pending cell-info refresh; scheduleRefresh cancels it before setting a new one.
     */
    private Cancelable pendingTask;

    /**
     * Ended calls keyed by the boot-time millisecond at which they went idle; a second call ending
     * in the same millisecond replaces the first.
     */
    private TreeMap<Long, CallRecord> callsByTime;
    /**
     * Records ready for reporting; emptied by drainFinishedCalls.
     */
    private List<CallRecord> finishedCalls;

    // für Nachweis von Mehrfach-Anwahl
    private String lastCallId;
    private long lastCallTime;
    // für Nachweis von Mehrfach-Anwahl
    private int lastDuration;
    /**
     * Only created on SDK 30 and above; every helper method skips it when null.
     */
    private ImsEventCollector telephonyHelper;

    /**
     * Registriert die Listener und liest die Werte des letzten Anrufs
     *
     * @param source Monitor
     * @param mobile TelephonyInfoSource
     * @param fact   DataMonitor
     * @param wifi   WifiStateProvider
     */
    public CallTracker(Monitor source, TelephonyInfoSource mobile, DataMonitor fact, WifiStateProvider wifi) {
        callsByTime = new TreeMap<>();
        callContext = source;
        currentCall = new CallRecord();
        lastState = 0;
        lastSignal = null;
        simSlot = mobile.getSignalStrength().getLevel(0);
        finishedCalls = new ArrayList<>();
        listener = fact;
        networkInfo = wifi;
        lastCallId = null;
        lastCallTime = -1;
        lastDuration = 0;

        // Restores the previous call's hash, end time and duration from AppPrefs, so redialing can
        // be detected against a call made before this object existed.
        lastCallTime = AppPrefs.getLastNrHashTimestamp();
        lastCallId = AppPrefs.getLastNrHash();
        lastDuration = AppPrefs.getDurationLastCall();

        // Registers for four listener kinds; call-data events are subscribed only during precall
        // and in-call, by startPhase.
        MonitorHub signals = source.getConnector();
        signals.addTickListener(this);
        signals.addWifiStateListener(this);
        signals.addScanListener(this);
        signals.addSignalListener(this);
        eventRecorder = new CallEventLog();
        pageTracker = new SegmentTracker();
        createTelephonyHelper();
        // Runs runPeriodicTask once on the event scheduler, which archives pending segments and
        // resets the event log.
        Schedulers.INSTANCE.getEventScheduler().schedule(this::runPeriodicTask);
        source.addTagHeader(this);
    }

    /**
     * meldet den Anrufstatuswechsel mit Zeitstempel an den Call-Monitor
     *
     * @param callValue call value
     */
    private void broadcastCallState(int callValue) {
        // callValue must be 0 to 2; onCallState only passes 0 or 2 here.
        CallState state = CallState.values()[callValue];
        DataMonitor queue = Monitor.getMonitorCore();
        // Nothing is posted when no monitor core or call monitor is available.
        if (queue != null && queue.getCallMonitor() != null) {
            EventContext context = EventContextProvider.current();
            TelemetryEvent event = new TelemetryEvent(TelemetryEvent.EventType.CALL_STATE_CHANGED, DeviceStatsCollector.getCurrentTimeMillis(), state.toString(), context);
            queue.getCallMonitor().post(event);
        }
    }

    private void archiveCall() {
        // Forces a segment update, then archives only when more than one segment exists; the
        // newest segment becomes the record's last segment.
        pageTracker.update(true);
        TreeMap<Long, CallSegment> list = pageTracker.getSegments();
        if (list != null && list.size() > 1) {
            CallSegment seg = list.lastEntry().getValue();
            CallRecord event = new CallRecord();
            event.setSegments(list);
            event.setLastSegment(seg);
            if (finishedCalls != null)
                finishedCalls.add(event);
            listener.triggerReport();
        }
    }

    private void cancelPendingTask() {
        // pendingTask is not cleared after cancelling, so a later call cancels the same task
        // again.
        Cancelable task = pendingTask;
        if (task != null) {
            task.cancel();
        }
    }

    private void flushPostCalls() {
        // Marks a state change on every stored call still in POSTCALL, using its elapsed time at
        // the current boot time.
        for (Long key : callsByTime.keySet()) {
            final CallRecord event = callsByTime.get(key);
            if (event != null) {
                if (event.getPhase() == CallPhase.POSTCALL) {
                    final long ts = DeviceStatsCollector.getBootTimeMillis();
                    long duration = event.getElapsed(ts);
                    if (event.getPostCall() != null) {
                        event.getPostCall().markStateChange(duration);
                    }
                }
            }
        }
    }

    @TargetApi(30)
    private void createTelephonyHelper() {
        if (ServiceLocator.getSdkVersion() >= 30) {
            this.telephonyHelper = new ImsEventCollector();
        }
    }

    @TargetApi(30)
    private void startHelper() {
        if (this.telephonyHelper != null) this.telephonyHelper.register();
    }

    @TargetApi(30)
    private void stopHelper() {
        if (this.telephonyHelper != null) {
            // Unregisters and drops the collected IMS data after collectHelperData has copied it
            // on idle.
            this.telephonyHelper.unregister();
            this.telephonyHelper.clear();
        }
    }

    @TargetApi(30)
    private JsonObject collectHelperData() {
        // Returns an empty object when no helper exists.
        JsonObject target = new JsonObject();
        if (this.telephonyHelper != null) this.telephonyHelper.collect(target);
        return target;
    }

    private void runPeriodicTask() {
        archiveCall();
        eventRecorder.reset();
    }

    @SuppressLint("NewApi")
    private void refreshCellInfo(long timeout) {
        // Uses the full cell list on SDK 18 and above, otherwise the single current cell location.
        if (ServiceLocator.getSdkVersion() >= 18) {
            applyCellInfoList(ServiceLocator.getMobileData().getAllCellInfo());
        } else {
            applyCellInfo(CellRecord.fromLocation(ServiceLocator.getMobileData().getCellLocationBase().getCellLocation()));
        }
        // Doubles the delay up to 3000 ms and reschedules itself: starting from 100 ms the gaps
        // become 200, 400, 800, 1600 and then stay at 3000 until the task is cancelled.
        timeout *= 2;
        scheduleRefresh(Math.min(timeout, 3000));
    }

    /**
     * Receives the delay this run was scheduled with, which refreshCellInfo then doubles.
     */
    private void onRefreshTimer(long timeout) {
        refreshCellInfo(timeout);
    }

    private void logCall(long duration, CallRecord record) {
        // Only when call logging is enabled: writes the event log up to the given duration plus
        // the record summary under this tracker's title.
        if (Monitor.getFeatureFlags().isCallLoggingEnabled()) {
            StringBuilder sb = new StringBuilder();
            eventRecorder.appendTo(sb, duration);
            record.appendSummary(sb);
            callContext.logMessage(getTitle(), sb.toString());
        }
    }

    private void applyCellInfo(CellRecord cell) {
        // Adds the cell to the active record and to every stored call, so post-call records keep
        // collecting cells until they are removed.
        if (currentCall != null)
            currentCall.addCell(cell);
        if (callsByTime != null) {
            for (CallRecord call : callsByTime.values()) {
                call.addCell(cell);
            }
        }
    }

    private void applyCellInfoList(List<CellInfo> cellinfoList) {
        for (CellInfo info : cellinfoList) {
            applyCellInfo(CellRecord.fromCellInfo(info));
        }
    }

    /**
     * The third argument is handed to buildSnapshot as the phone type to match; onCallState passes
     * the SIM id here.
     */
    private void startPhase(CallPhase mode, String callerId, int mccMnc) {
        // Baseline snapshot, mobile traffic counters and Wi-Fi level are taken once before the
        // switch and go into whichever phase record is built.
        CallHandover baseline = buildSnapshot(mccMnc);
        long rxBytes = TrafficStats.getMobileRxBytes();
        long txBytes = TrafficStats.getMobileTxBytes();
        int wifiLevel = networkInfo.getWifiLevel();
        switch (mode) {
            // Each phase record also gets a PRE environment with the current wall time, last
            // signal and location.
            case PRECALL:
                IncomingCallRecord preFee = new IncomingCallRecord(rxBytes, txBytes, baseline, simSlot, wifiLevel, mccMnc, callerId);
                currentCall.setPreCall(preFee);
                currentCall.getPreCall().setPreEnvironment(NetworkEnvironment.create(NetworkEnvironment.EnvironmentType.PRE, DeviceStatsCollector.getCurrentTimeMillis(), lastSignal, Monitor.getLocation()));
                // Precall and in-call subscribe to call data; postcall unsubscribes.
                callContext.getConnector().addCallDataListener(this);
                break;
            case INCALL:
                SipCallRecord inFee = new SipCallRecord(rxBytes, txBytes, baseline, simSlot, wifiLevel, mccMnc);
                currentCall.setInCall(inFee);
                currentCall.getInCall().setPreEnvironment(NetworkEnvironment.create(NetworkEnvironment.EnvironmentType.PRE, DeviceStatsCollector.getCurrentTimeMillis(), lastSignal, Monitor.getLocation()));
                // Seeds the in-call signal stats with the last known signal, which may still be
                // null.
                currentCall.getInCall().getSignalStats().addSignal(lastSignal);
                callContext.getConnector().addCallDataListener(this);
                break;
            case POSTCALL:
                SimpleCallRecord postFee = new SimpleCallRecord(rxBytes, txBytes, baseline, simSlot, wifiLevel, mccMnc);
                currentCall.setPostCall(postFee);
                currentCall.getPostCall().setPreEnvironment(NetworkEnvironment.create(NetworkEnvironment.EnvironmentType.PRE, DeviceStatsCollector.getCurrentTimeMillis(), lastSignal, Monitor.getLocation()));
                callContext.getConnector().removeCallDataListener(this);
                break;
            default:
                break;
        }
        currentCall.setPhase(mode);
        // Health data is flushed only when a call starts ringing or connects.
        if (mode == CallPhase.PRECALL || mode == CallPhase.INCALL) {
            callContext.flushHealth();
        }
        // Restarts the cell polling backoff at 100 ms for the new phase.
        scheduleRefresh(100);
    }

    private void finishPostCall(CallRecord event) {
        // Closes a post-call record with its elapsed time now, the current mobile traffic totals,
        // simSlot and a POST environment, then marks it CLOSED. Needs a post-call record, which
        // the idle transition creates.
        final long ts = DeviceStatsCollector.getBootTimeMillis();
        long duration = event.getElapsed(ts);
        event.getPostCall().setDuration(duration);
        event.getPostCall().setRxBytes(TrafficStats.getMobileRxBytes());
        event.getPostCall().setTxBytes(TrafficStats.getMobileTxBytes());
        event.getPostCall().setSimSlot(simSlot);
        NetworkEnvironment info = NetworkEnvironment.create(NetworkEnvironment.EnvironmentType.POST, DeviceStatsCollector.getCurrentTimeMillis(), lastSignal, Monitor.getLocation());
        event.getPostCall().setPostEnvironment(info);
        event.setPhase(CallPhase.CLOSED);
    }

    /**
     * flushExpiredCalls passes the record's start time, its elapsed value and its end time, in
     * that order.
     */
    private void fillCallRecord(CallRecord event, long millis, long mccMnc, long bootTime) {
        // Forces a segment update so the segment lookup sees the latest data.
        pageTracker.update(true);
        CallSegment tail = pageTracker.findSegment(millis, bootTime);
        if (tail != null)
            tail.setElapsed(mccMnc);

        event.setLastSegment(tail);
        event.setSegments(pageTracker.getSegments());
        String eventString = eventRecorder.getLog();
        if (eventString != null) {
            // The RIL log is stored Base64 without line breaks, encoded from the platform default
            // charset bytes.
            String seg = Base64.encodeToString(eventString.getBytes(), Base64.NO_WRAP);
            event.setRilLog(seg);
        }
        BillValidationState ril = eventRecorder.buildValidation(millis, mccMnc);
        event.setValidation(ril);
        // Compared with the previous call before the fields below are overwritten with this call's
        // values.
        event.applyPreviousCall(lastCallId, lastCallTime);
        // a)lastTimeStamp, b)lastSessionId, c)lastDuration aktualisieren
        lastCallId = event.getNumberHash();
        lastCallTime = event.getEndTime();
        // Must run before lastDuration is updated so the event reports the previous call's
        // duration; only the duration is written back to AppPrefs here.
        notifyRedialing(lastDuration, event.getTimeSinceLastCall());
        lastDuration = event.getDuration();
        AppPrefs.setDurationLastCall(lastDuration);
        sendRilTimings(ril);
    }

    private void sendRilTimings(BillValidationState validation) {
        // Without validation no timing events are sent.
        if (validation == null) {
            return;
        }
        DataMonitor queue = Monitor.getMonitorCore();
        if (queue != null && queue.getCallMonitor() != null) {
            // Connect and alert times are posted as separate events, each only when present.
            Long ringing = validation.getConnectTime();
            Long questiontoDDD = validation.getAlertTime();
            EventSink sink = queue.getCallMonitor();
            EventContext context = EventContextProvider.current();
            if (ringing != null) {
                TelemetryEvent durationEvent = new TelemetryEvent(TelemetryEvent.EventType.CALL_RIL_CONNECT, ringing, context);
                sink.post(durationEvent);
            }
            if (questiontoDDD != null) {
                TelemetryEvent durationEvent = new TelemetryEvent(TelemetryEvent.EventType.CALL_RIL_ALERT, questiontoDDD, context);
                sink.post(durationEvent);
            }
        }
    }

    /**
     * Startet abhängig vom Anrufstatus einen Timer mit der konfigurierten Verzögerung
     *
     * @param callValue call value
     */
    private void sendIndicator(int callValue) {
        try {
            FeatureFlags flags = Monitor.getFeatureFlags();
            // Ringing (1) and off-hook (2) use the call timer, idle (0) uses the idle timer, each
            // only if enabled; other codes schedule nothing.
            switch (callValue) {
                case 2:
                case 1:
                    if (flags.isCallTimerEnabled()) {
                        int lag = flags.getCallTimerDelay();
                        callContext.scheduleTimer(lag);
                    }
                    break;
                case 0:
                    if (flags.isIdleTimerEnabled()) {
                        int lag = flags.getIdleTimerDelay();
                        callContext.scheduleTimer(lag);
                    }
                    break;
            }
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    //add Monitor- Event bzgl. Redialing
    private void notifyRedialing(int prevDuration, int timeSpan) {
        LogHelper.logWarning("TAG_ON_REDIALING", "Call duration previous call: " + prevDuration + " Timespan to previous call: " + timeSpan);

        // -1 from getTimeSinceLastCall means there is no previous call to compare with, so nothing
        // is queued.
        if (timeSpan == -1) {
            LogHelper.logWarning("TAG_ON_REDIALING", "There was no redialing call. RETURN!");
            return;
        }

        // Queues a REDIALING_EVENT carrying the previous call's duration and the time span since
        // it.
        Bundle data = new Bundle();
        data.putInt("CALL_DUR", prevDuration);
        data.putInt("CALL_TIMESPAN", timeSpan);

        MonitorEvent event = new MonitorEvent(MonitorEvent.EventKind.REDIALING_EVENT, data);
        callContext.queueItem(event);
    }

    private void scheduleRefresh(long lag) {
        // Cancels first so at most one refresh is pending; the lambda passes lag on so the next
        // run can double it.
        cancelPendingTask();
        pendingTask = Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(lag, TimeUnit.MILLISECONDS, () -> CallTracker.this.onRefreshTimer(lag));
    }

    private void logCallInfo(CallRecord data) {
        if (Monitor.getFeatureFlags().isCallLoggingEnabled()) {
            StringBuilder buf = new StringBuilder();
            data.appendDetails(buf, eventRecorder.getLastIndex());
            callContext.logMessage(getTitle(), buf.toString());
        }
    }

    private CallHandover buildSnapshot(int type) {
        // Sample info comes from the data subscription if its phone type equals type, else from
        // the voice subscription if that matches, else from the default mobile data source.
        final long ts = DeviceStatsCollector.getBootTimeMillis();
        long duration = currentCall.getElapsed(ts);
        boolean inHome = NetworkUtils.isCurrentSimAllowed();
        TelephonyInfoSource provider = ServiceLocator.getDataSubscriptionMobileData();
        if (provider.getPhoneType() == type) {
            return new CallHandover(duration, inHome, Monitor.getSampleInfo(provider), lastSignal);
        }
        provider = ServiceLocator.getVoiceSubscriptionMobileData();
        if (provider.getPhoneType() == type) {
            return new CallHandover(duration, inHome, Monitor.getSampleInfo(provider), lastSignal);
        }
        return new CallHandover(duration, inHome, Monitor.getSampleInfo(ServiceLocator.getMobileData()), lastSignal);
    }

    /**
     * Wertet beendete Anrufe aus, deren Ende mindestens eine Sekunde zurückliegt.
     * Liegt das Anrufende mindestens eine Minute zurück, wird der Anruf abgeschlossen
     * und aus der callsByTime- Liste entfernt.
     */
    public void flushExpiredCalls() {
        if (callsByTime == null)
            return;
        synchronized (listLock) {
            List<Long> delkeys = new ArrayList<>();
            final long ts = DeviceStatsCollector.getBootTimeMillis();
            for (Long key : callsByTime.keySet()) {
                if (key == null)
                    continue;
                // Example: a call stored under key 50000 is filled on a pass at 51200 (diff 1200)
                // and closed and removed on a pass at 110000 (diff 60000); if the first pass comes
                // after a minute, both happen in that pass.
                long diff = Math.abs(ts - key);
                if (diff >= 1000) {
                    CallRecord value = callsByTime.get(key);
                    if (value == null)
                        continue;
                    // A record with neither a last segment nor validation has not been filled yet;
                    // filling sets them, so later passes skip it. Records without a start time are
                    // never filled, but they are still closed and removed after 60 s.
                    if (value.getLastSegment() == null && value.getValidation() == null && value.getStartTime() != -1) {
                        long millis = value.getStartTime();
                        long bootTime = value.getEndTime();
                        // Elapsed value measured at the idle-time key; it is used as the duration
                        // for filling and logging.
                        long mccMnc = value.getElapsed(key);
                        fillCallRecord(value, millis, mccMnc, bootTime);
                        if (finishedCalls != null)
                            finishedCalls.add(value);
                        if (listener != null)
                            listener.triggerReport();
                        logCall(mccMnc, value);
                    }
                }
                if (diff >= 60000) {
                    CallRecord value = callsByTime.get(key);
                    if (value != null) {
                        finishPostCall(value);
                        // Closing any call also stops cell polling.
                        cancelPendingTask();
                        logCallInfo(value);
                        delkeys.add(key);
                    }
                }
            }
            // Removal waits until after the loop, because removing from callsByTime while
            // iterating its keySet would throw ConcurrentModificationException.
            for (Long key : delkeys) {
                if (callsByTime.containsKey(key))
                    callsByTime.remove(key);
            }
        }
    }

    public CallRecord[] drainFinishedCalls() {
        // Copies and clears under listLock so each record is handed out only once; an empty array
        // comes back if the list is null.
        synchronized (listLock) {
            if (finishedCalls != null) {
                CallRecord[] ret = new CallRecord[finishedCalls.size()];
                ret = finishedCalls.toArray(ret);
                finishedCalls.clear();
                return ret;
            }
        }
        return new CallRecord[0];
    }

    @Override
    public DataSource.Renderer getPayload() {
        return null;
    }

    @Override
    public void onSignalChanged(int level) {
        // Only level 2 matters: during an in-call phase it unsubscribes from call data; other
        // levels are ignored.
        switch (level) {
            case 2:
                if (currentCall != null) {
                    if (currentCall.getPhase() == CallPhase.INCALL)
                        callContext.getConnector().removeCallDataListener(this);
                }
                break;
        }
    }

    @Override
    public void onDataStateChanged(int simID, int lifecycle) {
        try {
            // Returns unless lifecycle equals the active record's SIM id.
            if (currentCall == null || currentCall.getSimId() != lifecycle)
                return;
            // Flags the change on the active phase record and on every stored post-call record,
            // then lets expired calls flush.
            if (currentCall.getPhase() == CallPhase.PRECALL && currentCall.getPreCall() != null)
                currentCall.getPreCall().setDataStateChanged(true);
            if (currentCall.getPhase() == CallPhase.INCALL && currentCall.getInCall() != null)
                currentCall.getInCall().setDataStateChanged(true);
            if (callsByTime != null) {
                for (Long key : callsByTime.keySet()) {
                    CallRecord call = callsByTime.get(key);
                    if (call.getPhase() == CallPhase.POSTCALL && call.getPostCall() != null) {
                        call.getPostCall().setDataStateChanged(true);
                    }
                }
            }
            flushExpiredCalls();
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    /**
     * Behandelt Zellenwechsel, indem die Anrufdaten entsprechend angepasst werden.
     * Zusätzlich wird eine verzögerte Abfrage der Zellinformationen angestoßen.
     *
     * @param loci location base info
     * @param simID sim identifier
     */
    @Override
    public void onCellUpdate(CellLocationBase loci, int simID) {
        try {
            if (currentCall == null || currentCall.getSimId() != simID)
                return;
            CellRecord cell = CellRecord.fromLocation(loci.getCellLocation());
            applyCellInfo(cell);
            // A cell change restarts cell polling at 100 ms.
            scheduleRefresh(100);

            boolean valid = NetworkUtils.isCurrentSimAllowed();
            CallHandover entry = null;
            // The elapsed time at the change is taken under signalLock together with lastSignal.
            synchronized (signalLock) {
                final long ts = DeviceStatsCollector.getBootTimeMillis();
                long diff = currentCall.getElapsed(ts);
                entry = new CallHandover(diff, valid, loci, lastSignal);
            }
            // Precall and in-call records get one handover with the current record's elapsed time;
            // each stored post-call record gets its own, measured from that record.
            if (currentCall.getPhase() != CallPhase.UNKNOWN) {
                if (currentCall.getPhase() == CallPhase.PRECALL) {
                    currentCall.getPreCall().addHandover(entry);
                }
                if (currentCall.getPhase() == CallPhase.INCALL) {
                    currentCall.getInCall().addHandover(entry);
                }
            }
            for (Long key : callsByTime.keySet()) {
                CallRecord call = callsByTime.get(key);
                if (call.getPhase() == CallPhase.POSTCALL) {
                    final long ts = DeviceStatsCollector.getBootTimeMillis();
                    long dur = call.getElapsed(ts);
                    CallHandover item = new CallHandover(dur, valid, loci, lastSignal);
                    call.getPostCall().addHandover(item);
                }
            }
            flushExpiredCalls();
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    @Override
    public void onSignalStrength(CellInfo2 signal, int simID) {
        try {
            if (currentCall == null || currentCall.getSimId() != simID)
                return;
            synchronized (inCallLock) {
                // Every sample becomes lastSignal, but only an in-call record adds it to its
                // signal stats.
                lastSignal = signal;
                if (currentCall.getPhase() == CallPhase.INCALL)
                    currentCall.getInCall().getSignalStats().addSignal(lastSignal);
            }
            flushExpiredCalls();
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    /**
     * Ereignis zum Anrufstatuswechsel:
     * Zustaende des Anrufs: PRE, INCALL, POST, UNKNOWN
     * <p>
     * 0 = Nichts (Ready)
     * 1 = Klingeln (Wählen)
     * 2 = OFFHOOK (Verbindung)
     *
     * @param callValue call value
     * @param number phone number
     * @param simID sim identifier
     */
    @Override
    public void onCallState(int callValue, String number, int simID) {
        try {
            startHelper();

            // A record in UNKNOWN has not started a phase. A fresh one is made, and the number is
            // replaced by the hex form of a hash of its last six characters. A ten-digit number is
            // cut to its final six digits first; shorter numbers are hashed whole.
            if (currentCall.getPhase() == CallPhase.UNKNOWN) {
                currentCall = new CallRecord();
                if (number != null && number.length() > 0) {
                    String prefix = number.substring(Math.max(0, number.length() - 6));
                    long hashValue = CompressionUtil.hash(prefix);
                    number = Long.toHexString(hashValue);
                }
            }

            // Idle or ringing to off-hook: the call connects. Coming straight from idle also marks
            // stored post-call records. The in-call phase starts only once per record.
            if (lastState == 0 && callValue == 2 ||
                    lastState == 1 && callValue == 2) {
                broadcastCallState(callValue);
                if (lastState == 0) {
                    flushPostCalls();
                }
                lastState = callValue;
                if (currentCall.getInCall() == null) {
                    startPhase(CallPhase.INCALL, number, simID);
                }
            } else if ((lastState == 0 && callValue == 1)) {
                // Idle to ringing starts the precall phase once per record, then marks stored
                // post-call records.
                lastState = callValue;
                if (currentCall.getPreCall() == null) {
                    startPhase(CallPhase.PRECALL, number, simID);
                }
                flushPostCalls();
            } else if ((lastState == 2 && callValue == 1)) {
                // Off-hook back to ringing marks a state change on the in-call record at its
                // elapsed time.
                lastState = callValue;
                final long ts = DeviceStatsCollector.getBootTimeMillis();
                long mccMnc = currentCall.getElapsed(ts);
                if (currentCall.getPhase() == CallPhase.INCALL) {
                    currentCall.getInCall().markStateChange(mccMnc);
                }
                flushPostCalls();
            } else if (lastState == 2 && callValue == 0 ||
                    lastState == 1 && callValue == 0) {
                // Off-hook or ringing to idle ends the call. The post-call phase starts, and the
                // record is stored in callsByTime under the current boot time with its IMS data.
                // Then currentCall is replaced.
                broadcastCallState(callValue);
                lastState = callValue;
                if (currentCall.getPostCall() == null) {
                    startPhase(CallPhase.POSTCALL, number, simID);
                }
                final long ts = DeviceStatsCollector.getBootTimeMillis();
                callsByTime.put(ts, currentCall);

                JsonObject helper = this.collectHelperData();
                currentCall.setImsData(helper);

                // Call Log
                logCallInfo(currentCall);
                stopHelper();

                // nach n Sekunden flush
                Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(1, TimeUnit.SECONDS, () -> CallTracker.this.flushExpiredCalls());
                currentCall = new CallRecord();
                // The one-second pass fills the stored record; this 60-second pass closes and
                // removes it.
                Schedulers.INSTANCE.getEventScheduler().scheduleDelayed(60, TimeUnit.SECONDS, () -> CallTracker.this.flushExpiredCalls());
            }
            // Runs for every code, including repeated states that change nothing else.
            sendIndicator(callValue);
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    @Override
    @TargetApi(30)
    public void onImsDisconnectCause(ImsReasonInfo info, int phoneId) {
        if (ServiceLocator.getSdkVersion() < 30) return;
        if (this.telephonyHelper != null) {
            // Recorded with wall-clock time; ignored below SDK 30 or when there is no helper.
            long ts = DeviceStatsCollector.getCurrentTimeMillis();
            this.telephonyHelper.addDisconnectCause(
                    ts,
                    info, phoneId);
        }
    }

    /**
     * schreibt den aktuellen Anrufstatus in den übergebenen Puffer.
     * @param out Puffer
     */
    public void dumpState(StringBuilder out) {
        eventRecorder.getLog();
        // Appends the event log up to now, then the segments after an update with false, unlike
        // the true used when archiving or filling.
        eventRecorder.appendTo(out, DeviceStatsCollector.getCurrentTimeMillis());

        pageTracker.update(false);
        pageTracker.appendTo(out, null);
    }

    @Override
    public void onChargeStateChanged(ChargeState chargeState, int simID) {
        try {
            if (currentCall == null || currentCall.getSimId() != simID)
                return;
            // The charge level is stored as simSlot, which later phase records and finishPostCall
            // copy.
            simSlot = chargeState.getLevel();
        } catch (Exception ex) {
            Monitor.logException(ex);
        }
    }

    @Override
    public void onDisconnectCause(int reason, int subReason, int simID) {
        // Only the active record for the matching SIM takes the reason; stored calls are left
        // unchanged.
        if (currentCall != null && currentCall.getSimId() == simID) {
            currentCall.setDisconnectReason(reason);
            currentCall.setDisconnectSubReason(subReason);
        }
    }

    public void clearCalls() {
        // Drops stored calls without closing or reporting them.
        if (callsByTime != null) {
            callsByTime.clear();
        }
    }

    public void resetEventLog() {
        eventRecorder.reset();
    }

    @Override
    public String getTitle() {
        // Also used as the title for this tracker's log messages.
        return "CaTv2";
    }

    @Override
    public String getSubtitle() {
        return "v{14}";
    }
}
