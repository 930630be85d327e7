/*
 * Dagger factory that yields an OtpAuthenticateErrorTransformer by passing a DataManager to
 * AppModule.provideOtpAuthenticateErrorTransformer. ChatNetworkFactory consumes this same type.
 */
package app.di4;

import app.login.error.OtpAuthenticateErrorTransformer;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatSocketFactory implements Factory<OtpAuthenticateErrorTransformer> {
    private final AppModule module;
    private final Provider<DataManager> chatConfigProvider;

    public ChatSocketFactory(AppModule module, Provider<DataManager> chatConfigProvider) {
        this.module = module;
        this.chatConfigProvider = chatConfigProvider;
    }

    public static ChatSocketFactory create(AppModule module, Provider<DataManager> chatConfigProvider) {
        return new ChatSocketFactory(module, chatConfigProvider);
    }

    public static OtpAuthenticateErrorTransformer provideChatSocket(AppModule module, DataManager chatConfig) {
        // A null from the module makes checkNotNull throw a NullPointerException.
        return Preconditions.checkNotNull(module.provideOtpAuthenticateErrorTransformer(chatConfig));
    }

    @Override
    public OtpAuthenticateErrorTransformer get() {
        // Each get reads the provider afresh and calls the module again, with no caching.
        return provideChatSocket(module, chatConfigProvider.get());
    }
}
