/*
 * Dagger factory that yields an ExceptionMapper by passing a DataManager and an ErrorHandler to
 * AppModule.provideLoginRepository. get pulls both inputs from their providers on each call and
 * hands them to the static provideChatMessaging.
 */
package app.di4;

import error.ErrorHandler;
import javax.inject.Provider;
import app.data.manager.DataManager;
import shake.activation.ExceptionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatMessagingFactory implements Factory<ExceptionMapper> {
    private final AppModule module;
    private final Provider<DataManager> chatConfigProvider;
    /**
     * Supplies the ErrorHandler argument; it is the same type that ChatSessionFactory produces.
     */
    private final Provider<ErrorHandler> socketProvider;

    public ChatMessagingFactory(AppModule module, Provider<DataManager> chatConfigProvider,
            Provider<ErrorHandler> socketProvider) {
        this.module = module;
        this.chatConfigProvider = chatConfigProvider;
        this.socketProvider = socketProvider;
    }

    public static ChatMessagingFactory create(AppModule module,
            Provider<DataManager> chatConfigProvider,
            Provider<ErrorHandler> socketProvider) {
        return new ChatMessagingFactory(module, chatConfigProvider, socketProvider);
    }

    public static ExceptionMapper provideChatMessaging(AppModule module, DataManager chatConfig,
            ErrorHandler chatSocket) {
        // checkNotNull turns a null from the module into a NullPointerException.
        return Preconditions.checkNotNull(module.provideLoginRepository(chatConfig, chatSocket));
    }

    @Override
    public ExceptionMapper get() {
        return provideChatMessaging(module, chatConfigProvider.get(), socketProvider.get());
    }
}
