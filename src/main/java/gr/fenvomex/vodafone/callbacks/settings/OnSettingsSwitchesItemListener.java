/*
 * Callback contract that passes a switch title and a boolean value.
 */
package gr.fenvomex.vodafone.callbacks.settings;

public interface OnSettingsSwitchesItemListener {
    void onSettingsSwitchesClickListener(String title, boolean value);
}
