package gr.fenvomex.vodafone.model.mvp.views.bundles.refill;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the bundle refill activation View
 */

public interface BundleRefillActivationView extends BaseView {
    void showLoading(boolean isLoading);

    void onActivationSucceed(String activationMessage);

    void onActivationFailed(String errorMessage);

    /**
     * Not-eligible failure, kept apart from onActivationFailed so the view also receives the
     * amount.
     */
    void onActivationFailedNotEligible(String errorMessage, float amount);
}
