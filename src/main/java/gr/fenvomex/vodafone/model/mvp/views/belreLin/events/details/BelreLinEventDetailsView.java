/*
 * Screen contract for one event's details: a loading toggle and a setter that receives the full
 * BelreLinEventDetailsResponse, leaving the unpacking to the implementer.
 */
package gr.fenvomex.vodafone.model.mvp.views.belreLin.events.details;

import com.obredor.network.messages.cu.parser.belreLin.categories.eventDetails.BelreLinEventDetailsResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface BelreLinEventDetailsView extends BaseView {
    /**
     * Show loading.
     */
    void showLoading(boolean loading);

    /**
     * Set cu around event details.
     */
    void setEventDetails(BelreLinEventDetailsResponse response);
}
