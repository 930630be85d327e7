/*
 * Represents a TD-SCDMA cell built from a CellIdentityTdscdma or from a legacy GsmCellLocation.
 * Its fields are written to JSON after the shared ones, with UARFCN and CSG info optional.
 * Equality covers every id plus the CSG info.
 */
package app.cellinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityTdscdma;
import android.telephony.ClosedSubscriberGroupInfo;
import android.telephony.gsm.GsmCellLocation;

import com.evrovia.telemetry.NumericParser;
import json.JsonObject;
import app.telephony.ServiceLocator;

import java.util.Objects;

@TargetApi(Build.VERSION_CODES.Q)
public class TdscdmaCellRecord extends CellRecord {

  private int mcc = -1;
  private int mnc = -1;
  private int cid = -1;
  private int lac = -1;
  private int uarfcn = -1;
  private int cpid = -1;
  private ClosedSubscriberGroupInfo csgInfo;

  private TdscdmaCellRecord(String toString) {
    super(RadioType.TDSCDMA, toString);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    // The instanceof test here admits subclasses, but super.equals then applies an exact class
    // check.
    if (!(o instanceof TdscdmaCellRecord))
      return false;
    if (!super.equals(o))
      return false;
    TdscdmaCellRecord that = (TdscdmaCellRecord) o;
    return cid == that.cid &&
        mcc == that.mcc &&
        mnc == that.mnc &&
        uarfcn == that.uarfcn &&
        lac == that.lac &&
        cpid == that.cpid &&
        Objects.equals(csgInfo, that.csgInfo);
  }

  @Override
  public int hashCode() {
    // Objects.hash accepts a null csgInfo and combines the base hash with every field that equals
    // compares.
    return Objects.hash(super.hashCode(), cid, mcc, mnc, uarfcn, lac, cpid, csgInfo);
  }

  @TargetApi(Build.VERSION_CODES.R)
  private void loadClosedSubscriberGroup(CellIdentityTdscdma cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.R)
      csgInfo = cell.getClosedSubscriberGroupInfo();
  }

  @Override
  public void writeJson(JsonObject json) {
    super.writeJson(json);
    json.addInt("t", getRadioType().getCode())
        .addInt("cc", mcc)
        .addInt("nc", mnc)
        .addInt("ci", cid)
        .addInt("cpid", cpid)
        .addInt("lc", lac);
    if (uarfcn > 0)
      json.addInt("f", uarfcn);

    if (csgInfo != null)
      LteCellRecord.writeCsgInfo(csgInfo, json);
  }

  /**
   * cid and lac come from the location; uarfcn and cpid stay -1, and no description text is kept.
   */
  TdscdmaCellRecord(GsmCellLocation location, int mcc, int mnc) {
    this("");

    this.mcc = mcc;
    this.mnc = mnc;
    cid = location.getCid();
    lac = location.getLac();
  }

  TdscdmaCellRecord(CellIdentityTdscdma cell) {
    this(cell != null ? cell.toString() : "");

    if (cell != null) {
      cid = cell.getCid();
      cpid = cell.getCpid();
      uarfcn = cell.getUarfcn();
      lac = cell.getLac();
      // MCC and MNC are read as strings and parsed, with -1 passed as the second argument to match
      // the unset value.
      mcc = NumericParser.parseInt(cell.getMccString(), -1);
      mnc = NumericParser.parseInt(cell.getMncString(), -1);
      // CSG info is only read on SDK R or later; otherwise it stays null and is not written.
      loadClosedSubscriberGroup(cell);
    }
  }

  @Override
  public int getMcc() {
    return mcc;
  }

  @Override
  public int getMnc() {
    return mnc;
  }
}
