/*
 * Dagger factory that yields a LoginErrorHandler from AppModule.provideDxlLoginService. It needs
 * five inputs: an Application, a DataManager, an UrbanHelper, a NetworkSession and a
 * PreloginErrorMapper. Each comes from its own provider. get collects all five on every call and
 * passes them, in that order, to the static provideChatService, which rejects a null result.
 */
package app.di4;

import android.app.Application;

import app.login.error.LoginErrorHandler;
import app.prelogin.PreloginErrorMapper;
import app.push.UrbanHelper;
import app.session4.NetworkSession;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatServiceFactory implements Factory<LoginErrorHandler> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<DataManager> chatConfigProvider;
    /**
     * The field names do not follow the types: networkProvider carries the UrbanHelper,
     * storeProvider the NetworkSession and fileProvider the PreloginErrorMapper.
     */
    private final Provider<UrbanHelper> networkProvider;
    private final Provider<NetworkSession> storeProvider;
    private final Provider<PreloginErrorMapper> fileProvider;

    public ChatServiceFactory(AppModule module, Provider<Application> applicationProvider,
            Provider<DataManager> chatConfigProvider, Provider<UrbanHelper> networkProvider,
            Provider<NetworkSession> storeProvider, Provider<PreloginErrorMapper> fileProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.chatConfigProvider = chatConfigProvider;
        this.networkProvider = networkProvider;
        this.storeProvider = storeProvider;
        this.fileProvider = fileProvider;
    }

    public static ChatServiceFactory create(AppModule module,
            Provider<Application> applicationProvider, Provider<DataManager> chatConfigProvider,
            Provider<UrbanHelper> networkProvider, Provider<NetworkSession> storeProvider,
            Provider<PreloginErrorMapper> fileProvider) {
        return new ChatServiceFactory(module, applicationProvider, chatConfigProvider, networkProvider, storeProvider, fileProvider);
    }

    public static LoginErrorHandler provideChatService(AppModule module, Application connection,
            DataManager chatConfig, UrbanHelper network, NetworkSession store,
            PreloginErrorMapper fileExchange) {
        // The order must match the module method's parameters: application, DataManager,
        // UrbanHelper, NetworkSession, PreloginErrorMapper. checkNotNull throws a
        // NullPointerException on a null result.
        return Preconditions.checkNotNull(module.provideDxlLoginService(connection, chatConfig, network, store, fileExchange));
    }

    @Override
    public LoginErrorHandler get() {
        // Every provider is queried on every call. Whether an input is shared depends on the
        // provider, not on this factory.
        return provideChatService(module, applicationProvider.get(), chatConfigProvider.get(), networkProvider.get(), storeProvider.get(), fileProvider.get());
    }
}
