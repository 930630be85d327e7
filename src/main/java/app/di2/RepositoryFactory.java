/*
 * Dagger factory that builds a TermsRepo through RepositoryModule.provideTermsRepository from a
 * data manager, a terms cache and a profile storage manager. get() takes one value from each
 * provider per call and hands them to the static provideRepository, which throws
 * NullPointerException if the module yields null.
 */
package app.di2;

import javax.inject.Provider;

import app.data.manager.DataManager;
import app.settings.ProfileStorageManager;
import repository.TermsRepo;
import terms.cache.TermsCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<TermsRepo> {
  private final RepositoryModule module;

  private final Provider<DataManager> dataManager;

  private final Provider<TermsCache> termsCache;

  private final Provider<ProfileStorageManager> profileStorageManager;

  public RepositoryFactory(RepositoryModule module, Provider<DataManager> dataManager,
      Provider<TermsCache> termsCache, Provider<ProfileStorageManager> profileStorageManager) {
    this.module = module;
    this.dataManager = dataManager;
    this.termsCache = termsCache;
    this.profileStorageManager = profileStorageManager;
  }

  public static RepositoryFactory create(RepositoryModule module, Provider<DataManager> dataManager,
      Provider<TermsCache> termsCache, Provider<ProfileStorageManager> profileStorageManager) {
    return new RepositoryFactory(module, dataManager, termsCache, profileStorageManager);
  }

  public static TermsRepo provideRepository(RepositoryModule module, DataManager dataManager,
      TermsCache termsCache, ProfileStorageManager profileStorageManager) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsRepository(dataManager, termsCache, profileStorageManager));
  }

  @Override
  public TermsRepo get() {
    // Nothing here caches the result, so the module method runs again on every get().
    return provideRepository(module, dataManager.get(), termsCache.get(), profileStorageManager.get());
  }
}
