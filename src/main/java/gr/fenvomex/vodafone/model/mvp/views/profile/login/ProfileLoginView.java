package gr.fenvomex.vodafone.model.mvp.views.profile.login;

import gr.fenvomex.vodafone.model.mvp.views.BaseView;

/**
 * Login flow contract. Input errors take a flag, so false clears them. Invalid credentials and a
 * non CU user are separate failures, each with its own message. Credentials are saved by user name
 * only; there is no password parameter.
 */
public interface ProfileLoginView extends BaseView {
    /**
     * Shows progress bar.
     *
     * @param loading true if progress bar should be visible; false otherwise.
     */
    void showLoading(boolean loading);

    /**
     * Shows error if the user name input is empty.
     *
     * @param emptyInputError true, if user name input is empty; false, otherwise.
     */
    void showEmptyUserNameInputError(boolean emptyInputError);

    /**
     * Shows error if the password input is empty.
     *
     * @param emptyInputError true, if password input is empty; false, otherwise.
     */
    void showEmptyPasswordInputError(boolean emptyInputError);

    /**
     * Called upon login success.
     *
     * @param loggedIn true, if user has logged in; false, otherwise.
     */
    void onLoginSuccess(boolean loggedIn);

    /**
     * Saves the login credentials.
     *
     * @param userName The user name.
     */
    void saveCredentials(String userName);

    /**
     * Called when credentials are invalid.
     *
     * @param genericErrorMsg generic error message.
     */
    void invalidCredentials(String genericErrorMsg);

    /**
     * Called when user is not a CU user.
     *
     * @param errorMsg error message.
     */
    void notCuUser(String errorMsg);

    /**
     * Starts HomeActivity.
     */
    void startHomeActivity();

    /**
     * Deletes the credentials.
     */
    void deleteCredentials();
}
