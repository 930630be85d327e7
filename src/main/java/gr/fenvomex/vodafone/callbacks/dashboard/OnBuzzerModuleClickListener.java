/*
 * Callback contract that passes only the clicked View.
 */
package gr.fenvomex.vodafone.callbacks.dashboard;

import android.view.View;

public interface OnBuzzerModuleClickListener {
    void onBuzzerModuleClicked(View view);
}
