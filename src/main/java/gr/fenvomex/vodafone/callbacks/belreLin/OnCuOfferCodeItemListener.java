/*
 * Callback contract that passes a clicked View together with its BelreLinOffer.
 */
package gr.fenvomex.vodafone.callbacks.belreLin;

import android.view.View;

import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinOffer;

public interface OnCuOfferCodeItemListener {
    void onOfferClicked(View view, BelreLinOffer item);
}
