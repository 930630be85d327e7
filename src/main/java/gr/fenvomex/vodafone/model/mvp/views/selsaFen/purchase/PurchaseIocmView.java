/*
 * Screen contract for activation: a loading toggle, a success callback with no arguments, and a
 * failure callback with a message.
 */
package gr.fenvomex.vodafone.model.mvp.views.selsaFen.purchase;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface PurchaseIocmView extends BaseView {
    void showLoading(boolean loading);

    void onActivationIocmSucceed();

    void onActivationIocmFailed(String message);
}
