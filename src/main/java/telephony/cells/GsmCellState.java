/*
 * Holds the identity of a GSM, LTE or WCDMA cell as an area code (lac) and a cell ID (cid), plus
 * MCC and MNC. It is built either from a GsmCellLocation with its location parameters or from a
 * CellInfo. Both public paths replace the network type set with the one SourceMapper derives from
 * the location parameters, so the VOICE and DATA entries added by the private constructor do not
 * survive them. Equality and hashing use only lac and cid.
 */
package telephony.cells;

import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.gsm.GsmCellLocation;

import app.time.DateUtils2;
import device.info.NetworkUtils;
import location.LocationParams;
import mapping.SourceMapper;
import network.NetworkTypes;

public class GsmCellState
extends CellLocationBase {
    private int cid;
    private int lac;
    private int mcc;
    private int mnc;

    /**
     * These entries last only when a CellInfo constructor returns early because its identity is
     * null. The set then holds UNKNOWN, VOICE and DATA.
     */
    private GsmCellState() {
        this.networkTypes.add(CellSnapshot.NetworkType2.VOICE);
        this.networkTypes.add(CellSnapshot.NetworkType2.DATA);
    }

    /**
     * With null parameters, mcc and mnc keep their default of 0.
     */
    private void applyLocationSource(LocationParams locationParams) {
        if (locationParams == null) {
            return;
        }
        this.mcc = locationParams.getMcc();
        this.mnc = locationParams.getMnc();
    }

    private void applyGsmLocation() {
        GsmCellLocation gsmCellLocation = new GsmCellLocation();
        gsmCellLocation.setLacAndCid(this.lac, this.cid);
        this.cellLocation = gsmCellLocation;
    }

    /**
     * MCC and MNC are ignored, so two cells with the same lac and cid on different networks
     * compare equal.
     */
    public boolean equals(Object object) {
        if (!(object instanceof GsmCellState)) {
            return false;
        }
        if (object == this) {
            return true;
        }
        GsmCellState other = (GsmCellState)object;
        if (this.lac != other.lac) return false;
        if (this.cid != other.cid) return false;
        return true;
    }

    public int hashCode() {
        // For example, lac 100 and cid 200 give (527+100)*31+200 = 19637.
        return (17 * 31 + this.lac) * 31 + this.cid;
    }

    public String toString() {
        return this.lac + "#" + this.cid;
    }

    /**
     * Unlike the CellInfo path, this keeps the caller's GsmCellLocation instead of rebuilding one.
     * The locationSource from the base constructor is replaced by the given parameters, which may
     * be null.
     */
    GsmCellState(GsmCellLocation gsmCellLocation, LocationParams locationParams) {
        this();
        this.cellLocation = gsmCellLocation;
        this.locationSource = locationParams;
        this.radioType = NetworkUtils.getNetworkType().getSubtype();
        this.lac = gsmCellLocation.getLac();
        this.cid = gsmCellLocation.getCid();
        this.cellLocation = gsmCellLocation;
        this.applyLocationSource(locationParams);
        this.networkTypes = SourceMapper.mapNetworkTypes(locationParams);
        this.roaming = this.isValid();
    }

    /**
     * LTE stores its tracking area code in lac and its cell identity in cid, so one pair of fields
     * covers all three radio types. A CellInfo of any other type leaves every ID at 0 but still
     * reaches the shared steps below, which set MCC and MNC 0 on the location parameters. A null
     * identity returns at once, leaving cellLocation null and the base timestamp unchanged.
     */
    GsmCellState(CellInfo cellInfo) {
        this();
        if (cellInfo instanceof CellInfoGsm) {
            CellIdentityGsm identity = ((CellInfoGsm)cellInfo).getCellIdentity();
            if (identity == null) {
                return;
            }
            this.radioType = NetworkTypes.NetworkSubtype.GSM;
            this.mcc = identity.getMcc();
            this.mnc = identity.getMnc();
            this.lac = identity.getLac();
            this.cid = identity.getCid();
        } else if (cellInfo instanceof CellInfoLte) {
            CellIdentityLte identity = ((CellInfoLte)cellInfo).getCellIdentity();
            if (identity == null) {
                return;
            }
            this.radioType = NetworkTypes.NetworkSubtype.LTE;
            this.mcc = identity.getMcc();
            this.mnc = identity.getMnc();
            this.lac = identity.getTac();
            this.cid = identity.getCi();
        } else if (cellInfo instanceof CellInfoWcdma) {
            CellIdentityWcdma identity = ((CellInfoWcdma)cellInfo).getCellIdentity();
            if (identity == null) {
                return;
            }
            this.radioType = NetworkTypes.NetworkSubtype.UMTS;
            this.mcc = identity.getMcc();
            this.mnc = identity.getMnc();
            this.lac = identity.getLac();
            this.cid = identity.getCid();
        }
        // Writes the cell's MCC and MNC into the location parameters from the base constructor
        // before they are mapped to network types.
        this.locationSource.setMcc(this.mcc).setMnc(this.mnc);
        this.networkTypes = SourceMapper.mapNetworkTypes(this.locationSource);
        this.timestamp = DateUtils2.elapsedSince(cellInfo.getTimeStamp());
        this.applyGsmLocation();
        this.roaming = this.isValid();
    }

    /**
     * Valid when either the cell ID or the area code is positive. For example, lac 0 with cid 5 is
     * valid, while lac 0 with cid -1 is not.
     */
    public boolean isValid() {
        if (this.cid > 0) return true;
        if (this.lac > 0) return true;
        return false;
    }
}
