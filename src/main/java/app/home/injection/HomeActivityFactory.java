/*
 * Builds a HomeViewModel in two steps: get() draws one value from each of ten providers and passes
 * them in constructor order through newInstance, then hands an eleventh DataManager from
 * secondConfigProvider to Injector.injectDataManager on the new instance. create() and the
 * constructor only keep the providers, so all resolution happens in get(), and only get() does the
 * second step.
 */
package app.home.injection;

import android.app.Application;

import app.data.manager.DataManager;
import app.push.UrbanHelper;
import app.session4.NetworkSession;
import app.settings.ProfileStorageManager;
import app.tealium.tracking.HybridBillTracker;
import app.ui.base.Injector;

import javax.inject.Provider;

import ordering.ProductOrderingCacheValidator;

import logging.LoggerMechanism;

import org.greenrobot.eventbus.EventBus;

import repository.UserRepo;
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel;

import dagger.internal.Factory;

public final class HomeActivityFactory implements Factory<HomeViewModel> {
  /**
   * Field names are not tied to their types: networkProvider yields a UserRepo, cacheProvider a
   * HybridBillTracker and resourceProvider a LoggerMechanism.
   */
  private final Provider<DataManager> configProvider;

  private final Provider<UrbanHelper> navigatorProvider;

  private final Provider<ProfileStorageManager> sessionProvider;

  private final Provider<NetworkSession> storageProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> analyticsProvider;

  private final Provider<UserRepo> networkProvider;

  private final Provider<HybridBillTracker> cacheProvider;

  private final Provider<LoggerMechanism> resourceProvider;

  private final Provider<ProductOrderingCacheValidator> featureProvider;

  /**
   * Same type as configProvider; it feeds the injection after construction, and a swap with
   * configProvider in the constructor or create() would compile.
   */
  private final Provider<DataManager> secondConfigProvider;

  public HomeActivityFactory(Provider<DataManager> configProvider,
      Provider<UrbanHelper> navigatorProvider, Provider<ProfileStorageManager> sessionProvider,
      Provider<NetworkSession> storageProvider, Provider<Application> applicationProvider,
      Provider<EventBus> analyticsProvider, Provider<UserRepo> networkProvider,
      Provider<HybridBillTracker> cacheProvider, Provider<LoggerMechanism> resourceProvider,
      Provider<ProductOrderingCacheValidator> featureProvider,
      Provider<DataManager> secondConfigProvider) {
    this.configProvider = configProvider;
    this.navigatorProvider = navigatorProvider;
    this.sessionProvider = sessionProvider;
    this.storageProvider = storageProvider;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.resourceProvider = resourceProvider;
    this.featureProvider = featureProvider;
    this.secondConfigProvider = secondConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // The order here differs from HomeModuleFactory: session comes before storage and application,
    // matching the HomeViewModel constructor, so argument lists cannot be copied between the two
    // factories unchanged. Each provider is asked once per call.
    HomeViewModel instance = newInstance(configProvider.get(),
        navigatorProvider.get(),
        sessionProvider.get(),
        storageProvider.get(),
        applicationProvider.get(),
        analyticsProvider.get(),
        networkProvider.get(),
        cacheProvider.get(),
        resourceProvider.get(),
        featureProvider.get());
    // Comes after construction because it needs the instance; callers of newInstance get a
    // HomeViewModel without this DataManager.
    Injector.injectDataManager(instance, secondConfigProvider.get());
    return instance;
  }

  /**
   * Returns a fresh factory on every call; the parameter order matches the constructor's.
   */
  public static HomeActivityFactory create(Provider<DataManager> configProvider,
      Provider<UrbanHelper> navigatorProvider, Provider<ProfileStorageManager> sessionProvider,
      Provider<NetworkSession> storageProvider, Provider<Application> applicationProvider,
      Provider<EventBus> analyticsProvider, Provider<UserRepo> networkProvider,
      Provider<HybridBillTracker> cacheProvider, Provider<LoggerMechanism> resourceProvider,
      Provider<ProductOrderingCacheValidator> featureProvider,
      Provider<DataManager> secondConfigProvider) {
    return new HomeActivityFactory(configProvider, navigatorProvider, sessionProvider, storageProvider, applicationProvider, analyticsProvider, networkProvider, cacheProvider, resourceProvider, featureProvider, secondConfigProvider);
  }

  /**
   * Passes its ten arguments straight through in the same order, with no null checks and no
   * injection step.
   */
  public static HomeViewModel newInstance(DataManager config, UrbanHelper navigator,
      ProfileStorageManager session, NetworkSession storage, Application application,
      EventBus analytics, UserRepo network, HybridBillTracker cache, LoggerMechanism resource,
      ProductOrderingCacheValidator feature) {
    return new HomeViewModel(config, navigator, session, storage, application, analytics, network, cache, resource, feature);
  }
}
