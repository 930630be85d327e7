/*
 * Represents a 5G NR cell built from a CellIdentityNr or from a legacy GsmCellLocation. MCC and
 * MNC come from strings on the identity and are parsed to ints. The 64-bit NCI is kept as a long
 * through equality, hashing and JSON.
 */
package app.cellinfo;

import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentityNr;
import android.telephony.gsm.GsmCellLocation;

import com.evrovia.telemetry.NumericParser;
import json.JsonObject;
import app.telephony.ServiceLocator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@TargetApi(Build.VERSION_CODES.Q)
public class NrCellRecord extends CellRecord {

  /**
   * A long because getNci returns one; the legacy path widens the int cid into it.
   */
  private long nci = -1;
  private int nrarfcn = -1;
  private int pci = -1;
  private int tac = -1;
  private int mcc = -1;
  private int mnc = -1;
  private List<Integer> bands = new ArrayList<>();

  private NrCellRecord(String toString) {
    super(RadioType.NR, toString);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;

    NrCellRecord that = (NrCellRecord) o;

    if (nci != that.nci)
      return false;
    if (nrarfcn != that.nrarfcn)
      return false;
    if (pci != that.pci)
      return false;
    if (tac != that.tac)
      return false;
    if (mcc != that.mcc)
      return false;
    if (mnc != that.mnc)
      return false;
    return bands.equals(that.bands);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds the 64-bit NCI into an int by XOR of its high and low halves; for example, nci
    // 0x1_00000002 gives 1 ^ 2 = 3.
    result = 31 * result + (int) (nci ^ (nci >>> 32));
    result = 31 * result + nrarfcn;
    result = 31 * result + pci;
    result = 31 * result + tac;
    result = 31 * result + mcc;
    result = 31 * result + mnc;
    result = 31 * result + bands.hashCode();
    return result;
  }

  @TargetApi(Build.VERSION_CODES.R)
  private void loadBands(CellIdentityNr cell) {
    // Below SDK R the bands stay an empty list and are then left out of the JSON.
    if (ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.R)
      bands = Arrays.stream(cell.getBands())
          .boxed()
          .collect(Collectors.toList());

  }

  NrCellRecord(GsmCellLocation location, int mcc, int mnc) {
    this("");

    this.mcc = mcc;
    this.mnc = mnc;
    // The legacy cid fills the NCI and the lac fills the TAC; NRARFCN and PCI stay -1.
    nci = location.getCid();
    tac = location.getLac();
  }

  NrCellRecord(CellIdentityNr cell) {
    this(cell != null ? cell.toString() : "");
    if (cell != null) {
      nci = cell.getNci();
      nrarfcn = cell.getNrarfcn();
      pci = cell.getPci();
      tac = cell.getTac();
      // -1 is passed as the second argument, the same value the fields hold when unset.
      mcc = NumericParser.parseInt(cell.getMccString(), -1);
      mnc = NumericParser.parseInt(cell.getMncString(), -1);
      loadBands(cell);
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

  @Override
  public void writeJson(JsonObject destination) {
    super.writeJson(destination);
    destination.addInt("t", getRadioType().getCode())
        .addInt("cc", mcc)
        .addInt("nc", mnc)
        .addLong("nci", nci)
        .addInt("pi", pci)
        .addInt("tc", tac);
    // The NRARFCN is written only when it is positive.
    if (nrarfcn > 0)
      destination.addInt("f", nrarfcn);
    if (!bands.isEmpty())
      destination.addHashSeparated("bands", bands);
  }
}
