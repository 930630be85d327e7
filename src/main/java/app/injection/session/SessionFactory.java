/*
 * Dagger factory for OtpViewModel that holds twelve providers. Eleven of them feed the view
 * model's constructor, in a fixed positional order, through newInstance. The last, authProvider,
 * is resolved after construction and handed to Injector.injectMembers. Each get call asks every
 * provider for a value, so whether dependencies are shared or fresh depends on those providers,
 * not on this class.
 */
package app.injection.session;

import app.data.manager.DataManager;
import app.login.error.LoginErrorHandler;
import app.login.error.OtpAuthenticateErrorHandler;
import app.login.error.OtpRequestCodeErrorHandler;
import dagger.internal.Factory;
import gr.fenvomex.vodafone.common.tealium.TealiumTracker;
import logging.LoggerMechanism;
import app.session3.LogoutHandler;
import app.session3.PageFlowRunner;
import javax.inject.Provider;
import app.settings.ProfileStorageManager;
import app.otp.OtpRequestCodeUseCase;
import app.ui.base.Injector;

public final class SessionFactory implements Factory<OtpViewModel> {
    private final Provider<ProfileStorageManager> repositoryProvider;
    private final Provider<TealiumTracker> tealiumProvider;
    /**
     * Supplies the DataManager passed as the constructor's third argument.
     */
    private final Provider<DataManager> configProvider;
    private final Provider<LoggerMechanism> loggerMechanismProvider;
    private final Provider<LoginErrorHandler> loginErrorHandlerProvider;
    private final Provider<PageFlowRunner> pageFlowRunnerProvider;
    private final Provider<LogoutHandler> logoutHandlerProvider;
    private final Provider<MobileNumberValidator> sessionHelperProvider;
    private final Provider<OtpRequestCodeErrorHandler> otpRequestCodeErrorHandlerProvider;
    private final Provider<OtpAuthenticateErrorHandler> otpAuthenticateErrorHandlerProvider;
    private final Provider<OtpRequestCodeUseCase> otpRequestCodeUseCaseProvider;
    /**
     * A second DataManager source, used only for member injection after construction. It has the
     * same type as configProvider, so swapping the two would still compile but would change which
     * instance goes where.
     */
    private final Provider<DataManager> authProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public SessionFactory(Provider<ProfileStorageManager> repositoryProvider, Provider<TealiumTracker> tealiumProvider, Provider<DataManager> configProvider, Provider<LoggerMechanism> loggerMechanismProvider, Provider<LoginErrorHandler> loginErrorHandlerProvider, Provider<PageFlowRunner> pageFlowRunnerProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<MobileNumberValidator> sessionHelperProvider, Provider<OtpRequestCodeErrorHandler> otpRequestCodeErrorHandlerProvider, Provider<OtpAuthenticateErrorHandler> otpAuthenticateErrorHandlerProvider, Provider<OtpRequestCodeUseCase> otpRequestCodeUseCaseProvider, Provider<DataManager> authProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tealiumProvider = tealiumProvider;
        this.configProvider = configProvider;
        this.loggerMechanismProvider = loggerMechanismProvider;
        this.loginErrorHandlerProvider = loginErrorHandlerProvider;
        this.pageFlowRunnerProvider = pageFlowRunnerProvider;
        this.logoutHandlerProvider = logoutHandlerProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.otpRequestCodeErrorHandlerProvider = otpRequestCodeErrorHandlerProvider;
        this.otpAuthenticateErrorHandlerProvider = otpAuthenticateErrorHandlerProvider;
        this.otpRequestCodeUseCaseProvider = otpRequestCodeUseCaseProvider;
        this.authProvider = authProvider;
    }

    @Override
    public OtpViewModel get() {
        // Arguments are positional and must follow OtpViewModel's constructor order; the eleven
        // types here are all distinct, so a misordering fails to compile.
        OtpViewModel instance = newInstance(repositoryProvider.get(), tealiumProvider.get(), configProvider.get(), loggerMechanismProvider.get(), loginErrorHandlerProvider.get(), pageFlowRunnerProvider.get(), logoutHandlerProvider.get(), sessionHelperProvider.get(), otpRequestCodeErrorHandlerProvider.get(), otpAuthenticateErrorHandlerProvider.get(), otpRequestCodeUseCaseProvider.get());
        // Member injection runs only after the constructor returns, so whatever
        // Injector.injectMembers sets from the auth DataManager is not yet in place while the
        // constructor runs.
        Injector.injectMembers(instance, authProvider.get());
        return instance;

    }

    /**
     * Static equivalent of the constructor, taking the same twelve providers in the same order.
     */
    public static SessionFactory create(Provider<ProfileStorageManager> repositoryProvider, Provider<TealiumTracker> tealiumProvider, Provider<DataManager> configProvider, Provider<LoggerMechanism> loggerMechanismProvider, Provider<LoginErrorHandler> loginErrorHandlerProvider, Provider<PageFlowRunner> pageFlowRunnerProvider, Provider<LogoutHandler> logoutHandlerProvider, Provider<MobileNumberValidator> sessionHelperProvider, Provider<OtpRequestCodeErrorHandler> otpRequestCodeErrorHandlerProvider, Provider<OtpAuthenticateErrorHandler> otpAuthenticateErrorHandlerProvider, Provider<OtpRequestCodeUseCase> otpRequestCodeUseCaseProvider, Provider<DataManager> authProvider) {
        return new SessionFactory(repositoryProvider, tealiumProvider, configProvider, loggerMechanismProvider, loginErrorHandlerProvider, pageFlowRunnerProvider, logoutHandlerProvider, sessionHelperProvider, otpRequestCodeErrorHandlerProvider, otpAuthenticateErrorHandlerProvider, otpRequestCodeUseCaseProvider, authProvider);
    }

    /**
     * Builds the view model from eleven ready dependencies, with no providers and no member
     * injection. A caller using only this method skips the auth DataManager step that get
     * performs.
     */
    public static OtpViewModel newInstance(ProfileStorageManager repository, TealiumTracker tealiumTracker, DataManager configService, LoggerMechanism loggerMechanism, LoginErrorHandler loginErrorHandler, PageFlowRunner pageFlowRunner, LogoutHandler logoutHandler, MobileNumberValidator sessionHelper, OtpRequestCodeErrorHandler otpRequestCodeErrorHandler, OtpAuthenticateErrorHandler otpAuthenticateErrorHandler, OtpRequestCodeUseCase otpRequestCodeUseCase) {
        return new OtpViewModel(repository, tealiumTracker, configService, loggerMechanism, loginErrorHandler, pageFlowRunner, logoutHandler, sessionHelper, otpRequestCodeErrorHandler, otpAuthenticateErrorHandler, otpRequestCodeUseCase);
    }
}
