/*
 * Dagger factory that yields an OtpRequestCodeErrorTransformer by passing a DataManager to
 * AppModule.provideOtpRequestCodeErrorTransformer. ChatFileFactory takes this same type as its
 * third input.
 */
package app.di4;

import app.login.error.OtpRequestCodeErrorTransformer;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatStoreFactory implements Factory<OtpRequestCodeErrorTransformer> {
    private final AppModule module;
    private final Provider<DataManager> chatConfigProvider;

    public ChatStoreFactory(AppModule module, Provider<DataManager> chatConfigProvider) {
        this.module = module;
        this.chatConfigProvider = chatConfigProvider;
    }

    public static ChatStoreFactory create(AppModule module, Provider<DataManager> chatConfigProvider) {
        return new ChatStoreFactory(module, chatConfigProvider);
    }

    public static OtpRequestCodeErrorTransformer provideChatStore(AppModule module, DataManager chatConfig) {
        // checkNotNull throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNull(module.provideOtpRequestCodeErrorTransformer(chatConfig));
    }

    @Override
    public OtpRequestCodeErrorTransformer get() {
        // The provider is queried and the module called on every get; nothing is reused.
        return provideChatStore(module, chatConfigProvider.get());
    }
}
