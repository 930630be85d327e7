package gr.fenvomex.vodafone.model.mvp.views.topUp.online;

import com.obredor.network.messages.cu.parser.terms.pageGroup.PageGroup;
import com.obredor.network.messages.cu.parser.topUp.options.TopUpOptionsJalsafenResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Online top-up shows a terms page group alongside options from a Jalsafen options response.
 */
public interface TopUpOnlineView extends BaseView {
    void showLoading(boolean loading);

    void setTermsOnline(PageGroup pageGroup);

    void setTopUpOptions(TopUpOptionsJalsafenResponse topUpOptionsJalsafenResponse);
}
