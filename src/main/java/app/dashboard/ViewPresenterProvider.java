/*
 * Dagger factory that builds a DashboardViewModel in two steps: twelve providers feed its
 * constructor, and a thirteenth supplies a DataManager that is field-injected afterwards. The
 * providers are only stored at construction and are called inside get(), so dependencies resolve
 * when an instance is requested. Each get() call returns a newly constructed view model, because
 * nothing here caches it. The static create and newViewPresenter helpers let generated code build
 * the factory or the bare view model without going through get().
 */
package app.dashboard;

import app.analytics.tealium2.AnalyticsTracker;
import app.customerbill.usecase.CustomerBillUseCase;
import app.data.manager.DataManager;
import app.offers.mapper.OfferListFactory;
import app.offers.mapper.OfferMapper;
import app.settings.ProfileStorageManager;
import app.torneren.ExperimentClient;
import app.tealium.tracking.DashboardTracker;
import app.ui.base.Injector;
import app.util.AppVersionProvider;
import app.util.HybridHideAndSeek;
import javax.inject.Provider;
import pega.PegaOffersListingViewModel;
import smartbanner.SmartBannerTracker;
import dagger.internal.Factory;

public final class ViewPresenterProvider implements Factory<DashboardViewModel> {
  /**
   * Supplies the DataManager handed to the view model's constructor, as its first argument.
   */
  private final Provider<DataManager> contextProvider;

  private final Provider<PegaOffersListingViewModel> repositoryProvider;

  private final Provider<ProfileStorageManager> widgetProvider;

  private final Provider<CustomerBillUseCase> serviceProvider;

  private final Provider<HybridHideAndSeek> sessionProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<DashboardTracker> locationProvider;

  private final Provider<AppVersionProvider> navigatorProvider;

  private final Provider<ExperimentClient> preferencesProvider;

  private final Provider<SmartBannerTracker> cacheProvider;

  private final Provider<OfferMapper> eventBusProvider;

  private final Provider<OfferListFactory> dispatcherProvider;

  /**
   * A second DataManager provider, used only in get() after construction for field injection; it
   * is called separately from contextProvider.
   */
  private final Provider<DataManager> injectorProvider;

  /**
   * Only stores the providers; none is invoked here, so a missing binding surfaces on the first
   * get(), not when the factory is built.
   */
  public ViewPresenterProvider(Provider<DataManager> contextProvider,
      Provider<PegaOffersListingViewModel> repositoryProvider,
      Provider<ProfileStorageManager> widgetProvider,
      Provider<CustomerBillUseCase> serviceProvider,
      Provider<HybridHideAndSeek> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DashboardTracker> locationProvider, Provider<AppVersionProvider> navigatorProvider,
      Provider<ExperimentClient> preferencesProvider,
      Provider<SmartBannerTracker> cacheProvider, Provider<OfferMapper> eventBusProvider,
      Provider<OfferListFactory> dispatcherProvider, Provider<DataManager> injectorProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.widgetProvider = widgetProvider;
    this.serviceProvider = serviceProvider;
    this.sessionProvider = sessionProvider;
    this.analyticsProvider = analyticsProvider;
    this.locationProvider = locationProvider;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.cacheProvider = cacheProvider;
    this.eventBusProvider = eventBusProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Calls each constructor provider exactly once, in parameter order, and maps them by position,
    // so swapping two same-typed arguments would compile but wire the wrong objects.
    DashboardViewModel instance = newViewPresenter(contextProvider.get(), repositoryProvider.get(), widgetProvider.get(), serviceProvider.get(), sessionProvider.get(), analyticsProvider.get(), locationProvider.get(), navigatorProvider.get(), preferencesProvider.get(), cacheProvider.get(), eventBusProvider.get(), dispatcherProvider.get());
    // Runs after the constructor returns, so nothing in the DashboardViewModel constructor can
    // rely on the DataManager set by this injection.
    Injector.injectDataManager(instance, injectorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen providers in the same order.
   */
  public static ViewPresenterProvider create(Provider<DataManager> contextProvider,
      Provider<PegaOffersListingViewModel> repositoryProvider,
      Provider<ProfileStorageManager> widgetProvider,
      Provider<CustomerBillUseCase> serviceProvider,
      Provider<HybridHideAndSeek> sessionProvider,
      Provider<AnalyticsTracker> analyticsProvider,
      Provider<DashboardTracker> locationProvider, Provider<AppVersionProvider> navigatorProvider,
      Provider<ExperimentClient> preferencesProvider,
      Provider<SmartBannerTracker> cacheProvider, Provider<OfferMapper> eventBusProvider,
      Provider<OfferListFactory> dispatcherProvider, Provider<DataManager> injectorProvider) {
    return new ViewPresenterProvider(contextProvider, repositoryProvider, widgetProvider, serviceProvider, sessionProvider, analyticsProvider, locationProvider, navigatorProvider, preferencesProvider, cacheProvider, eventBusProvider, dispatcherProvider, injectorProvider);
  }

  /**
   * Plain constructor call with the twelve resolved dependencies; it skips the DataManager field
   * injection that get() performs, so a caller using it directly must inject that field itself if
   * it is needed.
   */
  public static DashboardViewModel newViewPresenter(DataManager node,
      PegaOffersListingViewModel parent, ProfileStorageManager renderer,
      CustomerBillUseCase service, HybridHideAndSeek sessionInfo, AnalyticsTracker analyticsLogger,
      DashboardTracker locator, AppVersionProvider navigator,
      ExperimentClient preferencesStore, SmartBannerTracker cache, OfferMapper config,
      OfferListFactory dispatcher) {
    return new DashboardViewModel(node, parent, renderer, service, sessionInfo, analyticsLogger, locator, navigator, preferencesStore, cache, config, dispatcher);
  }
}
