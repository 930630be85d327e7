/*
 * Represents an LTE cell built from a CellIdentityLte or, on the legacy path, from a
 * GsmCellLocation whose cid and lac are reused as the cell identity and tracking area code. The
 * identity constructor copies the ungated fields and then calls SDK-gated loaders for EARFCN,
 * bandwidth, bands and closed subscriber group data; each loader leaves its default in place when
 * the device SDK is too old. writeJson emits optional fields only when they hold usable values,
 * and writeCsgInfo is shared with the WCDMA and TD-SCDMA records.
 */
package app.cellinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityLte;
import android.telephony.ClosedSubscriberGroupInfo;
import android.telephony.gsm.GsmCellLocation;

import json.JsonObject;
import app.telephony.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LteCellRecord extends CellRecord {

  private int mcc = -1;
  private int mnc = -1;
  private int ci = -1;
  private int pci = -1;
  private int tac = -1;
  private int earfcn = -1;
  private int bandwidth = -1;
  /**
   * Starts empty, so equality and the JSON output treat bands that were never loaded the same as
   * an empty list from the platform.
   */
  private List<Integer> bands = new ArrayList<>();

  /**
   * Stays null unless it is loaded on SDK R or later and the platform returns a value.
   */
  private ClosedSubscriberGroupInfo csgInfo;

  private LteCellRecord(String toString) {
    super(RadioType.LTE, toString);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;

    LteCellRecord that = (LteCellRecord) o;

    if (mcc != that.mcc)
      return false;
    if (mnc != that.mnc)
      return false;
    if (ci != that.ci)
      return false;
    if (pci != that.pci)
      return false;
    if (tac != that.tac)
      return false;
    if (bandwidth != that.bandwidth)
      return false;
    if (earfcn != that.earfcn)
      return false;
    if (!bands.equals(that.bands))
      return false;
    // The comparison handles null: two null CSG infos are equal, while a null and a non-null are
    // not.
    return csgInfo != null ? csgInfo.equals(that.csgInfo) : that.csgInfo == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + mcc;
    result = 31 * result + mnc;
    result = 31 * result + ci;
    result = 31 * result + pci;
    result = 31 * result + tac;
    result = 31 * result + bandwidth;
    result = 31 * result + earfcn;
    result = 31 * result + bands.hashCode();
    result = 31 * result + (csgInfo != null ? csgInfo.hashCode() : 0);
    return result;
  }

  @TargetApi(Build.VERSION_CODES.P)
  private void loadBandwidth(CellIdentityLte cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.P)
      bandwidth = cell.getBandwidth();
  }

  /**
   * Writes the name, identity and indicator into a nested object under "closedSubGrp". csgInfo
   * must not be null, and every caller checks that first.
   */
  @TargetApi(Build.VERSION_CODES.R)
  static void writeCsgInfo(ClosedSubscriberGroupInfo csgInfo, JsonObject json) {
    json.addObject("closedSubGrp",
        new JsonObject()
            .addString("homeNodeB", csgInfo.getHomeNodebName())
            .addInt("csgIdentity", csgInfo.getCsgIdentity())
            .addBoolean("csgIndicator", csgInfo.getCsgIndicator()));
  }

  @TargetApi(Build.VERSION_CODES.R)
  private void loadBands(CellIdentityLte cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.R)
      bands = Arrays.stream(cell.getBands())
          .boxed()
          .collect(Collectors.toList());
  }

  @TargetApi(Build.VERSION_CODES.R)
  private void loadClosedSubscriberGroup(CellIdentityLte cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.R)
      csgInfo = cell.getClosedSubscriberGroupInfo();
  }

  @TargetApi(Build.VERSION_CODES.N)
  private void loadEarfcn(CellIdentityLte cell) {
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.N)
      earfcn = cell.getEarfcn();
  }

  @Override
  public void writeJson(JsonObject json) {
    super.writeJson(json);
    json.addInt("t", getRadioType().getCode())
        .addInt("cc", mcc)
        .addInt("nc", mnc)
        .addInt("ci", ci)
        .addInt("pi", pci)
        .addInt("tc", tac);
    if (earfcn > 0)
      json.addInt("f", earfcn);
    if (bandwidth > 0)
      json.addInt("bw", bandwidth);
    // The bands are joined by addHashSeparated under "bands" and are skipped when the list is
    // empty.
    if (!bands.isEmpty())
      json.addHashSeparated("bands", bands);
    if (csgInfo != null)
      writeCsgInfo(csgInfo, json);
  }

  @Override
  public String toString() {
    JsonObject json = new JsonObject();
    writeJson(json);
    return json.toString();
  }

  LteCellRecord(GsmCellLocation location, int mcc, int mnc) {
    this("");

    this.mcc = mcc;
    this.mnc = mnc;
    // The legacy cid and lac stand in for the LTE cell identity and tracking area code; pci,
    // EARFCN and bandwidth keep -1.
    ci = location.getCid();
    tac = location.getLac();
  }

  LteCellRecord(CellIdentityLte cell) {
    this(cell != null ? cell.toString() : "");

    if (cell != null) {
      mcc = cell.getMcc();
      mnc = cell.getMnc();
      ci = cell.getCi();
      pci = cell.getPci();
      tac = cell.getTac();
      // Each loader writes a different field and reads only cell, so the order of these calls does
      // not matter.
      loadEarfcn(cell);
      loadBandwidth(cell);
      loadBands(cell);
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
