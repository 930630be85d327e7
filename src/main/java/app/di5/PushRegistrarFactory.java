/*
 * Supplies a PageFlowRunner from AppModule.provideEiokRepository, which needs a DataManager, the
 * Application, an AppVersionProvider and a UserRepo. get resolves these four from their providers
 * in that order and passes them through. It returns the null-checked result without keeping it, so
 * every call reaches the module again.
 */
package app.di5;

import android.app.Application;

import app.data.manager.DataManager;
import javax.inject.Provider;
import repository.UserRepo;
import app.session3.PageFlowRunner;
import app.util.AppVersionProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushRegistrarFactory implements Factory<PageFlowRunner> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<Application> application;

  private final Provider<AppVersionProvider> pushOptions;

  private final Provider<UserRepo> pushConfig;

  public PushRegistrarFactory(AppModule module, Provider<DataManager> configStore,
      Provider<Application> application, Provider<AppVersionProvider> pushOptions,
      Provider<UserRepo> pushConfig) {
    this.module = module;
    this.configStore = configStore;
    this.application = application;
    this.pushOptions = pushOptions;
    this.pushConfig = pushConfig;
  }

  public static PushRegistrarFactory create(AppModule module,
      Provider<DataManager> configStore, Provider<Application> application,
      Provider<AppVersionProvider> pushOptions, Provider<UserRepo> pushConfig) {
    return new PushRegistrarFactory(module, configStore, application, pushOptions, pushConfig);
  }

  /**
   * Argument order must match the module method. If that signature changes, this method, create,
   * the constructor and get all need the same change. A null result becomes a
   * NullPointerException.
   */
  public static PageFlowRunner provideInstance(AppModule module,
      DataManager configStore, Application application,
      AppVersionProvider pushOptions, UserRepo pushConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideEiokRepository(configStore, application, pushOptions, pushConfig));
  }

  @Override
  public PageFlowRunner get() {
    return provideInstance(module, configStore.get(), application.get(), pushOptions.get(), pushConfig.get());
  }
}
