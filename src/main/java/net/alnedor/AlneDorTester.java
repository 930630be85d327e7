/*
 * Runs periodic connection-setup checks and writes one entry per check to the monitor under the
 * title ConnSetups. onTagChanged is the entry point: it refreshes wifi, mobile and SIM state and
 * decides whether a check is due, either because the interval has elapsed or because the device
 * has left idle. A due check either starts an HttpProbe on its own thread or completes at once
 * with an empty result. The probe reports back through onProbeDone, and complete then records a
 * POST snapshot, refreshes the post state, builds the conn{...} entry and stores a TestResult with
 * location and cell data. Fields such as preCheckState, postCheckState, currentCell and
 * pendingEvents carry state between these steps.
 */
package net.alnedor;

import android.location.Location;

import telephony.cells.CellLocationBase;
import telephony.cells.CellSnapshot;

import com.tm.radio.signal.CellInfo2;
import com.evrovia.telemetry.DataStore;
import com.evrovia.telemetry.HexUtils;
import com.evrovia.telemetry.LogHelper;
import com.evrovia.telemetry.NetworkFeatures;
import com.tm.config.result.HttpConnectionResult;

import device.info.DeviceStatsCollector;
import device.info.NetworkUtils;

import dispatch.TaskDispatcher;

import java.util.Map;
import java.util.TreeMap;

import json.JsonObject;

import app.monitor.CellListener;

import mobile.MobileData;

import app.monitor2.DataSource;
import app.monitor2.Monitor;
import app.monitor2.NetworkEnvironment;

import network.NetworkTypes;

import platform.SystemInfo;

import app.task.ConnTestTaskConfig;

import telephony.ChargeState;

public class AlneDorTester implements CellListener, DataSource {
    /**
     * Latest DATA-type cell from onSignalStrength; startProbe clears it, so saveLocation reads
     * only signals reported after the probe started, or -1 if none arrived.
     */
    private CellInfo2 currentCell = null;
    private String tag = null;
    private final Monitor monitor;
    /**
     * lastRun is compared with the time passed to onTagChanged, while lastCheck is compared with
     * uptime; both are updated only when a check actually runs.
     */
    private long lastRun, lastCheck;
    /**
     * preCheckState is set in onTagChanged before the check and postCheckState in updateState
     * after it, both using 0 for wifi, 1 for mobile, 2 for neither and -1 when systemFlag is 1.
     */
    private int preCheckState;
    private int postCheckState;
    /**
     * cellConnState is 1 while wifi is connected and dataPlanState is 1 while mobile is connected;
     * findTask receives dataPlanState as cellMobileState and cellConnState as cellDataState.
     */
    private int cellConnState;
    private int dataPlanState;
    private int systemFlag;
    private int serviceFlag;
    private final String luid;
    private boolean dataMode = false;
    /**
     * Snapshots keyed by wall-clock millis; the TreeMap keeps them in ascending order for
     * appendPendingEvents, and two snapshots taken in the same millisecond replace each other.
     */
    private TreeMap<Long, String> pendingEvents = new TreeMap<>();
    /**
     * These hold elapsed times, not byte counts: txBytes is the time since the previous run and
     * rxBytes the uptime since the previous check, both written out as tt{...}.
     */
    private long txBytes, rxBytes;

    public AlneDorTester(Monitor caller) {
        monitor = caller;
        // Both start half of the one-hour window (1,800,000 ms) back, so the first interval
        // trigger needs less elapsed time than a full window after the reference point.
        lastRun    = DeviceStatsCollector.getBootTimeMillis() - this.getWindowMs()/2;
        lastCheck  = DeviceStatsCollector.getUptimeMillis() - this.getWindowMs()/2;
        // Builds the subtitle as "v{11}url{" + probe URL + "}", which getSubtitle returns.
        final StringBuilder luidBuilder = new StringBuilder();
        luidBuilder.append("v");
        luidBuilder.append("{");
        luidBuilder.append(11);
        luidBuilder.append("}");
        luidBuilder.append("url");
        luidBuilder.append("{");
        luidBuilder.append(this.getProbeUrl());
        luidBuilder.append("}");
        luid = luidBuilder.toString();

        monitor.addTagHeader(this);
    }

