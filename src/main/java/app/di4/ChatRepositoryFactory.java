/*
 * Dagger factory that yields a ChatRepository by passing a DataManager to
 * AppModule.provideOzRepository. get reads the DataManager provider on each call.
 */
package app.di4;

import javax.inject.Provider;
import app.data.manager.DataManager;
import repository.ChatRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
    private final AppModule module;
    private final Provider<DataManager> chatConfigProvider;

    public ChatRepositoryFactory(AppModule module, Provider<DataManager> chatConfigProvider) {
        this.module = module;
        this.chatConfigProvider = chatConfigProvider;
    }

    public static ChatRepositoryFactory create(AppModule module, Provider<DataManager> chatConfigProvider) {
        return new ChatRepositoryFactory(module, chatConfigProvider);
    }

    public static ChatRepository provideChatRepository(AppModule module, DataManager chatConfig) {
        // If the module returns null, checkNotNull throws a NullPointerException instead of
        // handing null on.
        return Preconditions.checkNotNull(module.provideOzRepository(chatConfig));
    }

    @Override
    public ChatRepository get() {
        return provideChatRepository(module, chatConfigProvider.get());
    }
}
