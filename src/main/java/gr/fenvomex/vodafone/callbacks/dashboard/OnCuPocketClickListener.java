/*
 * Callback contract that passes a clicked View and a boxed Boolean checked flag.
 */
package gr.fenvomex.vodafone.callbacks.dashboard;

import android.view.View;

public interface OnCuPocketClickListener {
    void OnCuPocketClicked(View view, Boolean isPocketChecked);
}
