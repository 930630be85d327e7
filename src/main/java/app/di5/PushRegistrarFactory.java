package app.di5;

import android.app.Application;

import app.data.manager.DataManager;
import f40.a_2;
import repository.UserRepo;
import app.session3.PageFlowRunner;
import app.util.AppVersionProvider;
import vn.e_2;
import vn.h_2;

/**
 * Produces a PageFlowRunner through AppModule.provideEiokRepository. pushOptions holds an
 * AppVersionProvider and pushConfig holds a UserRepo.
 */
public final class PushRegistrarFactory implements e_2<PageFlowRunner> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<Application> application;

  private final a_2<AppVersionProvider> pushOptions;

  private final a_2<UserRepo> pushConfig;

  public PushRegistrarFactory(AppModule module, a_2<DataManager> configStore,
      a_2<Application> application, a_2<AppVersionProvider> pushOptions,
      a_2<UserRepo> pushConfig) {
    this.module = module;
    this.configStore = configStore;
    this.application = application;
    this.pushOptions = pushOptions;
    this.pushConfig = pushConfig;
  }

  public static PushRegistrarFactory create(AppModule module,
      a_2<DataManager> configStore, a_2<Application> application,
      a_2<AppVersionProvider> pushOptions, a_2<UserRepo> pushConfig) {
    return new PushRegistrarFactory(module, configStore, application, pushOptions, pushConfig);
  }

  public static PageFlowRunner provideInstance(AppModule module,
      DataManager configStore, Application application,
      AppVersionProvider pushOptions, UserRepo pushConfig) {
    // Argument order is DataManager, Application, AppVersionProvider, UserRepo, and must match the
    // module method.
    return h_2.e(module.provideEiokRepository(configStore, application, pushOptions, pushConfig));
  }

  @Override
  public PageFlowRunner get() {
    // All four dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), application.get(), pushOptions.get(), pushConfig.get());
  }
}
