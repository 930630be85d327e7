/*
 * Screen contract for adding a gifting user: a loading toggle, success and failure callbacks that
 * carry messages, and three boolean flags that show or hide input errors.
 */
package gr.fenvomex.vodafone.model.mvp.views.gifting.add;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

public interface GiftingAddView extends BaseView {
    void showLoading(boolean loading);

    void onAddUserSucceed(String message);

    void onAddUserFailed(String message);

    void showEmptyUserNameInputError(boolean visibility);

    void showEmptyUserNumberInputError(boolean visibility);

    void showInvalidUserNumberInputError(boolean visibility);
}
