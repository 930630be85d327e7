/*
 * Callback contract that passes the clicked View and the BelreLinOffer it belongs to.
 */
package gr.fenvomex.vodafone.callbacks.belreLin;

import android.view.View;

import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinOffer;

public interface OnBelreLinClaimOfferListener {
    void onClaimOfferClicked(View view, BelreLinOffer item);
}
