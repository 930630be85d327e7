/*
 * Base cell state and factory for the CDMA and GSM-family subclasses. The fields are
 * package-private so the subclasses can overwrite them after this constructor has set the
 * defaults. The two factories pick a subclass by the runtime type of their argument and fall back
 * to a plain base instance. A plain instance has no cellLocation and keeps Object identity
 * equality.
 */
package telephony.cells;

import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import device.info.DeviceStatsCollector;
import device.info.NetworkUtils;
import location.LocationParams;
import network.NetworkTypes;

import java.util.HashSet;

public class CellLocationBase {
    CellLocation cellLocation;
    HashSet<CellSnapshot.NetworkType2> networkTypes = new HashSet();
    NetworkTypes.NetworkSubtype radioType;
    boolean roaming = false;
    long timestamp;
    LocationParams locationSource;

    /**
     * radioType ends up as the subtype from NetworkUtils, because it overwrites the UNKNOWN set
     * just before. networkTypes starts with UNKNOWN, and subclasses that add to the set keep it.
     */
    public CellLocationBase() {
        this.radioType = NetworkTypes.NetworkSubtype.UNKNOWN;
        this.networkTypes.add(CellSnapshot.NetworkType2.UNKNOWN);
        this.timestamp = DeviceStatsCollector.getCurrentTimeMillis();
        this.locationSource = NetworkUtils.getNetworkIdentity();
        this.radioType = NetworkUtils.getNetworkType().getSubtype();
    }

    /**
     * A null CellInfo gives a plain base instance. Every non-CDMA type goes to GsmCellState, which
     * handles GSM, LTE and WCDMA and leaves its IDs at 0 for any other type.
     */
    public static CellLocationBase fromCellInfo(CellInfo cellInfo) {
        if (cellInfo == null) {
            return new CellLocationBase();
        }
        if (cellInfo instanceof CellInfoCdma) return new CdmaCellState(cellInfo);
        return new GsmCellState(cellInfo);
    }

    public static CellLocationBase fromCellLocation(CellLocation cellLocation, LocationParams locationParams) {
        if (cellLocation instanceof GsmCellLocation) {
            return new GsmCellState((GsmCellLocation)cellLocation, locationParams);
        }
        // A null location fails both instanceof checks and so gives a plain base instance.
        if (!(cellLocation instanceof CdmaCellLocation)) return new CellLocationBase();
        return new CdmaCellState((CdmaCellLocation)cellLocation);
    }

    public CellLocation getCellLocation() {
        return this.cellLocation;
    }

    public boolean hasNetworkType(CellSnapshot.NetworkType2 type) {
        if (this.networkTypes.isEmpty()) return false;
        if (!this.networkTypes.contains((Object)type)) return false;
        return true;
    }

    public LocationParams getLocationSource() {
        return this.locationSource;
    }

    public int getRadioTypeId() {
        return this.radioType.getId();
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the live set, not a copy. CellSnapshot adds its elements into the signal strength
     * set through this method.
     */
    public HashSet<CellSnapshot.NetworkType2> getNetworkTypes() {
        return this.networkTypes;
    }

    @Override
    public String toString() {
        // A plain base instance shows as "null" in CellSnapshot.toString.
        return "null";
    }
}
