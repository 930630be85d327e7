/*
 * Screen contract pairing a loading toggle with a setter that receives a single BelreLinVelvoVio
 * object to display as a list.
 */
package gr.fenvomex.vodafone.model.mvp.views.belreLin.velvoVio;

import com.obredor.network.messages.cu.parser.belreLin.velvoVio.BelreLinVelvoVio;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface BelreLinVelvoVioView extends BaseView {
    /**
     * Show loading.
     */
    void showLoading(boolean loading);

    /**
     * Set my codes list.
     */
    void setVelvoVioList(BelreLinVelvoVio belreLinVelvoVio);
}
