package gr.fenvomex.vodafone.model.mvp.views.bundles.activation;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Interface to define desired methods for the bundle activation View
 */

public interface BundleActivationView extends BaseView {
    void showLoading(boolean isLoading);

    void onActivationSucceed(String activationMessage);

    void onActivationFailed(String errorMessage);

    /**
     * Not-eligible failure, kept apart from onActivationFailed so the view also receives
     * availableUnits.
     */
    void onActivationFailedNotEligible(String errorMessage, float availableUnits);
}
