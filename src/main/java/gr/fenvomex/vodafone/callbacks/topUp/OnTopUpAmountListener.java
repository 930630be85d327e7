/*
 * Callback contract that passes a clicked View and its Option.
 */
package gr.fenvomex.vodafone.callbacks.topUp;

import android.view.View;

import com.obredor.network.messages.cu.parser.topUp.info.options.Option;

public interface OnTopUpAmountListener {
    void onTopUpAmountClicked(View view, Option item);
}
