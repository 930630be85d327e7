/*
 * Samples this process's memory use and keeps a running minimum, maximum and mean for three
 * measures: total PSS, private dirty and shared dirty. Each sample() call asks for memory info for
 * the current pid and sums it over the returned entries. It then feeds one value into each
 * RunningStat. writeJson nests the three stats under "mem", next to a version field.
 */
package com.tm.telemetry;

import android.os.Debug;

import app.monitor2.Monitor;
import app.telephony.ServiceLocator;
import json.JsonObject;
import json.JsonSerializable;
import platform.services.ProcessMonitor;

public class MemoryStats implements JsonSerializable {
    private final RunningStat pssStats = new RunningStat();
    private final RunningStat pdStats = new RunningStat();
    private final RunningStat sdStats = new RunningStat();

    public MemoryStats() {
    }

    public class RunningStat implements JsonSerializable {
        /**
         * A min of 0 means no sample has been taken yet; addSample replaces it with the next
         * value.
         */
        int min = 0;
        int max = 0;
        int avg = 0;
        int count = 0;

        // Incremental mean over all samples seen so far.
        private int updateAverage(double sample) {
            ++this.count;
            // New mean = old mean × (n−1)/n + sample/n. Example: a mean of 100 after 3 samples and
            // a fourth sample of 200 gives 100×3/4 + 200/4 = 125.
            double eminus = (double)(this.count - 1) / (double)this.count;
            double eplus = sample / (double)this.count;
            // The result is rounded to int at every step, so the stored mean can drift from the
            // exact mean.
            return (int)Math.round((double)this.avg * eminus + eplus);
        }

        @Override
        public void writeJson(JsonObject json) {
            json.addInt("min", this.min).addInt("max", this.max).addInt("avg", this.avg);
        }

        void addSample(int sample) {
            // A real sample of 0 leaves min at 0, so the following sample overwrites it.
            this.min = this.min == 0 ? sample : Math.min(this.min, sample);
            this.max = Math.max(this.max, sample);
            this.avg = this.updateAverage((double)sample);
        }

        public int getAvg() {
            return this.avg;
        }
    }

    @Override
    public void writeJson(JsonObject json) {
        JsonObject mem = new JsonObject()
                .addInt("v", 2)
                .addSerializable("pss", this.pssStats)
                .addSerializable("pd", this.pdStats)
                .addSerializable("sd", this.sdStats);
        json.addObject("mem", mem);
    }

    public void sample() {
        try {
            ProcessMonitor procMon = ServiceLocator.getAccountInfo();

            Debug.MemoryInfo[] infos;
            int pid = android.os.Process.myPid();
            if (procMon != null) {
                infos = procMon.getProcessMemoryInfo(new int[]{pid});
            } else {
                // With no process monitor, the empty array makes all three totals 0, and that
                // still counts as a sample in each stat.
                infos = new Debug.MemoryInfo[0];
            }

            int totalPrivate = 0;
            int totalShared = 0;
            int totalPss = 0;

            for(android.os.Debug.MemoryInfo info : infos) {
                totalPrivate += info.getTotalPrivateDirty();
                totalShared += info.getTotalSharedDirty();
                totalPss += info.getTotalPss();
            }

            pssStats.addSample(totalPss);
            pdStats.addSample(totalPrivate);
            sdStats.addSample(totalShared);
        } catch (Exception e) {
            Monitor.logException(e);
        }
    }

    public RunningStat getPssStats() {
        return this.pssStats;
    }

    public RunningStat getPdStats() {
        return this.pdStats;
    }

    public RunningStat getSdStats() {
        return this.sdStats;
    }
}
