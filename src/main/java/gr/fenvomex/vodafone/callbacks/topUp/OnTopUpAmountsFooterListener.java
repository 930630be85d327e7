/*
 * Callback contract that passes a View and three strings.
 */
package gr.fenvomex.vodafone.callbacks.topUp;

import android.view.View;

public interface OnTopUpAmountsFooterListener {
    void onTopUpAmountsFooterClicked(View view, String customAmount, String others, String agreement);
}
