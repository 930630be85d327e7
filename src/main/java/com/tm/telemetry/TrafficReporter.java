/*
 * Builds short bracketed telemetry strings under the title "J" for several device events: cell
 * location changes, doze and power-save changes, network type changes, handler messages, and
 * traffic snapshots bracketed by captureSnapshot and finishSnapshot. Every event fills a
 * StringBuilder, and sendReport passes it to Monitor.recordTelemetry. When the location-cell
 * feature flag is on, cell location hash codes are also kept in a time-keyed history. That history
 * is trimmed to the last 30 minutes and sent through HistoryReporter, either every two hours from
 * onCellUpdate or on demand from flushHistory. The constructor registers the object with the
 * monitor's connector and as a tag header.
 */
package com.tm.telemetry;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import app.battery.DozeState;
import app.battery.PowerSaveState;
import app.monitor.CellListener;
import app.monitor.DeviceIdleListener;
import app.monitor.NetworkTypeListener;
import app.monitor2.DataSource;
import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import app.time.DateUtils2;
import network.NetworkMonitor.Event2;
import com.tm.util.CellLocationEncoder;
import com.tm.radio.signal.CellInfo2;
import device.info.DeviceStatsCollector;
import device.info.NetworkUtils;
import jobs.HistoryReporter;
import jobs.JobScheduler;
import platform.services.TelephonyInfoSource;
import scheduling.Schedulers;
import telephony.cells.CellLocationBase;

public class TrafficReporter implements Handler.Callback, DeviceIdleListener, NetworkTypeListener, CellListener, DataSource {
   private final int reportType = 2;
   /**
    * The Handler calls back into handleMessage on this object; captureSnapshot hands it to the job
    * scheduler with message code 2.
    */
   private final Handler handler = new Handler(this);
   private long lastSendTime = 0L;
   private long lastEventTime = 0L;
   private long lastCleanupTime = 0L;
   /**
    * 60 s throttles captureSnapshot's scheduling, 15 min throttles cell reports, 2 h spaces
    * history sends, and 30 min is how far back history is kept.
    */
   private final long shortIntervalMs = TimeUnit.SECONDS.toMillis(60L);
   private final long mediumIntervalMs = TimeUnit.MINUTES.toMillis(15L);
   private final long longIntervalMs = TimeUnit.HOURS.toMillis(2L);
   private final long windowMs = TimeUnit.MINUTES.toMillis(30L);
   private long lastSampleTime = 0L;
   private final TelephonyInfoSource deviceState;
   /**
    * Keys are wall-clock milliseconds and values are cell location hash codes. The map stays null
    * unless the location-cell flag is set, and the callers of pruneHistory check for that.
    */
   private TreeMap<Long, Integer> hashHistory;
   private final int maxHistorySize = 1000;
   /**
    * Guards hashHistory between puts in onCellUpdate and pruning.
    */
   private final Object lock;
   private final Monitor monitor;
   private JobScheduler jobScheduler;
   /**
    * Holds the traffic state captured by captureSnapshot until finishSnapshot compares against it;
    * null means no snapshot is open.
    */
   private TrafficReporter.TimedValue pendingSnapshot;

   public TrafficReporter(JobScheduler jobScheduler, Monitor monitor) {
      this.deviceState = ServiceLocator.getMobileData();
      this.hashHistory = null;
      this.lock = new Object();
      this.pendingSnapshot = null;
      this.monitor = monitor;
      this.jobScheduler = jobScheduler;
      this.lastCleanupTime = DeviceStatsCollector.getCurrentTimeMillis();
      if (Monitor.getFeatureFlags().isLocationCell()) {
         this.hashHistory = new TreeMap();
      }

      this.monitor.getConnector().addTickListener(this);
      this.monitor.getConnector().addAirplaneListener(this);
      this.monitor.getConnector().addTimeListener(this);
      this.monitor.addTagHeader(this);
   }

   private StringBuilder appendCellInfo(CellLocationBase sample, StringBuilder sb) {
      if (sample == null) {
         return sb;
      } else {
         sb.append("c{|");
         CellLocationEncoder encoder = new CellLocationEncoder();
         // The encoding depends on whether the current SIM is allowed, as checked at call time.
         encoder.encode(sample, NetworkUtils.isCurrentSimAllowed());
         sb.append(encoder.toString());
         sb.append("}");
         return sb;
      }
   }

   /**
    * Writes t{time|v}. Callers pass 1 for a bandwidth delta, 5 for a handler message and 6 for a
    * cell report.
    */
   private StringBuilder appendTimedValue(StringBuilder sb, int v, long ts) {
      if (sb == null) {
         return null;
      } else {
         sb.append("t{");
         sb.append(DateUtils2.describeMillis(ts));
         sb.append("|");
         sb.append(v);
         sb.append("}");
         return sb;
      }
   }

