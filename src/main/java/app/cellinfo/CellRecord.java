/*
 * Holds the fields every cell record shares, plus the static factories that turn Android cell data
 * into the matching subclass. fromIdentity, fromCellInfo and fromLocation each test the runtime
 * type of their input and dispatch to a subtype constructor, falling back to a plain record with
 * radio type NOT_SPECIFIED. Each constructor reads the current time and several network values
 * from NetworkUtils, so a record reflects device state at the moment it is created. Subclasses
 * extend writeJson, equals and hashCode by calling the base version first and then adding their
 * own fields.
 */
package app.cellinfo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.telephony.CellIdentity;
import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellLocation;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import location.LocationParams;
import device.info.NetworkUtils;
import device.info.DeviceStatsCollector;
import json.JsonObject;
import json.JsonSerializable;
import network.CellNetworkType;
import network.NetworkTypes;
import app.telephony.ServiceLocator;

public class CellRecord implements JsonSerializable {

  /**
   * Radio technologies, each with the numeric code that subclasses write under "t"; NOT_SPECIFIED
   * (0) marks records built by the fallback factories.
   */
  public enum RadioType {
    NOT_SPECIFIED(0),
    CDMA(1),
    GSM(2),
    WCDMA(3),
    LTE(4),
    NR(5),
    TDSCDMA(6);

    private final int code;

    RadioType(int code) {
      this.code = code;
    }

    public int getCode() {
      return code;
    }
  }

  private final RadioType radioType;
  private final String description;
  private final long timestamp;
  private final int neighborTypeRaw;
  private final int neighborCount;
  private final CellNetworkType networkType;
  private final boolean multiCell;

  /**
   * Every shared field is read once here, so two records made from the same cell at different
   * times differ at least in timestamp.
   */
  public CellRecord(RadioType radioType, String description) {
    this.radioType = radioType;
    this.description = description;
    timestamp = DeviceStatsCollector.getCurrentTimeMillis();
    neighborTypeRaw = NetworkUtils.getSimState();
    neighborCount = NetworkUtils.getMobileSubtype();
    networkType = NetworkUtils.getNetworkType();

    multiCell = NetworkUtils.isMobileConnected(true);
  }

  @SuppressLint("NewApi")
  @TargetApi(Build.VERSION_CODES.P)
  public static CellRecord fromIdentity(CellIdentity id) {
    // Checks run in the order GSM, CDMA, WCDMA, TD-SCDMA, LTE, then NR. The NR check goes through
    // isNrIdentity so that CellIdentityNr is only tested on SDK Q or later. Anything else,
    // including null, yields unknown().
    if (id instanceof CellIdentityGsm)
      return new GsmCellRecord((CellIdentityGsm) id);

    if (id instanceof CellIdentityCdma)
      return new CdmaCellRecord((CellIdentityCdma) id);

    if (id instanceof CellIdentityWcdma)
      return new WcdmaCellRecord((CellIdentityWcdma) id);

    if (id instanceof CellIdentityTdscdma)
      return new TdscdmaCellRecord((CellIdentityTdscdma) id);

    if (id instanceof CellIdentityLte)
      return new LteCellRecord((CellIdentityLte) id);

    if (isNrIdentity(id))
      return new NrCellRecord((CellIdentityNr) id);

    return unknown();
  }

  public static CellRecord fromCellInfo(CellInfo cellInfo) {
    // A null input returns unknown(); types that match no branch fall to fromGenericInfo, which
    // keeps info.toString() as the description.
    if (cellInfo != null) {
      if (cellInfo instanceof CellInfoGsm)
        return new GsmCellRecord(((CellInfoGsm) cellInfo).getCellIdentity());

      if (cellInfo instanceof CellInfoWcdma)
        return new WcdmaCellRecord(((CellInfoWcdma) cellInfo).getCellIdentity());

      if (cellInfo instanceof CellInfoLte)
        return new LteCellRecord(((CellInfoLte) cellInfo).getCellIdentity());

      if (cellInfo instanceof CellInfoCdma)
        return new CdmaCellRecord(((CellInfoCdma) cellInfo).getCellIdentity());

      // The NR and TD-SCDMA checks go through helpers that compare the SDK version with Q before
      // they touch those classes.
      if (isNrInfo(cellInfo))
        return fromNrInfo(cellInfo);

      if (isTdscdmaInfo(cellInfo))
        return fromTdscdmaInfo(cellInfo);

      return fromGenericInfo(cellInfo);
    }

    return unknown();
  }

