/*
 * Extension request contract that, unlike TopUpExtensionInfoView, extends BaseView directly rather
 * than TopUpBaseView.
 */
package gr.fenvomex.vodafone.model.mvp.views.topUp.extension;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface TopUpExtensionView extends BaseView {
    void showLoading(boolean loading);

    void hasExtensionSucceed();

    void hasExtensionFailed(String message);
}
