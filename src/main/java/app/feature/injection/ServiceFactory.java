/*
 * Builds a TopUpBonusHelper from one TextProvider and one DataManager; get() reads each provider
 * once and delegates to newInstance, with no injection step after construction, unlike the
 * view-model factories that call Injector.
 */
package app.feature.injection;

import app.data.manager.DataManager;
import app.settings.TextProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<TopUpBonusHelper> {
  private final Provider<TextProvider> sessionProvider;

  private final Provider<DataManager> configProvider;

  public ServiceFactory(Provider<TextProvider> sessionProvider,
      Provider<DataManager> configProvider) {
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
  }

  public static ServiceFactory create(Provider<TextProvider> sessionProvider,
      Provider<DataManager> configProvider) {
    return new ServiceFactory(sessionProvider, configProvider);
  }

  public static TopUpBonusHelper newInstance(TextProvider session, DataManager config) {
    return new TopUpBonusHelper(session, config);
  }

  @Override
  public TopUpBonusHelper get() {
    // Order is session then config, matching newInstance; the values from the providers are not
    // cached here, so every get() asks both again.
    return newInstance(sessionProvider.get(), configProvider.get());
  }
}
