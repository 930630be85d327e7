/*
 * Supplies HomeViewModel instances to Dagger. Each field holds a Provider for one dependency.
 * get() takes a value from every provider, builds the view model through newInstance, and then
 * sets the inherited base DataManager through Injector before returning it. The constructor and
 * create take the providers in the same positional order, and newInstance takes the first ten in
 * the view model constructor's order, so adding a dependency means changing all these lists
 * together.
 */
package gr.fenvomex.vodafone.ui.activity.home;

import android.app.Application;

import app.data.manager.DataManager;
import app.push.UrbanHelper;
import app.session4.NetworkSession;
import app.settings.ProfileStorageManager;
import app.tealium.tracking.HybridBillTracker;
import app.ui.base.Injector;

import dagger.internal.Factory;

import javax.inject.Provider;

import logging.LoggerMechanism;

import ordering.ProductOrderingCacheValidator;

import org.greenrobot.eventbus.EventBus;

import repository.UserRepo;

/**
 * Builds a new HomeViewModel on every get(). The ten constructor arguments come first, and the
 * inherited base DataManager is set afterwards.
 */
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  private final Provider<ProfileStorageManager> profileStorageManagerCUProvider;

  private final Provider<NetworkSession> ixneBexRepoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserRepo> eiokRepoImplProvider;

  private final Provider<HybridBillTracker> hybridBillingPageAnalyticsProvider;

  private final Provider<LoggerMechanism> loggerMechanismProvider;

  private final Provider<ProductOrderingCacheValidator> productOrderingCacheValidatorProvider;

  /**
   * Separate from dataManagerProvider even though both give a DataManager. It feeds only the
   * member injection after construction; whether it returns the same object depends on how the
   * graph binds DataManager.
   */
  private final Provider<DataManager> baseDataManagerProvider;

  public HomeViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<NetworkSession> ixneBexRepoProvider, Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider, Provider<UserRepo> eiokRepoImplProvider,
      Provider<HybridBillTracker> hybridBillingPageAnalyticsProvider,
      Provider<LoggerMechanism> loggerMechanismProvider,
      Provider<ProductOrderingCacheValidator> productOrderingCacheValidatorProvider,
      Provider<DataManager> baseDataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.urbanHelperProvider = urbanHelperProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.ixneBexRepoProvider = ixneBexRepoProvider;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.eiokRepoImplProvider = eiokRepoImplProvider;
    this.hybridBillingPageAnalyticsProvider = hybridBillingPageAnalyticsProvider;
    this.loggerMechanismProvider = loggerMechanismProvider;
    this.productOrderingCacheValidatorProvider = productOrderingCacheValidatorProvider;
    this.baseDataManagerProvider = baseDataManagerProvider;
  }

  @Override
  public HomeViewModel get() {
    // Every provider's get() is called once per view model, so each HomeViewModel receives
    // whatever those bindings hand out at that moment.
    HomeViewModel instance = newInstance(dataManagerProvider.get(), urbanHelperProvider.get(), profileStorageManagerCUProvider.get(), ixneBexRepoProvider.get(), applicationProvider.get(), eventBusProvider.get(), eiokRepoImplProvider.get(), hybridBillingPageAnalyticsProvider.get(), loggerMechanismProvider.get(), productOrderingCacheValidatorProvider.get());
    // Runs after construction, so the HomeViewModel constructor cannot rely on the base
    // DataManager being set yet.
    Injector.injectDataManager(instance, baseDataManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and resolves no value
   * until get() is called.
   */
  public static HomeViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<UrbanHelper> urbanHelperProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<NetworkSession> ixneBexRepoProvider, Provider<Application> applicationProvider,
      Provider<EventBus> eventBusProvider, Provider<UserRepo> eiokRepoImplProvider,
      Provider<HybridBillTracker> hybridBillingPageAnalyticsProvider,
      Provider<LoggerMechanism> loggerMechanismProvider,
      Provider<ProductOrderingCacheValidator> productOrderingCacheValidatorProvider,
      Provider<DataManager> baseDataManagerProvider) {
    return new HomeViewModel_Factory(dataManagerProvider, urbanHelperProvider, profileStorageManagerCUProvider, ixneBexRepoProvider, applicationProvider, eventBusProvider, eiokRepoImplProvider, hybridBillingPageAnalyticsProvider, loggerMechanismProvider, productOrderingCacheValidatorProvider, baseDataManagerProvider);
  }

  /**
   * Builds the view model without the base member injection, so a caller using it directly must
   * set the base DataManager itself, as get() does.
   */
  public static HomeViewModel newInstance(DataManager dataManager, UrbanHelper urbanHelper,
      ProfileStorageManager profileStorageManagerCU, NetworkSession ixneBexRepo,
      Application application, EventBus eventBus, UserRepo eiokRepoImpl,
      HybridBillTracker hybridBillingPageAnalytics, LoggerMechanism loggerMechanism,
      ProductOrderingCacheValidator productOrderingCacheValidator) {
    return new HomeViewModel(dataManager, urbanHelper, profileStorageManagerCU, ixneBexRepo, application, eventBus, eiokRepoImpl, hybridBillingPageAnalytics, loggerMechanism, productOrderingCacheValidator);
  }
}
