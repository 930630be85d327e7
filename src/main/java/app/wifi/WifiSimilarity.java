/*
 * Compares the latest Wi-Fi scan with the one before it. Each scan is held as a map from BSSID to
 * an ApSignal carrying the absolute RSSI clamped to 40..150. Every non-null update copies the
 * current map into previousScans and rebuilds the current one. computeDistance turns the pair into
 * a divergence count, which getSimilarityPercent rescales to 0..100 and getFingerprint joins with
 * the number of access points in the latest scan.
 */
package app.wifi;

import android.net.wifi.ScanResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WifiSimilarity {

    /**
     * Holds the signal of one access point as a positive level, where larger means weaker. The
     * one-argument constructor marks an access point missing from a scan with the weakest level,
     * 150.
     */
    private class ApSignal {
        private String bssid;
        private int level;
        private final int maxLevel = 150;

        public ApSignal(String bssid) {
            this.bssid = bssid;
            this.level = maxLevel;
        }

        @Override
        public String toString() {
            // Missing or filler entries print as nothing.
            if (bssid == null || level == maxLevel) {
                return "";
            }
            return bssid + "#" + level + "#";
        }

        public ApSignal(String bssid, int level) {
            this.bssid = bssid;
            // Clamping keeps 40/level between about 0.27 and 1 inside computeDistance.
            if (level < 40) {
                this.level = 40;
            } else if (level > 150) {
                this.level = 150;
            } else {
                this.level = level;
            }
        }

        public int getLevel() {
            return this.level;
        }
    }

    private final double ln2 = Math.log(2);
    private final int minLevel = 40;
    private final int maxLevel = 150;
    /**
     * Both maps are null until the first update. After that, previousScans holds a copy of the old
     * current map, so later scans never alter it.
     */
    private HashMap<String, ApSignal> previousScans = null;
    private HashMap<String, ApSignal> currentScans = null;
    private long scanCount = 0;

    private HashMap<String,ApSignal> copyScans(HashMap<String, ApSignal> scans) {
        if (scans == null) {
            return null;
        }
        HashMap<String, ApSignal> c = new HashMap<String, ApSignal>();
        for (String key : scans.keySet()) {
            c.put(key, new ApSignal(key, scans.get(key).getLevel()));
        }
        return c;
    }

    private Set<String> unionKeys(Set<String> s1, Set<String> s2) {
        HashSet<String> unionSet = new HashSet<String>();
        for (String k :s1) {
            unionSet.add(k);
        }
        for (String k : s2) {
            if (!unionSet.contains(k)) {
                unionSet.add(k);
            }
        }
        return unionSet;
    }

    private void updateScans(List<ScanResult> scanResults) {
        if (scanResults == null) {
            return;
        }
        // A null list is ignored and keeps both snapshots, so the next distance still compares the
        // last two real scans.
        previousScans = null;
        previousScans = copyScans(currentScans);
        currentScans = null;
        currentScans = new HashMap<String,ApSignal>();
        for (ScanResult scanResult : scanResults) {
            // A BSSID seen twice in one list keeps its last level, and scanCount counts distinct
            // BSSIDs.
            currentScans.put(scanResult.BSSID, new ApSignal(scanResult.BSSID, Math.abs(scanResult.level)));
        }
        scanCount = currentScans.size();
    }

    // symmetric divergence between the previous and the current scan, averaged per access point and scaled by 2000
    private long computeDistance() {
        if (currentScans == null) {
            return 0l;
        }
        if (previousScans == null) {
            return 0l;
        }
        Set<String> unionSet = unionKeys(previousScans.keySet(), currentScans.keySet());
        HashMap<String, ApSignal> aSignals = new HashMap<String, ApSignal>(unionSet.size());
        HashMap<String, ApSignal> bSignals = new HashMap<String, ApSignal>(unionSet.size());
        // Both maps get one entry per BSSID in the union, with the side that did not see it
        // holding the filler level, so a newly seen or vanished access point adds to the
        // divergence.
        for (String bssid : unionSet) {
            if (currentScans.keySet().contains(bssid)) {
                aSignals.put(bssid, new ApSignal(bssid, currentScans.get(bssid).getLevel()));
            } else {
                aSignals.put(bssid, new ApSignal(bssid)); // no measurement, fill with max values
            }
            if (previousScans.keySet().contains(bssid)) {
                bSignals.put(bssid, new ApSignal(bssid, previousScans.get(bssid).getLevel()));
            } else {
                bSignals.put(bssid, new ApSignal(bssid)); // no measurement, fill with max values
            }
        }
        // compute distance
        double kl = 0.0;
        int elements = aSignals.size();
        if (elements != bSignals.size()) {
            return 0l;
        }
        for (String bssid : aSignals.keySet()) {
            double pTmp = ((double)minLevel) / aSignals.get(bssid).getLevel();
            double qTmp = ((double)minLevel) / bSignals.get(bssid).getLevel();
            double zTmp = (pTmp + qTmp) / 2.0;
            // Example: one access point at level 40 now and missing before gives p = 1, q = 40/150
            // ≈ 0.267 and z ≈ 0.633. The terms are 0.659 and -0.333, summing to 0.326; with one
            // element the result is round(2000 × 0.326) = 652. Identical scans give 0.
            kl += pTmp * (Math.log(pTmp / zTmp) / ln2) + qTmp * (Math.log(qTmp / zTmp) / ln2);
        }
        // If both scans were empty, 0/0 gives NaN here, and Math.round turns it into 0.
        kl = kl / elements;
        return Math.round(2000 * kl);
    }

    // maps a divergence between 0.01 and 0.04 linearly onto 0..100
    public long getSimilarityPercent() {
        // Example: a distance of 40 gives 0.02, y = 0.333 and 33 percent. A distance of 20 or less
        // gives 0, and 80 or more gives 100.
        double y = ((((double)computeDistance()) / 2000) - 0.01) / 0.03;
        if (y < 0) {
            return 0l;
        }
        if (y > 1) {
            return 100l;
        }
        return Math.round(y * 100);
    }

    public String getFingerprint() {
        String c = Long.toHexString(scanCount);
        long d = computeDistance();
        // The distance is capped at 255 so it takes at most two hex digits; for example, 12 access
        // points and a distance of 652 give "|c|ff".
        if (d > 0xFF) {
            d = 0xFF;
        }
        return "|" + c + "|" + Long.toHexString(d);

    }

    public WifiSimilarity(List<ScanResult> scanResults) {
        // Starting from an empty map makes the first update store an empty previous scan, so the
        // first distance compares every access point against the filler level. A null list leaves
        // previousScans null and the distance at 0.
        currentScans = new HashMap<String, ApSignal>();
        updateScans(scanResults);
    }

    public void update(List<ScanResult> scanResults) {
        updateScans(scanResults);
    }
}
