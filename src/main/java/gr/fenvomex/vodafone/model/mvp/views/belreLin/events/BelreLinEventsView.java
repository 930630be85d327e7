/*
 * Screen contract for an events list, pairing a loading toggle with a setter that hands over the
 * whole BelreLinEventResponse at once.
 */
package gr.fenvomex.vodafone.model.mvp.views.belreLin.events;

import com.obredor.network.messages.cu.parser.belreLin.events.BelreLinEventResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface BelreLinEventsView extends BaseView {
    /**
     * Show loading.
     */
    void showLoading(boolean loading);

    /**
     * Set cu around events list.
     */
    void setBelreLinEventsList(BelreLinEventResponse belreLinEventsResponse);
}
