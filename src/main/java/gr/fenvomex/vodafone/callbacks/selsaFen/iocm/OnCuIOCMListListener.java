/*
 * Callback contract for list clicks that passes the View, position and IOCMOffer.
 */
package gr.fenvomex.vodafone.callbacks.selsaFen.iocm;

import android.view.View;

import com.obredor.network.messages.cu.parser.iocm.selsaFen.IOCMOffer;

public interface OnCuIOCMListListener {
    void onCuIOCMOfferClicked(View view, int itemPosition, IOCMOffer item);
}