    private int getWindowMs() {
        // 3,600,000 ms; this is the default check interval in resolveInterval and the last-but-one
        // field of tsk{...}.
        return 60 * 60 * 1000;
    }

    private String getProbeUrl() {
        return Monitor.getConfig().getAlneDorUrl();
    }

    // A mobile connection makes the mobile task the only candidate
    private static ConnTestTaskConfig findTask(long time, int cellMobileState, int cellDataState) {
        // Returns null when neither state is positive or the chosen task is not a
        // ConnTestTaskConfig; each getter is called twice, once for the type check and once for
        // the cast.
        TaskDispatcher dispatcher = Monitor.getInstance().getDispatcher();
        ConnTestTaskConfig cellTask = null, taskTmp;

        if (cellDataState > 0 && dispatcher.getWifiTask(time) instanceof ConnTestTaskConfig) {
            taskTmp = (ConnTestTaskConfig)dispatcher.getWifiTask(time);
            cellTask = taskTmp;
        }

        if (cellMobileState > 0) {
            cellTask = null;
            if (dispatcher.getMobileTask(time) instanceof ConnTestTaskConfig) {
                taskTmp = (ConnTestTaskConfig)dispatcher.getMobileTask(time);
                cellTask = taskTmp;
            }
        }

        return cellTask;
    }

    private void appendConnInfo(HttpConnectionResult result, long time) {
        final StringBuilder b = new StringBuilder();

        // The entry body is a fixed sequence: the result's log string, atpre/atpost, the pending
        // snapshots, the policy summary, the operator, ross, dp/tg/tt, tsk and dm/ldm.
        b.append("conn{");
        {
            b.append(result.toLogString());
            appendAtState(b);
            appendPendingEvents(b);
            appendServiceState(b);
            appendOperator(b);
            appendRoss(b);
            appendDataPlan(b);
            appendTaskInfo(b, time);
            appendDataMode(b);
        }
        b.append("}");

        this.monitor.writeEntry(this.getTitle(), b.toString());
    }

    private void appendDataPlan(StringBuilder b) {
        b.append("dp");
        {
            b.append("{");
            {
                // dp is 1 when the monitor defaults report active, otherwise 0.
                b.append(monitor.getDefaults().isActive() ? "1" : "0");
            }
            b.append("}");
        }
        // tg appears only after onTagChanged has stored a non-null tag.
        if (tag != null) {
            b.append("tg");
            {
                b.append("{");
                {
                    b.append(tag);
                }
                b.append("}");
            }
        }
        b.append("tt");
        {
            b.append("{");
            {
                // Elapsed values joined by a bar, e.g. tt{3700000|3650000}.
                b.append(txBytes).append("|").append(rxBytes);
            }
            b.append("}");
        }
    }

    private void appendTaskInfo(StringBuilder b, long time) {
        // The section is omitted entirely when no ConnTestTaskConfig matches the current
        // connection.
        final ConnTestTaskConfig task = findTask(time, dataPlanState, cellConnState);
        if (task != null) {
            b.append("tsk");
            {
                b.append("{");
                {
                    // Produces tsk{name#interval#window#gps}; the window field is always the
                    // one-hour default, even when the task interval overrides it in
                    // resolveInterval.
                    b.append(task.getTaskName());
                    b.append("#").append(task.getConnTestInterval());
                    b.append("#").append(this.getWindowMs());
                    b.append("#").append(task.isConnTestGpsLocationEnabled() ? 1 : 0);
                }
                b.append("}");
            }
        }
    }

    private void recordPreSnapshot(NetworkEnvironment.EnvironmentType tagDef, long time) {
        // The entry is keyed by the current wall time, not by the time argument, which only goes
        // into the description.
        String snapshot = NetworkEnvironment.describe(
                tagDef, time, currentCell).toString();
        pendingEvents.put(
                DeviceStatsCollector.getCurrentTimeMillis(),
                ""+snapshot);
    }

