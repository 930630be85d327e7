package gr.fenvomex.vodafone.model.mvp.views;

/**
 * Base interface that any view should implement.
 */

public interface BaseView {

    /**
     * Shared error callbacks that every view must implement, one for each kind of failure.
     */
    void showGenericError();

    void showAPIError(String errorMessage);

    void showNoInternetError();

    void showUnavailabilityError();
}
