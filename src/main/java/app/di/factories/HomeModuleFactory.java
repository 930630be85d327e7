/*
 * Builds a BurgerMenuViewModel in two steps: get() pulls one value from each of ten providers and
 * passes them positionally to the constructor through newInstance, then hands an eleventh
 * DataManager, from secondConfigProvider, to Injector.injectDataManager on the finished object.
 * create() and the constructor only store the eleven providers, so nothing is resolved until get()
 * runs, and newInstance is the same construction without the second step.
 */
package app.di.factories;

import android.app.Application;

import app.analytics.tealium.AnalyticsTracker;
import app.data.manager.DataManager;
import app.push.UrbanHelper;
import app.session4.NetworkSession;
import app.settings.ProfileStorageManager;
import app.ui.base.Injector;
import app.util.AppVersionProvider;
import app.util.HybridHideAndSeek;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import repository.TermsRepo;

import dagger.internal.Factory;

public final class HomeModuleFactory implements Factory<BurgerMenuViewModel> {
  /**
   * Field names here do not follow their types, for example analyticsProvider yields an EventBus
   * and routerProvider a TermsRepo, so go by the declared type when rewiring.
   */
  private final Provider<DataManager> configProvider;

  private final Provider<UrbanHelper> navigatorProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> analyticsProvider;

  private final Provider<NetworkSession> storageProvider;

  private final Provider<AppVersionProvider> dataProvider;

  private final Provider<ProfileStorageManager> sessionProvider;

  private final Provider<TermsRepo> routerProvider;

  private final Provider<HybridHideAndSeek> presenterProvider;

  private final Provider<AnalyticsTracker> helperProvider;

  /**
   * Has the same type as configProvider, so swapping the two in the constructor or create() still
   * compiles; this one feeds the injection after construction, not the constructor.
   */
  private final Provider<DataManager> secondConfigProvider;

  public HomeModuleFactory(Provider<DataManager> configProvider,
      Provider<UrbanHelper> navigatorProvider, Provider<Application> applicationProvider,
      Provider<EventBus> analyticsProvider, Provider<NetworkSession> storageProvider,
      Provider<AppVersionProvider> dataProvider, Provider<ProfileStorageManager> sessionProvider,
      Provider<TermsRepo> routerProvider, Provider<HybridHideAndSeek> presenterProvider,
      Provider<AnalyticsTracker> helperProvider, Provider<DataManager> secondConfigProvider) {
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.dataProvider = dataProvider;
    this.sessionProvider = sessionProvider;
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.secondConfigProvider = secondConfigProvider;
  }

  @Override
  public BurgerMenuViewModel get() {
    // Each call to get() calls get() on every provider once, and whether that yields fresh or
    // shared objects depends on how each provider is bound. The argument order must match the
    // BurgerMenuViewModel constructor.
    BurgerMenuViewModel instance = newInstance(configProvider.get(),
        navigatorProvider.get(),
        applicationProvider.get(),
        analyticsProvider.get(),
        storageProvider.get(),
        dataProvider.get(),
        sessionProvider.get(),
        routerProvider.get(),
        presenterProvider.get(),
        helperProvider.get());
    // Runs after construction because it needs the built instance; a caller of newInstance alone
    // gets a view model without this DataManager.
    Injector.injectDataManager(instance, secondConfigProvider.get());
    return instance;
  }

  public static HomeModuleFactory create(Provider<DataManager> configProvider,
      Provider<UrbanHelper> navigatorProvider, Provider<Application> applicationProvider,
      Provider<EventBus> analyticsProvider, Provider<NetworkSession> storageProvider,
      Provider<AppVersionProvider> dataProvider, Provider<ProfileStorageManager> sessionProvider,
      Provider<TermsRepo> routerProvider, Provider<HybridHideAndSeek> presenterProvider,
      Provider<AnalyticsTracker> helperProvider, Provider<DataManager> secondConfigProvider) {
    return new HomeModuleFactory(configProvider, navigatorProvider, applicationProvider, analyticsProvider, storageProvider, dataProvider, sessionProvider, routerProvider, presenterProvider, helperProvider, secondConfigProvider);
  }

  public static BurgerMenuViewModel newInstance(DataManager config, UrbanHelper navigator,
      Application application, EventBus analytics, NetworkSession storage,
      AppVersionProvider data, ProfileStorageManager session, TermsRepo router,
      HybridHideAndSeek presenter, AnalyticsTracker helper) {
    return new BurgerMenuViewModel(config, navigator, application, analytics, storage, data, session, router, presenter, helper);
  }
}
