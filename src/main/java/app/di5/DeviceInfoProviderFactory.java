package app.di5;

import android.app.Application;

import app.data.manager.DataManager;
import f40.a_2;
import app.session4.NetworkSession;
import app.push.UrbanHelper;
import app.session3.LogoutHandler;
import vn.e_2;
import vn.h_2;

/**
 * Produces a LogoutHandler through AppModule.provideUrbanRepository. timeSource holds an
 * UrbanHelper and logger holds a NetworkSession.
 */
public final class DeviceInfoProviderFactory implements e_2<LogoutHandler> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<Application> application;

  private final a_2<UrbanHelper> timeSource;

  private final a_2<NetworkSession> logger;

  public DeviceInfoProviderFactory(AppModule module, a_2<DataManager> configStore,
      a_2<Application> application, a_2<UrbanHelper> timeSource,
      a_2<NetworkSession> logger) {
    this.module = module;
    this.configStore = configStore;
    this.application = application;
    this.timeSource = timeSource;
    this.logger = logger;
  }

  public static DeviceInfoProviderFactory create(AppModule module,
      a_2<DataManager> configStore, a_2<Application> application,
      a_2<UrbanHelper> timeSource, a_2<NetworkSession> logger) {
    return new DeviceInfoProviderFactory(module, configStore, application, timeSource, logger);
  }

  public static LogoutHandler provideInstance(AppModule module, DataManager configStore,
      Application application, UrbanHelper timeSource, NetworkSession logger) {
    // Argument order is DataManager, Application, UrbanHelper, NetworkSession, and must match the
    // module method.
    return h_2.e(module.provideUrbanRepository(configStore, application, timeSource, logger));
  }

  @Override
  public LogoutHandler get() {
    // All four dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), application.get(), timeSource.get(), logger.get());
  }
}
