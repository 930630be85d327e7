/*
 * Represents a WCDMA cell built from a CellIdentityWcdma or from a legacy GsmCellLocation with MCC
 * and MNC supplied by the caller. Once cid is set, splitCellId derives the short cell id and RNC
 * id from it. Both derived values take part in equality and hashing, while the JSON carries only
 * the full cid. CSG info and UARFCN are read only on SDK levels that provide them.
 */
package app.cellinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityWcdma;
import android.telephony.ClosedSubscriberGroupInfo;
import android.telephony.gsm.GsmCellLocation;

import json.JsonObject;
import app.telephony.ServiceLocator;

public class WcdmaCellRecord extends CellRecord {

  private int mcc = -1;
  private int mnc = -1;
  private int shortCellId = -1;
  private int lac = -1;
  private int uarfcn = -1;
  private int cid = -1;
  private int rncId = -1;
  private int psc = -1;
  private ClosedSubscriberGroupInfo csgInfo;

  private WcdmaCellRecord(String toString) {
    super(RadioType.WCDMA, toString);
  }

  @TargetApi(Build.VERSION_CODES.R)
  private void loadClosedSubscriberGroup(CellIdentityWcdma cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.R)
      csgInfo = cell.getClosedSubscriberGroupInfo();
  }

  // The low 16 bits of the cell id hold the short cell id, the bits above them the RNC id.
  private void splitCellId() {
    // Example: cid 70000 gives shortCellId 4464 (70000 & 0xFFFF) and rncId 1 (70000 >> 16). cid
    // 500 fits in 16 bits, so shortCellId is 500 and rncId is -1. A negative cid sets both to -1.
    if (cid >= 0) {
      shortCellId = cid & 0xFFFF;
      if (shortCellId != cid) {
        // With cid non-negative the sign bit is clear, and cid exceeds 0xFFFF here, so the shift
        // yields a value from 1 to 32767.
        rncId = (cid & 0xFFFF0000) >> 16;
      } else {
        rncId = -1;
      }
    } else {
      shortCellId = -1;
      rncId = -1;
    }
  }

  @Override
  public void writeJson(JsonObject json) {
    super.writeJson(json);
    json.addInt("t", getRadioType().getCode())
        .addInt("lc", lac)
        .addInt("ci", cid)
        .addInt("cc", mcc)
        .addInt("nc", mnc)
        .addInt("psc", psc);
    // The UARFCN appears in the JSON only when it is positive.
    if (uarfcn > 0)
      json.addInt("f", uarfcn);

    if (csgInfo != null)
      LteCellRecord.writeCsgInfo(csgInfo, json);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;

    WcdmaCellRecord that = (WcdmaCellRecord) o;

    if (mcc != that.mcc)
      return false;
    if (mnc != that.mnc)
      return false;
    if (shortCellId != that.shortCellId)
      return false;
    if (lac != that.lac)
      return false;
    if (uarfcn != that.uarfcn)
      return false;
    if (cid != that.cid)
      return false;
    if (rncId != that.rncId)
      return false;
    if (psc != that.psc)
      return false;
    return csgInfo != null
        ? csgInfo.equals(that.csgInfo)
        : that.csgInfo == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + mcc;
    result = 31 * result + mnc;
    result = 31 * result + shortCellId;
    result = 31 * result + lac;
    result = 31 * result + uarfcn;
    result = 31 * result + cid;
    result = 31 * result + rncId;
    result = 31 * result + psc;
    result = 31 * result + (csgInfo != null ? csgInfo.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    JsonObject json = new JsonObject();
    writeJson(json);
    return json.toString();
  }

  WcdmaCellRecord(GsmCellLocation location, int mcc, int mnc) {
    this("");

    this.mcc = mcc;
    this.mnc = mnc;

    if (location != null) {
      cid = location.getCid();
      lac = location.getLac();
      // The psc is also copied from the location; uarfcn and CSG info stay unset on this path.
      psc = location.getPsc();
      // splitCellId must run after cid is assigned, because it reads cid.
      splitCellId();
    }
  }

  @TargetApi(Build.VERSION_CODES.N)
  WcdmaCellRecord(CellIdentityWcdma cell) {
    this(cell != null ? cell.toString() : "");

    if (cell != null) {
      mcc = cell.getMcc();
      mnc = cell.getMnc();
      cid = cell.getCid();
      lac = cell.getLac();
      psc = cell.getPsc();
      splitCellId();
      loadClosedSubscriberGroup(cell);

      // getUarfcn is called only on SDK N or later; older devices keep -1.
      if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N)
        uarfcn = cell.getUarfcn();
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
