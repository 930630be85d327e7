/*
 * Dagger factory that yields an OtpAuthenticateErrorHandler from
 * AppModule.provideOtpAuthenticateService. Its inputs are an Application, a DataManager and an
 * OtpAuthenticateErrorTransformer, each read from a provider. get gathers them on every call and
 * delegates to the static provideChatNetwork.
 */
package app.di4;

import android.app.Application;

import app.login.error.OtpAuthenticateErrorHandler;
import app.login.error.OtpAuthenticateErrorTransformer;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatNetworkFactory implements Factory<OtpAuthenticateErrorHandler> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DataManager> chatConfigProvider;
    /**
     * Supplies the OtpAuthenticateErrorTransformer, the type ChatSocketFactory produces, despite
     * its socket-based name.
     */
    private final Provider<OtpAuthenticateErrorTransformer> socketProvider;

    public ChatNetworkFactory(AppModule module, Provider<Application> applicationProvider,
            Provider<DataManager> chatConfigProvider,
            Provider<OtpAuthenticateErrorTransformer> socketProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.chatConfigProvider = chatConfigProvider;
        this.socketProvider = socketProvider;
    }

    public static ChatNetworkFactory create(AppModule module,
            Provider<Application> applicationProvider, Provider<DataManager> chatConfigProvider,
            Provider<OtpAuthenticateErrorTransformer> socketProvider) {
        return new ChatNetworkFactory(module, applicationProvider, chatConfigProvider, socketProvider);
    }

    public static OtpAuthenticateErrorHandler provideChatNetwork(AppModule module,
            Application connection, DataManager chatConfig, OtpAuthenticateErrorTransformer chatSocket) {
        // Arguments go to the module in the order application, DataManager, transformer. A null
        // result is rejected by checkNotNull with a NullPointerException.
        return Preconditions.checkNotNull(module.provideOtpAuthenticateService(connection, chatConfig, chatSocket));
    }

    @Override
    public OtpAuthenticateErrorHandler get() {
        // No caching: each get re-reads all three providers and calls the module again.
        return provideChatNetwork(module, applicationProvider.get(), chatConfigProvider.get(), socketProvider.get());
    }
}