   // Returns a copy of the history and drops entries older than the window from the live map.
   private TreeMap<Long, Integer> pruneHistory(long currentTs) {
      synchronized(this.lock) {
         // The clone is what gets sent, so it still holds the entries trimmed from the live map
         // below.
         TreeMap<Long, Integer> clonedHistory = (TreeMap<Long, Integer>) this.hashHistory.clone();
         if (clonedHistory == null) {
            return null;
         } else {
            long trimBeforeTs = currentTs - this.windowMs;
            // headMap excludes its bound, so an entry exactly at the cutoff stays. Example: at
            // 10:00 the cutoff is 09:30, and only earlier entries are removed.
            SortedMap<Long, Integer> historyToRemove = clonedHistory.headMap(trimBeforeTs);
            if (historyToRemove != null) {
               for(Long key : historyToRemove.keySet()) {
                  if (this.hashHistory.containsKey(key)) {
                     this.hashHistory.remove(key);
                  }
               }
            }

            return clonedHistory;
         }
      }
   }

   private void appendCommonFields(StringBuilder sb) {
      sb.append("t{");
      sb.append(DateUtils2.describeMillis(DeviceStatsCollector.getCurrentTimeMillis()));
      sb.append("}");
      sb.append("bi{");
      sb.append(this.getDataState());
      sb.append("}");
      sb.append("nwt{");
      sb.append(NetworkUtils.getNetworkType().getCode());
      sb.append("}");
   }

   private void appendBandwidthDelta(StringBuilder sb, TrafficReporter.TimedValue initial, TrafficReporter.TimedValue finalRec) {
      if (initial != null && finalRec != null) {
         // Uses the snapshot clock (getBootTimeMillis), rounded to whole seconds and written in
         // hex. Example: 90,000 ms → 90 s → "5a".
         long deltaTime = Math.round((double)(finalRec.getTimestamp() - initial.getTimestamp()) / 1000.0);
         sb.append("bi2{");
         sb.append(Long.toHexString(deltaTime));
         sb.append("|");
         sb.append(initial.getValue());
         sb.append("|");
         sb.append(finalRec.getValue());
         sb.append("}");
      }
   }

   private void sendReport(StringBuilder sb) {
      if (this.monitor != null) {
         this.monitor.recordTelemetry(this.getTitle(), sb.toString());
      }

   }

   @Override
   public void onCellUpdate(CellLocationBase cellLocation, int rawId) {
      try {
         if (this.monitor != null && cellLocation != null) {
            long ts = DeviceStatsCollector.getCurrentTimeMillis();
            long period = ts - this.lastSampleTime;
            // Cell reports are limited to one per 15 minutes. lastSampleTime starts at 0, so the
            // first update always reports.
            if (period > this.mediumIntervalMs) {
               this.lastSampleTime = ts;
               StringBuilder sb = new StringBuilder();
               this.appendTimedValue(sb, 6, DeviceStatsCollector.getCurrentTimeMillis());
               this.appendCellInfo(cellLocation, sb);
               if (sb != null) {
                  this.sendReport(sb);
               }
            }

            if (this.hashHistory != null) {
               // A put is allowed while the map holds at most 1000 entries, so it can reach 1001.
               // After that, new samples are dropped until pruning removes old ones. A put in the
               // same millisecond replaces the earlier entry.
               if (this.hashHistory.size() <= 1000) {
                  synchronized(this.lock) {
                     this.hashHistory.put(DeviceStatsCollector.getCurrentTimeMillis(), cellLocation.hashCode());
                  }
               }

               // This runs even when the put was skipped, so a full map is still pruned on the
               // two-hour schedule.
               this.maybeCleanHistory();
            }
         }
      } catch (Exception e) {
         Monitor.logException(e);
      }

   }

   @Override
   public boolean handleMessage(Message msg) {
      try {
         // Only message code 2 with a non-empty payload produces a report; its text is appended
         // after the t{} field.
         if (msg.what == 2 && msg.obj != null && !TextUtils.isEmpty((String)msg.obj)) {
            StringBuilder sb = new StringBuilder();
            this.appendTimedValue(sb, 5, DeviceStatsCollector.getCurrentTimeMillis());
            sb.append(msg.obj);
            this.sendReport(sb);
         }
      } catch (Exception e) {
         Monitor.logException(e);
      }

      // Returning false lets the Handler's own handleMessage run as well, per the Handler.Callback
      // contract.
      return false;
   }

   @Override
   public void onSignalStrength(CellInfo2 signal, int rawId) {
   }

