package gr.fenvomex.vodafone.model.mvp.views.settings.manage;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Both the success and failure callbacks carry a message to show. The manage timestamp is a
 * primitive long, so it is never null.
 */
public interface SettingsManageView extends BaseView {
    /**
     * Displays or not a progress bar.
     *
     * @param loading True, if loading view should be visible; false otherwise.
     */
    void showLoading(boolean loading);

    /**
     * Called when the manage settings request succeeds.
     *
     * @param successMessage success message.
     */
    void hasManageSucceed(String successMessage);

    /**
     * Called when the manage settings request fails.
     *
     * @param errorMessage error message.
     */
    void hasManageFailed(String errorMessage);

    /**
     * Sets the manage settings timestamp.
     *
     * @param timestamp the timestamp to set.
     */
    void setManageSettingsTimestamp(long timestamp);
}