  /**
   * The description uses the info text if present, otherwise the location text, otherwise an empty
   * string.
   */
  private static CellRecord create(CellInfo info, CellLocation location) {
    return new CellRecord(RadioType.NOT_SPECIFIED,
        info != null ? info.toString()
            : (location != null ? location.toString() : ""));
  }

  public static CellRecord fromLocation(CellLocation location) {
    if (location == null)
      return unknown();

    if (location instanceof CdmaCellLocation)
      return new CdmaCellRecord((CdmaCellLocation) location);

    // For GSM-style locations, the current network class chooses the record type, and MCC and MNC
    // come from NetworkUtils.getNetworkIdentity() rather than from the location.
    if (location instanceof GsmCellLocation) {
      LocationParams loc = NetworkUtils.getNetworkIdentity();

      final int mcc = loc.getMcc();
      final int mnc = loc.getMnc();

      CellNetworkType networkType = NetworkUtils.getNetworkType();

      switch (networkType.getNetworkClass()) {
        case CLASS_2G:
          return new GsmCellRecord((GsmCellLocation) location, mcc, mnc);

        case CLASS_3G:
          // Within the 3G class, only the TD_SCDMA subtype code selects a TD-SCDMA record; every
          // other 3G subtype becomes WCDMA.
          if (networkType.getCode() == NetworkTypes.NetworkSubtype.TD_SCDMA.getCode())
            return new TdscdmaCellRecord((GsmCellLocation) location, mcc, mnc);
          return new WcdmaCellRecord((GsmCellLocation) location, mcc, mnc);

        case CLASS_4G:
          return new LteCellRecord((GsmCellLocation) location, mcc, mnc);

        case CLASS_5G:
          return new NrCellRecord((GsmCellLocation) location, mcc, mnc);
      }
    }

    // Reached for location types other than CDMA and GSM, and for GSM locations whose network
    // class matched no switch case.
    return fromUnknownLocation(location);
  }

  private static CellRecord fromUnknownLocation(CellLocation location) {
    return create(null, location);
  }

  @TargetApi(Build.VERSION_CODES.Q)
  private static NrCellRecord fromNrInfo(CellInfo cellInfo) {
    return new NrCellRecord((CellIdentityNr) ((CellInfoNr) cellInfo).getCellIdentity());
  }

  @TargetApi(Build.VERSION_CODES.Q)
  private static boolean isNrIdentity(CellIdentity id) {
    return ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.Q
        && id instanceof CellIdentityNr;
  }

  @TargetApi(Build.VERSION_CODES.Q)
  private static boolean isNrInfo(CellInfo cellInfo) {
    return ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.Q
        && cellInfo instanceof CellInfoNr;
  }

  @TargetApi(Build.VERSION_CODES.Q)
  private static boolean isTdscdmaInfo(CellInfo cellInfo) {
    return ServiceLocator.getSdkVersion() >= Build.VERSION_CODES.Q
        && cellInfo instanceof CellInfoTdscdma;
  }

  @TargetApi(Build.VERSION_CODES.Q)
  private static TdscdmaCellRecord fromTdscdmaInfo(CellInfo cellInfo) {
    CellIdentityTdscdma id = ((CellInfoTdscdma) cellInfo).getCellIdentity();
    return id != null
        ? new TdscdmaCellRecord(id)
        : (TdscdmaCellRecord) unknown();
  }

  @Override
  public void writeJson(JsonObject json) {
    // Only the shared fields are written here. Each subclass adds the radio type under "t", so a
    // plain record's JSON has no "t" key.
    json.addLongString("ts", timestamp)
        .addInt("ntt", networkType.getCode())
        .addInt("ntraw", neighborTypeRaw)
        .addInt("ntc", neighborCount)
        .addBoolean("mc", multiCell)
        .addString("tostring", description);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;

    CellRecord record = (CellRecord) o;

    // Equality rests only on radio type and the getSimState value stored in neighborTypeRaw;
    // timestamp, description and the other readings are ignored.
    if (radioType != record.radioType)
      return false;
    if (neighborTypeRaw != record.neighborTypeRaw)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing a field that equals also compares keeps equal records at equal hashes; leaving radio
    // type out of the hash is allowed because it only narrows equality.
    return neighborTypeRaw;
  }

  public static CellRecord unknown() {
    return create(null, null);
  }

  private static CellRecord fromGenericInfo(CellInfo info) {
    return create(info, null);
  }

  public RadioType getRadioType() {
    return radioType;
  }

  /**
   * Plain records report -1 for MCC and MNC; subclasses that hold these values override both
   * getters.
   */
  public int getMcc() {
    return -1;
  }

  public int getMnc() {
    return -1;
  }

  public CellNetworkType getNetworkType() {
    return networkType;
  }
}