   public void sendRadioAccessReport(Event2 event) {
      StringBuilder sb = new StringBuilder(1024);
      sb.append("rsc{");
      sb.append("t{");
      sb.append(DateUtils2.describeMillis(DeviceStatsCollector.getCurrentTimeMillis()));
      sb.append("}");
      sb.append("roa{");
      sb.append(event.getRoamingState());
      sb.append("}");
      sb.append("nwt{");
      sb.append(NetworkUtils.getNetworkType().getCode());
      sb.append("}");
      if (this.deviceState != null) {
         // Cell info is added only when deviceState exists and a location comes back, because
         // appendCellInfo skips null.
         CellLocationBase loc = Monitor.getSampleInfo(this.deviceState);
         this.appendCellInfo(loc, sb);
      }

      sb.append("}");
      this.sendReport(sb);
   }

   @Override
   public void onIdleStateChanged(DozeState doze) {
      StringBuilder sb = new StringBuilder();
      sb.append("doz{");
      sb.append("st{");
      // The enum ordinal is the state code, so reordering the enum's constants changes the output.
      sb.append(doze.ordinal());
      sb.append("}");
      this.appendCommonFields(sb);
      sb.append("}");
      this.sendReport(sb);
   }

   @Override
   public void onPowerSaveChanged(PowerSaveState ps) {
      StringBuilder sb = new StringBuilder();
      sb.append("psm{");
      sb.append("st{");
      sb.append(ps.ordinal());
      sb.append("}");
      this.appendCommonFields(sb);
      sb.append("}");
      this.sendReport(sb);
   }

   @Override
   public void onNetworkTypeChanged(Event2 event) {
      this.sendRadioAccessReport(event);
   }

   public void captureSnapshot() {
      long ts = DeviceStatsCollector.getBootTimeMillis();
      // Each call toggles: it opens a snapshot when none is open and discards the open one
      // otherwise. Two captures in a row therefore leave none open.
      if (this.pendingSnapshot == null) {
         this.pendingSnapshot = new TrafficReporter.TimedValue(ts, this.getDataState());
      } else {
         this.pendingSnapshot = null;
      }

      // Scheduling is throttled to at most once per 60 s, measured on the same clock as the
      // snapshot.
      if (Math.abs(ts - this.lastSendTime) > this.shortIntervalMs) {
         this.lastSendTime = ts;
         this.jobScheduler.schedule(TrafficReporter.class.getName(), this.handler, 2);
         this.jobScheduler.cancel(TrafficReporter.class.getName());
      }

   }

   public void finishSnapshot() {
      long ts = DeviceStatsCollector.getBootTimeMillis();
      int final_traffic = this.getDataState();
      if (this.pendingSnapshot != null) {
         // A report is sent only when the value changed. The snapshot is closed either way.
         if (Math.abs(this.pendingSnapshot.getValue() - final_traffic) > 0) {
            StringBuilder sb = new StringBuilder();
            this.appendTimedValue(sb, 1, DeviceStatsCollector.getCurrentTimeMillis());
            this.appendBandwidthDelta(sb, this.pendingSnapshot, new TrafficReporter.TimedValue(ts, final_traffic));
            if (sb != null) {
               this.sendReport(sb);
            }
         }

         this.pendingSnapshot = null;
      }
   }

   public void flushHistory() {
      if (this.hashHistory != null) {
         // Resets the two-hour timer and prunes and sends on the caller's thread, unlike
         // maybeCleanHistory.
         this.lastCleanupTime = DeviceStatsCollector.getCurrentTimeMillis();
         TreeMap<Long, Integer> historyClone = this.pruneHistory(this.lastCleanupTime);
         HistoryReporter historyReporter = new HistoryReporter(this.getTitle());
         historyReporter.send(historyClone);
      }
   }

   public void maybeCleanHistory() {
      if (this.hashHistory != null) {
         long ts = DeviceStatsCollector.getCurrentTimeMillis();
         long interval = ts - this.lastCleanupTime;
         // The send runs on the computation scheduler using the clone, so it does not hold the
         // lock or touch the live map.
         if (interval > this.longIntervalMs) {
            this.lastCleanupTime = ts;
            TreeMap<Long, Integer> historyClone = this.pruneHistory(ts);
            if (historyClone != null) {
               Schedulers.INSTANCE.getComputationScheduler().execute(() -> {
                  this.sendHistory(historyClone);
               });
            }

         }
      }
   }

   private void sendHistory(TreeMap<Long, Integer> map) {
      HistoryReporter historyReporter = new HistoryReporter(this.getTitle());
      historyReporter.send(map);
   }

   private int getDataState() {
      // The traffic state compared by snapshots is the monitor policy's current value.
      return this.monitor.getPolicy().getValue();
   }

   @Override
   public String getTitle() {
      return "J";
   }

   @Override
   public String getSubtitle() {
      return "v{1}";
   }

   @Override
   public Renderer getPayload() {
      return null;
   }

   private class TimedValue {
      private long timestamp;
      private int value;

      public TimedValue(long timestamp, int value) {
         this.timestamp = timestamp;
         this.value = value;
      }

      public long getTimestamp() {
         return this.timestamp;
      }

      public int getValue() {
         return this.value;
      }
   }
}
