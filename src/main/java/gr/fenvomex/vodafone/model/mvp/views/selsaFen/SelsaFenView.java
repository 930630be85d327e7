/*
 * Screen contract that shows offer amounts from a SelsaFenResult and applies text constants from a
 * Resources list, with a loading toggle.
 */
package gr.fenvomex.vodafone.model.mvp.views.selsaFen;

import com.obredor.network.messages.cu.parser.iocm.selsaFen.SelsaFenResult;
import com.obredor.network.messages.cu.parser.resources.mobile.Resources;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

import java.util.List;

public interface SelsaFenView extends BaseView {
    void showLoading(boolean loading);

    void setOffersAmounts(SelsaFenResult selsaFenResult);

    void setTextConstantsById(List<Resources> resourcesList);
}
