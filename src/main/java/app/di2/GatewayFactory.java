/*
 * Dagger factory that builds a UserRepo by handing a data manager, a response cache and a
 * marketing-permissions mapper to RepositoryModule.provideEiokRepository. get() pulls one value
 * from each provider per call and routes them through the static provideGateway, which throws if
 * the module returns null.
 */
package app.di2;

import javax.inject.Provider;

import app.data.manager.DataManager;
import app.data.mapper.MarketingPermissionsMapper;
import repository.UserRepo;
import response.ResponseCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatewayFactory implements Factory<UserRepo> {
  private final RepositoryModule module;

  private final Provider<DataManager> dataManager;

  private final Provider<ResponseCache> responseCache;

  private final Provider<MarketingPermissionsMapper> marketingPermissionsMapper;

  public GatewayFactory(RepositoryModule module, Provider<DataManager> dataManager,
      Provider<ResponseCache> responseCache,
      Provider<MarketingPermissionsMapper> marketingPermissionsMapper) {
    this.module = module;
    this.dataManager = dataManager;
    this.responseCache = responseCache;
    this.marketingPermissionsMapper = marketingPermissionsMapper;
  }

  public static GatewayFactory create(RepositoryModule module, Provider<DataManager> dataManager,
      Provider<ResponseCache> responseCache,
      Provider<MarketingPermissionsMapper> marketingPermissionsMapper) {
    return new GatewayFactory(module, dataManager, responseCache, marketingPermissionsMapper);
  }

  public static UserRepo provideGateway(RepositoryModule module, DataManager dataManager,
      ResponseCache responseCache, MarketingPermissionsMapper marketingPermissionsMapper) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null repository never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideEiokRepository(dataManager, responseCache, marketingPermissionsMapper));
  }

  @Override
  public UserRepo get() {
    // Each call asks every provider again; whether the same instances come back depends on how
    // those providers are scoped.
    return provideGateway(module, dataManager.get(), responseCache.get(), marketingPermissionsMapper.get());
  }
}
