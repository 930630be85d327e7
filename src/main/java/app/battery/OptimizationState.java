/*
 * Three-valued optimization flag with stable ints 0 to 2, written into BatteryRecord's compact
 * string.
 */
package app.battery;

public enum OptimizationState {
    UNKNOWN(0),
    INACTIVE(1),
    ACTIVE(2),
    ;

    private final int value;

    OptimizationState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Any int other than 1 or 2 maps to UNKNOWN.
     */
    public static OptimizationState fromValue(int psMode) {
        if (psMode == INACTIVE.value){
            return INACTIVE;
        } else if (psMode == ACTIVE.value) {
            return ACTIVE;
        }

        return UNKNOWN;
    }
}
