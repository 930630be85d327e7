/*
 * Supplies a LogoutHandler from AppModule.provideUrbanRepository, which takes four dependencies: a
 * DataManager, the Application, an UrbanHelper and a NetworkSession. get resolves each one from
 * its provider in that order and passes them straight through. The module's result is null-checked
 * and not cached.
 */
package app.di5;

import android.app.Application;

import app.data.manager.DataManager;
import javax.inject.Provider;
import app.session4.NetworkSession;
import app.push.UrbanHelper;
import app.session3.LogoutHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoProviderFactory implements Factory<LogoutHandler> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<Application> application;

  private final Provider<UrbanHelper> timeSource;

  private final Provider<NetworkSession> logger;

  public DeviceInfoProviderFactory(AppModule module, Provider<DataManager> configStore,
      Provider<Application> application, Provider<UrbanHelper> timeSource,
      Provider<NetworkSession> logger) {
    this.module = module;
    this.configStore = configStore;
    this.application = application;
    this.timeSource = timeSource;
    this.logger = logger;
  }

  public static DeviceInfoProviderFactory create(AppModule module,
      Provider<DataManager> configStore, Provider<Application> application,
      Provider<UrbanHelper> timeSource, Provider<NetworkSession> logger) {
    return new DeviceInfoProviderFactory(module, configStore, application, timeSource, logger);
  }

  /**
   * Parameters must stay in the module method's order. Any change to the module signature has to
   * be mirrored here, in create, in the constructor and in get. A null result throws a
   * NullPointerException.
   */
  public static LogoutHandler provideInstance(AppModule module, DataManager configStore,
      Application application, UrbanHelper timeSource, NetworkSession logger) {
    return Preconditions.checkNotNullFromProvides(module.provideUrbanRepository(configStore, application, timeSource, logger));
  }

  @Override
  public LogoutHandler get() {
    return provideInstance(module, configStore.get(), application.get(), timeSource.get(), logger.get());
  }
}
