/*
 * Callback contract that passes title, message and image strings when clicked.
 */
package gr.fenvomex.vodafone.callbacks.bundles.categories;

public interface OnCrystalsInfoClickListener {
    void onInfoCrystalsClicked(String title, String message, String image);
}
