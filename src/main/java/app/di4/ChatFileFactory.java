/*
 * Dagger factory that yields an OtpRequestCodeErrorHandler from
 * AppModule.provideOtpRequestCodeService. It takes an Application, a DataManager and an
 * OtpRequestCodeErrorTransformer, each pulled from its own provider. get passes the three values
 * to the static provideChatFile, which can also be called on its own with ready values.
 */
package app.di4;

import android.app.Application;

import app.login.error.OtpRequestCodeErrorHandler;
import app.login.error.OtpRequestCodeErrorTransformer;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatFileFactory implements Factory<OtpRequestCodeErrorHandler> {
    private final AppModule module;
    private final Provider<Application> applicationProvider;
    /**
     * Despite the field names, chatConfigProvider supplies the DataManager and storeProvider
     * supplies the OtpRequestCodeErrorTransformer.
     */
    private final Provider<DataManager> chatConfigProvider;
    private final Provider<OtpRequestCodeErrorTransformer> storeProvider;

    public ChatFileFactory(AppModule module, Provider<Application> applicationProvider,
            Provider<DataManager> chatConfigProvider,
            Provider<OtpRequestCodeErrorTransformer> storeProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.chatConfigProvider = chatConfigProvider;
        this.storeProvider = storeProvider;
    }

    public static ChatFileFactory create(AppModule module, Provider<Application> applicationProvider,
            Provider<DataManager> chatConfigProvider,
            Provider<OtpRequestCodeErrorTransformer> storeProvider) {
        return new ChatFileFactory(module, applicationProvider, chatConfigProvider, storeProvider);
    }

    public static OtpRequestCodeErrorHandler provideChatFile(AppModule module,
            Application connection, DataManager chatConfig,
            OtpRequestCodeErrorTransformer chatStore) {
        // The argument order must match the module method: application, then DataManager, then
        // transformer. A null result makes checkNotNull throw a NullPointerException.
        return Preconditions.checkNotNull(module.provideOtpRequestCodeService(connection, chatConfig, chatStore));
    }

    @Override
    public OtpRequestCodeErrorHandler get() {
        // All three providers are queried on every call, and no result is kept between calls.
        return provideChatFile(module, applicationProvider.get(), chatConfigProvider.get(), storeProvider.get());
    }
}