    private void saveLocation(HttpConnectionResult data, long time) {
        MobileData mobileData = SystemInfo.getMobileData();
        CellLocationBase info = null;
        Location location = null;
        TestResult measure = new TestResult();
        double latitude = 0.0;
        double longitude = 0.0;
        float accuracy = 0.0f;
        long locationHash = 0L;
        int locationAccuracy = -1;
        String locationProvider = "";

        // With cell sampling off, info stays null, so cellKey becomes "", cellId 0 and cell null.
        if (Monitor.getFeatureFlags().isCellSamplingEnabled()) {
            info = Monitor.getSampleInfo(mobileData);
        }

        // Only a location fix from the last two minutes is used
        if ((location = Monitor.getLocation()) != null &&
                DeviceStatsCollector.getCurrentTimeMillis() - location.getTime() <
                        (long)(2 * 60 * 1000)) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            accuracy = location.getAccuracy();
            locationHash = HexUtils.toLocationHash(latitude, longitude);
            // Accuracy is kept only when the fix reports a positive value, and it is truncated:
            // 0.7 m becomes 0, while a fix without accuracy gives -1.
            locationAccuracy = location.hasAccuracy() && accuracy > 0.0f ? (int)accuracy : -1;
            locationProvider = location.getProvider();
        }

        // Stays -1 when no DATA cell has been reported since the probe started.
        int signal = -1;
        if (currentCell != null) {
            signal = currentCell.getSignalStrength();
        }

        measure.timestamp = time;
        measure.cellKey = info != null ? info.getLocationSource().getKey() : "";
        measure.cellId = info == null ? 0 : info.getRadioTypeId();
        // Replaces TestResult's default CellLocationBase, so cell is null whenever sampling is
        // off.
        measure.cell = info;
        measure.signal = signal;
        measure.locationHash = locationHash;
        measure.accuracy = locationAccuracy;
        measure.provider = locationProvider;
        measure.bytesIn = data.getBytesIn();
        measure.bytesOut = data.getBytesOut();
        measure.dataState = data.getDataState();
        // Records the connection state from before the probe and the state from after it.
        measure.connType = this.preCheckState;
        measure.atState = this.postCheckState;
        measure.networkState = data.getNetworkState();
        measure.roaming = data.getRoaming();
        measure.carrier = data.getCarrier();
        // Only a wifi pre-state (0) records the WIFI code; any other state, including -1 and 2,
        // uses the network type at save time.
        measure.radioType = preCheckState == 0 ?
                NetworkTypes.NetworkSubtype.WIFI.getCode() :
                NetworkUtils.getNetworkType().getCode();


