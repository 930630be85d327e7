/*
 * Dagger factory that builds a GiftingModeResolver from a ProfileStorageManager supplied through a
 * provider.
 */
package app.gifting4;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.settings.ProfileStorageManager;

public final class RepositoryProvider implements Factory<GiftingModeResolver> {

    private final Provider<ProfileStorageManager> repositoryProvider;

    public RepositoryProvider(Provider<ProfileStorageManager> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GiftingModeResolver get() {
        // Asks the provider for the storage manager on every call and wraps it in a new resolver,
        // so this class caches nothing.
        return provideRepo(repositoryProvider.get());
    }

    public static RepositoryProvider create(Provider<ProfileStorageManager> repositoryProvider) {
        return new RepositoryProvider(repositoryProvider);
    }

    /**
     * Builds a resolver straight from a ready manager, without a provider.
     */
    public static GiftingModeResolver provideRepo(ProfileStorageManager repository) {
        return new GiftingModeResolver(repository);
    }
}
