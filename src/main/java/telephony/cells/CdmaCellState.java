/*
 * Holds the identity of a CDMA cell, built from a CdmaCellLocation or from a CdmaCellInfo. The
 * base constructor runs first and sets the timestamp and the network type. The private constructor
 * then marks the radio as CDMA, adds VOICE and DATA to the set that already holds UNKNOWN, and
 * swaps in NETWORK-kind location parameters. Each public path copies the IDs and coordinates and
 * then rebuilds cellLocation from those fields.
 */
package telephony.cells;

import android.telephony.CellIdentityCdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.cdma.CdmaCellLocation;

import app.time.DateUtils2;
import location.LocationParams;
import network.NetworkTypes;

public class CdmaCellState
extends CellLocationBase {
    private int systemId;
    private int networkId;
    private int baseStationId;
    private int latitude;
    private int longitude;

    private CdmaCellState() {
        this.radioType = NetworkTypes.NetworkSubtype.CDMA;
        this.networkTypes.add(CellSnapshot.NetworkType2.VOICE);
        this.networkTypes.add(CellSnapshot.NetworkType2.DATA);
        this.locationSource = new LocationParams(LocationParams.IdentityKind.NETWORK);
    }

    /**
     * Builds a new CdmaCellLocation from the copied fields, so the stored location always matches
     * them, even when one was passed in.
     */
    private void applyCellLocation() {
        CdmaCellLocation cdmaCellLocation = new CdmaCellLocation();
        cdmaCellLocation.setCellLocationData(this.baseStationId, this.latitude, this.longitude, this.systemId, this.networkId);
        this.cellLocation = cdmaCellLocation;
    }

    /**
     * Two states are equal only when all five of system, network, base station, latitude and
     * longitude match.
     */
    public boolean equals(Object object) {
        if (!(object instanceof CdmaCellState)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        CdmaCellState other = (CdmaCellState)object;
        if (this.systemId != other.systemId) return false;
        if (this.networkId != other.networkId) return false;
        if (this.baseStationId != other.baseStationId) return false;
        if (this.latitude != other.latitude) return false;
        if (this.longitude != other.longitude) return false;
        return true;
    }

    /**
     * Hashes only three of the five fields that equals compares, so equal states still hash alike.
     * For example, base station 1, system 2 and network 3 give ((527+1)*31+2)*31+3 = 507473.
     */
    public int hashCode() {
        return ((17 * 31 + this.baseStationId) * 31 + this.systemId) * 31 + this.networkId;
    }

    public String toString() {
        // Longitude comes before latitude in this text, the reverse of the field order.
        return this.systemId + "#" + this.networkId + "#" + this.baseStationId + "#" + this.longitude + "#" + this.latitude;
    }

    CdmaCellState(CdmaCellLocation cdmaCellLocation) {
        this();
        this.cellLocation = cdmaCellLocation;
        this.baseStationId = cdmaCellLocation.getBaseStationId();
        this.systemId = cdmaCellLocation.getSystemId();
        this.networkId = cdmaCellLocation.getNetworkId();
        this.latitude = cdmaCellLocation.getBaseStationLatitude();
        this.longitude = cdmaCellLocation.getBaseStationLongitude();
        this.applyCellLocation();
        // Sets the roaming flag from isValid, so a state with any positive ID is flagged.
        this.roaming = this.isValid();
    }

    CdmaCellState(CellInfo cellInfo) {
        this();
        // The cast assumes a CellInfoCdma, which CellLocationBase.fromCellInfo ensures. If the
        // identity is null, every ID stays 0, cellLocation stays null, and the timestamp keeps the
        // value the base constructor set.
        CellIdentityCdma identity = ((CellInfoCdma)cellInfo).getCellIdentity();
        if (identity == null) {
            return;
        }
        this.baseStationId = identity.getBasestationId();
        this.systemId = identity.getSystemId();
        this.networkId = identity.getNetworkId();
        this.latitude = identity.getLatitude();
        this.longitude = identity.getLongitude();
        this.applyCellLocation();
        this.roaming = this.isValid();
        this.timestamp = DateUtils2.elapsedSince(cellInfo.getTimeStamp());
    }

    /**
     * Latitude and longitude are not checked. With all three IDs at 0 or below, for example 0, -1
     * and 0, the state is not valid.
     */
    public boolean isValid() {
        if (this.baseStationId > 0) return true;
        if (this.networkId > 0) return true;
        if (this.systemId > 0) return true;
        return false;
    }
}
