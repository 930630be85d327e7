/*
 * Three-valued power-save flag with stable ints 0 to 2, written into BatteryRecord's compact
 * string.
 */
package app.battery;

public enum PowerSaveState {
    UNKNOWN(0),
    INACTIVE(1), // Power saving inactive
    ACTIVE(2), // Power saving active
    ;

    private final int value;

    PowerSaveState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any int other than 1 or 2, including negatives, maps to UNKNOWN.
     */
    public static PowerSaveState fromValue(int psMode) {
        if (psMode == INACTIVE.value){
            return INACTIVE;
        } else if (psMode == ACTIVE.value) {
            return ACTIVE;
        }

        return UNKNOWN;
    }
}
