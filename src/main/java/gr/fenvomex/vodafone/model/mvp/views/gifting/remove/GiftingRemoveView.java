/*
 * Screen contract for removing a gifting user; only the failure callback carries a message.
 */
package gr.fenvomex.vodafone.model.mvp.views.gifting.remove;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface GiftingRemoveView extends BaseView {
    void showLoading(boolean loading);

    void onRemoveUserSucceed();

    void onRemoveUserFailed(String message);
}
