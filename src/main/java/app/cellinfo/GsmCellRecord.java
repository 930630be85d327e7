/*
 * Represents a GSM cell, filled either from a legacy GsmCellLocation with MCC and MNC supplied by
 * the caller, or from a CellIdentityGsm. It writes its ids to JSON after the shared fields.
 * Equality covers all five ids on top of the base comparison.
 */
package app.cellinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityGsm;
import android.telephony.gsm.GsmCellLocation;

import json.JsonObject;
import app.telephony.ServiceLocator;

public class GsmCellRecord extends CellRecord {

  /**
   * Every id defaults to -1 and stays so when the source passed in is null.
   */
  private int mcc = -1;
  private int mnc = -1;
  private int cid = -1;
  private int lac = -1;
  private int arfcn = -1;

  private GsmCellRecord(String toString) {
    super(RadioType.GSM, toString);
  }

  @Override
  public void writeJson(JsonObject destination) {
    super.writeJson(destination);
    destination.addInt("t", getRadioType().getCode())
        .addInt("lc", lac)
        .addInt("ci", cid)
        .addInt("cc", mcc)
        .addInt("nc", mnc);
    // The ARFCN is written only when it is positive, so both the -1 default and zero are left out
    // of the JSON.
    if (arfcn > 0)
      destination.addInt("f", arfcn);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;

    GsmCellRecord record = (GsmCellRecord) o;

    if (mcc != record.mcc)
      return false;
    if (mnc != record.mnc)
      return false;
    if (cid != record.cid)
      return false;
    if (lac != record.lac)
      return false;
    return arfcn == record.arfcn;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + mcc;
    result = 31 * result + mnc;
    result = 31 * result + cid;
    result = 31 * result + lac;
    result = 31 * result + arfcn;
    return result;
  }

  @Override
  public String toString() {
    JsonObject json = new JsonObject();
    writeJson(json);
    return json.toString();
  }

  GsmCellRecord(GsmCellLocation location, int mcc, int mnc) {
    // The legacy path keeps no description text and never sets the ARFCN.
    this("");

    this.mcc = mcc;
    this.mnc = mnc;

    if (location != null) {
      cid = location.getCid();
      lac = location.getLac();
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  GsmCellRecord(CellIdentityGsm cell) {
    this(cell != null ? cell.toString() : "");
    if (cell != null) {
      mcc = cell.getMcc();
      mnc = cell.getMnc();
      cid = cell.getCid();
      lac = cell.getLac();

      // getArfcn is only called on SDK N or later; on older devices arfcn stays -1.
      if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N)
        arfcn = cell.getArfcn();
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
