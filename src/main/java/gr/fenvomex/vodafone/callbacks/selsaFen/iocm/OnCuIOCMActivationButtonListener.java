/*
 * Callback contract for button clicks that passes the View, position and IOCMOffer.
 */
package gr.fenvomex.vodafone.callbacks.selsaFen.iocm;

import android.view.View;

import com.obredor.network.messages.cu.parser.iocm.selsaFen.IOCMOffer;

public interface OnCuIOCMActivationButtonListener {
    void onCuIOCMActivationButtonClicked(View view, int itemPosition, IOCMOffer item);
}
