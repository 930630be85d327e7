/*
 * Receives a charge state together with an integer value.
 */
package app.monitor;

import telephony.ChargeState;

public interface SignalListener {
    void onChargeStateChanged(ChargeState chargeState, int i);
}
