/*
 * Three-valued doze flag with stable ints 0 to 2, written into BatteryRecord's compact string.
 */
package app.battery;

public enum DozeState {
    UNKNOWN(0),
    INACTIVE(1), // Idle inactive
    ACTIVE(2), // Idle active
    ;

    private final int value;

    DozeState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any int other than 1 or 2, including negatives, maps to UNKNOWN.
     */
    public static DozeState fromValue(int dozeMode) {
        if (dozeMode == INACTIVE.value){
            return INACTIVE;
        } else if (dozeMode == ACTIVE.value) {
            return ACTIVE;
        }

        return UNKNOWN;
    }
}
