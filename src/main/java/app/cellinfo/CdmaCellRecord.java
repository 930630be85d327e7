/*
 * Builds a CDMA cell record from either a legacy CdmaCellLocation or a CellIdentityCdma, copying
 * the base station, network and system ids plus the base station coordinates. writeJson serialises
 * the record, toString reuses it, and equality compares the base fields and the three ids.
 */
package app.cellinfo;

import android.telephony.CellIdentityCdma;
import android.telephony.cdma.CdmaCellLocation;

import json.JsonObject;

public class CdmaCellRecord extends CellRecord {

  /**
   * The ids start at -1 and the coordinates at 0, and they keep those values when the source
   * passed in is null.
   */
  private int baseStationId = -1;
  private int networkId = -1;
  private int systemId = -1;
  private int latitude = 0;
  private int longitude = 0;

  private CdmaCellRecord(String toString) {
    super(RadioType.CDMA, toString);
  }

  CdmaCellRecord(CdmaCellLocation location) {
    this("");

    if (location != null) {
      baseStationId = location.getBaseStationId();
      networkId = location.getNetworkId();
      systemId = location.getSystemId();
      latitude = location.getBaseStationLatitude();
      longitude = location.getBaseStationLongitude();
    }
  }

  @Override
  public void writeJson(JsonObject json) {
    // The shared fields go first, then the radio type code under "t" and the CDMA fields.
    super.writeJson(json);
    json.addInt("t", getRadioType().getCode())
        .addInt("bi", baseStationId)
        .addInt("ni", networkId)
        .addInt("si", systemId)
        .addInt("la", latitude)
        .addInt("lo", longitude);
  }

  CdmaCellRecord(CellIdentityCdma cell) {
    // Only this identity path keeps the platform's text description; the location constructor
    // passes an empty string.
    this(cell != null ? cell.toString() : "");

    if (cell != null) {
      baseStationId = cell.getBasestationId();
      networkId = cell.getNetworkId();
      systemId = cell.getSystemId();
      latitude = cell.getLatitude();
      longitude = cell.getLongitude();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    if (!super.equals(o))
      return false;

    // Latitude and longitude are left out of equality and the hash, so records that differ only in
    // coordinates are equal.
    CdmaCellRecord that = (CdmaCellRecord) o;

    if (baseStationId != that.baseStationId)
      return false;
    if (networkId != that.networkId)
      return false;
    return systemId == that.systemId;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + baseStationId;
    result = 31 * result + networkId;
    result = 31 * result + systemId;
    return result;
  }

  @Override
  public String toString() {
    JsonObject json = new JsonObject();
    writeJson(json);
    return json.toString();
  }
}