        DataStore store = Monitor.getDataStore();
        // Without a data store, the measurement is dropped.
        if (store != null) {
            store.add(measure);
            store.flush(60);
        }
    }

    private void appendRoss(StringBuilder b) {
        ChargeState info = this.monitor.getNetworkInfo();
        if (null != info) {
            // State 0 adds nothing; any other state writes the network info as JSON inside
            // ross{...}.
            if (info.getState() != 0) {
                JsonObject json = new JsonObject();
                info.writeTo(json);
                b.append("ross");
                b.append("{");
                b.append(json.toString());
                b.append("}");
            }
        }
    }

    private static boolean isTaskActive(long time, int cellMobileState, int cellDataState) {
        // True only when a task is found and its GPS location flag is on; startProbe uses this to
        // pick timer 3.
        ConnTestTaskConfig task = findTask(time, cellMobileState, cellDataState);
        boolean running = false;
        if (task != null) {
            running = task.isConnTestGpsLocationEnabled();
        }
        return running;
    }

    @Override
    public DataSource.Renderer getPayload() {
        return null;
    }

    @Override
    public void onSignalStrength(CellInfo2 info, int network) {
        try {
            // Non-DATA cells are ignored, and exceptions are logged rather than thrown back to the
            // caller.
            if (info.isType(CellSnapshot.Type.DATA)) {
                this.currentCell = info;
            }
        } catch(Exception ex) {
            Monitor.logException(ex);
        }
    }

    @Override
    public void onCellUpdate(CellLocationBase info, int network) {

    }

    private void updateState() {
        int wifi = 0;
        int mobileOnly = 0;
        if (NetworkUtils.isWifiConnected()) {
            wifi = 1;
        }

        if (NetworkUtils.isMobileConnectedOnly()) {
            mobileOnly = 1;
        }

        // Mobile-only is applied after wifi, so it wins, and systemFlag 1 overrides both;
        // systemFlag comes from the latest onTagChanged run.
        postCheckState = 2;
        if (wifi > 0) {
            postCheckState = 0;
        }
        if (mobileOnly > 0) {
            postCheckState = 1;
        }
        if (systemFlag == 1) {
            postCheckState = -1;
        }
    }

    private boolean isDataPermitted() {
        return Monitor.getFeatureFlags().isDataPermitted();
    }

    private boolean isVoiceAllowed() {
        return Monitor.getFeatureFlags().isVoiceAllowed();
    }

    private boolean isRoaming() {
        return Monitor.getFeatureFlags().isRoaming();
    }

    @Override
    public String getTitle() {
        return "ConnSetups";
    }

    @Override
    public String getSubtitle() {
        return this.luid;
    }

    public void startProbe(long time) {
        // Signal callbacks are needed only while the probe runs; complete unregisters the
        // listener.
        this.monitor.getConnector().register(this);
        // Clearing the cell stops a cell from an earlier check leaking into this measurement.
        this.currentCell = null;
        boolean prioritizeDataPlanTask = isTaskActive(
                DeviceStatsCollector.getCurrentTimeMillis(),
                this.dataPlanState,
                this.cellConnState
        );
        // A task with GPS enabled schedules timer 3; otherwise a timer is scheduled only when the
        // feature flags carry an override.
        if (prioritizeDataPlanTask) {
            this.monitor.scheduleTimer(3);
        } else if (Monitor.getFeatureFlags().hasTimerOverride()) {
            this.monitor.scheduleTimer(
                    Monitor.getFeatureFlags().getTimerOverride()
            );
        }

        // The probe runs on its own thread and reports back through onProbeDone with the time
        // passed here.
        HttpProbe conn = new HttpProbe(this, this.getProbeUrl(), time);
        new Thread(conn).start();
    }

    void onProbeDone(long time, HttpConnectionResult result) {
        complete(time, result);
    }

    public void complete(long time, HttpConnectionResult result) {
        try {
            LogHelper.logWarning("RO.ConnSetups", "Stop connection test");
            // The POST snapshot must be added before appendConnInfo, which prints and then clears
            // pendingEvents, and updateState must run before it so atpost is current.
            recordPreSnapshot(NetworkEnvironment.EnvironmentType.POST, time);
            updateState();
            monitor.getConnector().unregister(this);
            appendConnInfo(result, time);
            // saveLocation runs after the entry is written and reads the same pre and post states.
            saveLocation(result, time);

        } catch (Exception e) {
            // A failure is logged and swallowed, and any later steps are skipped; for example, an
            // exception in appendConnInfo means no TestResult is saved.
            Monitor.logException(e);
        }
    }

    private static long resolveInterval(AlneDorTester tester,
                                long time,
                                int cellMobileState,
                                int cellDataState) {
        // Falls back to one hour; a task interval of 900,000 ms, for example, makes a check due
        // every 15 minutes.
        long window = tester.getWindowMs();
        ConnTestTaskConfig task = findTask(time, cellMobileState, cellDataState);
        if (task != null && task.hasConnTestInterval()) {
            window = task.getConnTestInterval();
        }
        return window;
    }

    /**
     * Synchronized entry point; the tag and the wifi, mobile and SIM states are refreshed even
     * when no check turns out to be due.
     */
    public synchronized void onTagChanged(long time, String nextTag) {
        this.tag = nextTag;
        // Example: with lastRun at 1,000,000 and time at 4,700,000, the elapsed time is 3,700,000,
        // which reaches the 3,600,000 default and triggers a check.
        long timestamp = time - lastRun;
        long now = DeviceStatsCollector.getCurrentTimeMillis();

        this.cellConnState = NetworkUtils.isWifiConnected() ? 1 : 0;
        this.dataPlanState = NetworkUtils.isMobileConnected(true) ? 1 : 0;
        this.serviceFlag   = NetworkUtils.isCurrentSimAllowed() ? 1 : 0;

        {
            final boolean wasDataMode = this.dataMode;
            this.dataMode = NetworkFeatures.isDeviceIdle();

            // Run connection setup probe when data mode is switched off
            boolean triggerByDataModeChange = false;
            // The idle-to-active transition counts only on SDK 24 and above; below that, only the
            // interval can trigger.
            if (SystemInfo.getSdkVersion() >= 24) {
                triggerByDataModeChange = (wasDataMode && !this.dataMode);
            }

            boolean triggerByInterval = (timestamp >= resolveInterval(
                    this, now, this.dataPlanState, this.cellConnState));

            // Returning here leaves lastRun unchanged, so the elapsed time keeps growing until a
            // trigger fires.
            if ((triggerByDataModeChange || triggerByInterval) == false) {
                return;
            }
        }

        {
            // From here the run counts as done even if dataAllowed later turns out false, so the
            // next check waits another full interval.
            this.lastRun = time;
            this.txBytes = timestamp;
            long uptime = DeviceStatsCollector.getUptimeMillis();
            this.rxBytes = uptime - lastCheck;
            lastCheck = uptime;
        }

        ChargeState info = this.monitor.getNetworkInfo();
        {
            // systemFlag is 0 when no network info is available.
            this.systemFlag = 0;
            if (info != null) {
                this.systemFlag = info.getState();
            }
        }

        // Uses the same encoding as updateState: mobile overrides wifi, and systemFlag 1 overrides
        // both.
        this.preCheckState = 2;

        // With both links up, both flags must allow the check; with neither link up, dataAllowed
        // stays true.
        boolean dataAllowed = true;
        if (this.cellConnState > 0) {
            dataAllowed &= this.isDataPermitted();
            this.preCheckState = 0;
        }

        if (this.dataPlanState > 0) {
            dataAllowed &= this.isVoiceAllowed();
            this.preCheckState = 1;
        }

        if (this.systemFlag == 1) {
            this.preCheckState = -1;
        }

        boolean roam = false;
        {
            // Set only without wifi, with the SIM roaming, and when isRoaming is false.
            if (this.cellConnState == 0 && serviceFlag == 0) {
                if (this.isRoaming() == false) {
                    roam = true;
                }
            }
        }

        if (dataAllowed) {
            // The PRE snapshot is recorded only for allowed checks and is timestamped with now.
            this.recordPreSnapshot(NetworkEnvironment.EnvironmentType.PRE, now);

            // A probe needs wifi, or mobile with systemFlag 0, and the device must be neither idle
            // nor in the roam case. Otherwise an empty result is completed so the entry is still
            // written; for example, mobile only with systemFlag 1 completes without a probe.
            boolean cellSetupProbe = (this.dataPlanState > 0 && systemFlag == 0)
                    || this.cellConnState > 0;

            if (cellSetupProbe && (dataMode == false) && (roam == false)) {
                startProbe(now);
            } else {
                this.complete(
                    now,
                    new HttpConnectionResult()
                );
            }
        }
    }

    private void appendPendingEvents(StringBuilder builder) {
        if (pendingEvents != null) {
            // Entries are appended only when more than 1000 ms after the last one appended: keys
            // 5000, 5600 and 7000 append 5000 and 7000. A key of 1000 or less is never appended,
            // since last starts at 0.
            long last = 0;
            for (Map.Entry<Long, String> entry : pendingEvents.entrySet()) {
                if ( (entry.getKey() - last) > 1000 ) {
                    last = entry.getKey();
                    builder.append(entry.getValue());
                }
            }
            // Clearing makes each snapshot appear in at most one entry.
            pendingEvents.clear();
        }
    }
    private void appendServiceState(StringBuilder b) {
        // The policy summary and, below, the operator are appended bare, without a label or
        // braces.
        b.append(monitor.getPolicy().getSummary());
    }

    private void appendOperator(StringBuilder b) {
        b.append(Monitor.getInstance().getCellStats().getOperator());
    }

    private void appendDataMode(StringBuilder b) {
        b.append("dm");
        {
            b.append("{");
            {
                // dm is the idle flag from the last onTagChanged run, while ldm reads data saver
                // live.
                b.append(this.dataMode ? "1" : "0");
            }
            b.append("}");
        }
        b.append("ldm");
        {
            b.append("{");
            {
                b.append(NetworkFeatures.isDataSaverOn() ? "1"
                        : "0");
            }
            b.append("}");
        }
    }

    private void appendAtState(StringBuilder b) {
        b.append("atpre");
        {
            b.append("{");
            {
                // atpre and atpost each take one of -1, 0, 1 or 2.
                b.append(preCheckState);
            }
            b.append("}");
        }
        b.append("atpost");
        {
            b.append("{");
            {
                b.append(postCheckState);
            }
            b.append("}");
        }
    }
}
