/*
 * Base top-up screen contract, extended by TopUpExtensionInfoView and TopUpInfoView, that gives
 * both of them top-up info, Resources text constants and a loading toggle.
 */
package gr.fenvomex.vodafone.model.mvp.views.topUp.base;

import com.obredor.network.messages.cu.parser.resources.mobile.Resources;
import com.obredor.network.messages.cu.parser.topUp.info.TopUpInfoResponse;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

public interface TopUpBaseView extends BaseView {
    void setTopUpInfo(TopUpInfoResponse topUpInfoResponse);

    void setTextConstantsById(List<Resources> resourcesList);

    void showLoading(boolean loading);
}
