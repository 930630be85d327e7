/*
 * Callback contract that passes an item title and a boolean value.
 */
package gr.fenvomex.vodafone.callbacks.settings;

public interface OnRadioButtonItemClickListener {
    void onRadioButtonItemClickListener(String title, boolean value);
}
