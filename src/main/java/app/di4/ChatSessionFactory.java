/*
 * Dagger factory that yields an ErrorHandler by passing a DataManager to
 * AppModule.provideMyCuErrorHandler. ChatMessagingFactory takes this same ErrorHandler type as an
 * input.
 */
package app.di4;

import error.ErrorHandler;
import javax.inject.Provider;
import app.data.manager.DataManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatSessionFactory implements Factory<ErrorHandler> {
    private final AppModule module;
    private final Provider<DataManager> chatConfigProvider;

    public ChatSessionFactory(AppModule module, Provider<DataManager> chatConfigProvider) {
        this.module = module;
        this.chatConfigProvider = chatConfigProvider;
    }

    public static ChatSessionFactory create(AppModule module, Provider<DataManager> chatConfigProvider) {
        return new ChatSessionFactory(module, chatConfigProvider);
    }

    public static ErrorHandler provideChatSession(AppModule module, DataManager chatConfig) {
        // checkNotNull makes a null from the module fail at once with a NullPointerException.
        return Preconditions.checkNotNull(module.provideMyCuErrorHandler(chatConfig));
    }

    @Override
    public ErrorHandler get() {
        // The DataManager provider is read on every call; nothing is stored between calls.
        return provideChatSession(module, chatConfigProvider.get());
    }
}
