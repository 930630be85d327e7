/*
 * Records one sample of cell data: a timestamp, a cell record, a cell state, a signal strength and
 * the source of the sample. The CellInfo constructor derives the record, state and signal from one
 * CellInfo. The other constructor takes a state and a signal that are already built. Both copy the
 * state's location parameters and network types into the signal, so the state must exist before
 * the signal is changed. Equality treats two snapshots taken within one second of each other as
 * the same sample when their states are equal.
 */
package telephony.cells;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellInfo;

import app.cellinfo.CellRecord;
import app.telephony.ServiceLocator;
import app.time.DateUtils2;
import com.tm.radio.signal.CellInfo2;

public class CellSnapshot {
    private final long timestamp;
    private final CellRecord cellIdentity;
    private final CellLocationBase cellState;
    private final CellInfo2 signalStrength;
    private final SampleSource source;
    /**
     * Stays -1 for snapshots from the second constructor and on API levels below 28.
     */
    private int connectionStatus = -1;

    public CellSnapshot(long timestamp, CellInfo cellInfo, SampleSource source) {
        this.timestamp = timestamp;
        this.cellIdentity = CellRecord.fromCellInfo(cellInfo);
        this.cellState = CellLocationBase.fromCellInfo(cellInfo);
        this.signalStrength = CellInfo2.fromCellInfo(cellInfo);
        this.source = source;
        // Needs cellState, which was set two lines above. The network types are added to the
        // signal's own set, so any types it already holds are kept.
        this.signalStrength.setLocationParams(this.cellState.getLocationSource());
        this.signalStrength.getNetworkTypes().addAll(this.cellState.getNetworkTypes());
        this.updateConnectionStatus(cellInfo);
    }

    @SuppressLint(value={"WrongConstant"})
    @TargetApi(value=28)
    private void updateConnectionStatus(CellInfo cellInfo) {
        // getCellConnectionStatus exists only from API level 28, so older devices keep -1.
        if (ServiceLocator.getSdkVersion() < Build.VERSION_CODES.P) return;
        this.connectionStatus = cellInfo.getCellConnectionStatus();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) return false;
        if (this.getClass() != object.getClass()) return false;
        CellSnapshot other = (CellSnapshot)object;
        // The gap may be at most 1000 ms. Timestamps of 5000 and 6000 go on to compare states, but
        // 5000 and 6001 do not.
        if (Math.abs(this.getTimestamp() - other.getTimestamp()) > 1000L) {
            return false;
        }
        // For plain CellLocationBase states this is Object identity. For subclass states it
        // compares cell IDs.
        if (this.getCellState().equals(other.getCellState())) return true;
        return false;
    }

    public int hashCode() {
        // Uses only the cell state, because equals tolerates differences in the time.
        return this.getCellState().hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder(1024);
        stringBuilder.append("Time stamp: ");
        stringBuilder.append(DateUtils2.formatDateTime(this.timestamp));
        // Null checks let snapshots built without a state or a signal still be printed.
        if (this.cellState != null) {
            stringBuilder.append(" ROCellLocation: ");
            stringBuilder.append(this.cellState.toString());
        }
        if (this.signalStrength != null) {
            stringBuilder.append(" ROSignalStrength: ");
            stringBuilder.append(this.signalStrength.toString());
        }
        stringBuilder.append(" ConnectionStatus: ").append(this.connectionStatus);
        return stringBuilder.toString();
    }

    public CellSnapshot(long timestamp, CellInfo2 signalStrength, CellLocationBase cellState, SampleSource source) {
        this.timestamp = timestamp;
        // No CellInfo is available, so the record is the unknown one.
        this.cellIdentity = CellRecord.unknown();
        this.cellState = cellState;
        this.signalStrength = signalStrength;
        this.source = source;
        this.signalStrength.setLocationParams(cellState.getLocationSource());
        this.signalStrength.getNetworkTypes().addAll(cellState.getNetworkTypes());
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isFromSource(SampleSource sampleSource) {
        // Enum constants are singletons, so reference comparison is enough.
        if (this.source != sampleSource) return false;
        return true;
    }

    public CellLocationBase getCellState() {
        return this.cellState;
    }

    public CellInfo2 getSignalStrength() {
        return this.signalStrength;
    }

    /**
     * Tells whether a sample came from a CellInfo, a cell location or a signal strength update.
     * Each constant holds a fixed integer.
     */
    public static enum SampleSource {
        CELL_INFO(0),
        CELL_LOCATION(1),
        SIGNAL_STRENGTH(2);

        private final int value;

        private SampleSource(int value) {
            this.value = value;
        }
    }

    /**
     * Kinds of network service. Each constant holds a fixed integer that getValue returns.
     */
    public static enum NetworkType2 {
        VOICE(0),
        DATA(1),
        UNKNOWN(3),
        NOT_IN_SERVICE(4);

        private final int value;

        private NetworkType2(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }
}
