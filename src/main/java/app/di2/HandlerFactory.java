/*
 * Dagger factory that builds a ProductRecommendationRepo through
 * RepositoryModule.provideProductRecommendationRepository, feeding it a data manager, a profile
 * storage manager, a text provider and a search cache. get() resolves the four providers on each
 * call and passes their values, in the module method's parameter order, to the static
 * provideHandler, which rejects a null result.
 */
package app.di2;

import javax.inject.Provider;

import app.cache.search.SearchCache;
import app.datamanager.AndroidDataManagerDxl;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import repository.ProductRecommendationRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<ProductRecommendationRepo> {
  private final RepositoryModule module;

  private final Provider<AndroidDataManagerDxl> dataManager;

  private final Provider<ProfileStorageManager> profileStorageManager;

  private final Provider<TextProvider> textProvider;

  private final Provider<SearchCache> searchCache;

  public HandlerFactory(RepositoryModule module, Provider<AndroidDataManagerDxl> dataManager,
      Provider<ProfileStorageManager> profileStorageManager, Provider<TextProvider> textProvider,
      Provider<SearchCache> searchCache) {
    this.module = module;
    this.dataManager = dataManager;
    this.profileStorageManager = profileStorageManager;
    this.textProvider = textProvider;
    this.searchCache = searchCache;
  }

  public static HandlerFactory create(RepositoryModule module,
      Provider<AndroidDataManagerDxl> dataManager,
      Provider<ProfileStorageManager> profileStorageManager, Provider<TextProvider> textProvider,
      Provider<SearchCache> searchCache) {
    return new HandlerFactory(module, dataManager, profileStorageManager, textProvider, searchCache);
  }

  public static ProductRecommendationRepo provideHandler(RepositoryModule module,
      AndroidDataManagerDxl dataManager, ProfileStorageManager profileStorageManager,
      TextProvider textProvider, SearchCache searchCache) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the object being injected.
    return Preconditions.checkNotNullFromProvides(module.provideProductRecommendationRepository(dataManager, profileStorageManager, textProvider, searchCache));
  }

  @Override
  public ProductRecommendationRepo get() {
    // Provider values must follow provideHandler's parameter order; dataManager here is an
    // AndroidDataManagerDxl, not the DataManager type used by GatewayFactory and
    // RepositoryFactory.
    return provideHandler(module, dataManager.get(), profileStorageManager.get(), textProvider.get(), searchCache.get());
  }
}
