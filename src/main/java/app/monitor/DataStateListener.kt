/*
 * Observer contract for data state values paired with the telephony source's phone type.
 */
package app.monitor

public interface DataStateListener {
    fun onDataStateChanged(dataState: Int, phoneType: Int)
}
