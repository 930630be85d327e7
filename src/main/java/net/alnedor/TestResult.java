package net.alnedor;

import telephony.cells.CellLocationBase;

/**
 * Plain holder filled field by field in AlneDorTester.saveLocation. cell may end up null there,
 * and without a recent fix locationHash stays 0 and accuracy -1.
 */
public final class TestResult {
    long timestamp;
    String cellKey;
    int cellId;
    int signal;
    long locationHash;
    int accuracy;
    String provider;
    CellLocationBase cell = new CellLocationBase();
    int bytesIn, bytesOut;
    int dataState, connType, atState, networkState, radioType;
    int roaming;
    String carrier;

    public long getTimestamp() {
        return timestamp;
    }

    public CellLocationBase getCell() {
        return cell;
    }

    public int getSignal() {
        return signal;
    }

    public int getCellId() {
        return cellId;
    }

    public String getCellKey() {
        return cellKey;
    }

    public int getBytesIn() {
        return bytesIn;
    }

    public long getLocationHash() {
        return locationHash;
    }

    public int getNetworkState() {
        return networkState;
    }

    public int getDataState() {
        return dataState;
    }

    public int getRadioType() {
        return radioType;
    }
}
