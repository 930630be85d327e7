/*
 * Top-up history screen contract: a loading toggle, a call that hides all views, a last-update
 * timestamp as a long, and a GaltaRexResponse for a recycler view.
 */
package gr.fenvomex.vodafone.model.mvp.views.topUp.history;

import com.obredor.network.messages.cu.parser.topUp.history.GaltaRexResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface GaltaRexView extends BaseView {
    void showLoading(boolean loading);

    void invisibleViews();

    void setLastUpdateTimestamp(long lastUpdatedTimestamp);

    void setGaltaRexRecyclerView(GaltaRexResponse galtaRexResponse);
}
