/*
 * Builds a LiquidActivationViewModel for dependency injection. The constructor and create() only
 * store fifteen providers; get() reads fourteen of them once each, passes the values positionally
 * to newInstance, and then hands the DataManager from secondConfigProvider to
 * Injector.injectDataManager on the new instance. Only get() performs that second step.
 */
package app.di.viewmodels;

import app.analytics.tealium2.AnalyticsTracker;
import app.data.manager.DataManager;
import app.datetext.TemplateFormatter;
import app.sysavan.SysaVanMapper;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.topup.usecase.CardInputContract;
import app.topup.usecase.CreditCardUseCaseImpl;
import app.topup.usecase.TopUpOptionsUseCase;
import app.ui.base.Injector;

import errormapping.ErrorMapper;

import javax.inject.Provider;

import app.topup.transformer.MelsaVikRequestTransformer;

import ordering.ProductOrderingCacheValidator;
import app.topup.validation.ScreenViewState;

import repository.TermsRepo;

import dagger.internal.Factory;

public final class ScreenFactory implements Factory<LiquidActivationViewModel> {
  /**
   * Provider names do not follow their types, for example flagProvider yields a ScreenViewState
   * and policyProvider an AnalyticsTracker from the tealium2 package, not the tealium one that
   * HomeModuleFactory imports.
   */
  private final Provider<DataManager> configProvider;

  private final Provider<ProfileStorageManager> controllerProvider;

  private final Provider<CreditCardUseCaseImpl> timerProvider;

  private final Provider<TextProvider> sessionProvider;

  private final Provider<MelsaVikRequestTransformer> clockProvider;

  private final Provider<CardInputContract> bridgeProvider;

  private final Provider<ScreenViewState> flagProvider;

  private final Provider<ProductOrderingCacheValidator> featureProvider;

  private final Provider<TermsRepo> routerProvider;

  private final Provider<SysaVanMapper> dataProvider;

  private final Provider<TopUpOptionsUseCase> cacheProvider;

  private final Provider<AnalyticsTracker> policyProvider;

  private final Provider<ErrorMapper> auditProvider;

  private final Provider<TemplateFormatter> loggerProvider;

  /**
   * Shares its type with configProvider; only this one is used after construction, and swapping
   * the two in create() would still compile.
   */
  private final Provider<DataManager> secondConfigProvider;

  /**
   * Arguments are stored without checks, so a null provider shows up only as a
   * NullPointerException when get() calls it.
   */
  public ScreenFactory(Provider<DataManager> configProvider,
      Provider<ProfileStorageManager> controllerProvider,
      Provider<CreditCardUseCaseImpl> timerProvider, Provider<TextProvider> sessionProvider,
      Provider<MelsaVikRequestTransformer> clockProvider,
      Provider<CardInputContract> bridgeProvider, Provider<ScreenViewState> flagProvider,
      Provider<ProductOrderingCacheValidator> featureProvider, Provider<TermsRepo> routerProvider,
      Provider<SysaVanMapper> dataProvider, Provider<TopUpOptionsUseCase> cacheProvider,
      Provider<AnalyticsTracker> policyProvider, Provider<ErrorMapper> auditProvider,
      Provider<TemplateFormatter> loggerProvider, Provider<DataManager> secondConfigProvider) {
    this.configProvider = configProvider;
    this.controllerProvider = controllerProvider;
    this.timerProvider = timerProvider;
    this.sessionProvider = sessionProvider;
    this.clockProvider = clockProvider;
    this.bridgeProvider = bridgeProvider;
    this.flagProvider = flagProvider;
    this.featureProvider = featureProvider;
    this.routerProvider = routerProvider;
    this.dataProvider = dataProvider;
    this.cacheProvider = cacheProvider;
    this.policyProvider = policyProvider;
    this.auditProvider = auditProvider;
    this.loggerProvider = loggerProvider;
    this.secondConfigProvider = secondConfigProvider;
  }

  @Override
  public LiquidActivationViewModel get() {
    // The fourteen values go in the exact order of the LiquidActivationViewModel constructor; each
    // provider is asked once per get() call, and whether it returns a new or shared object depends
    // on its binding.
    LiquidActivationViewModel instance = newInstance(configProvider.get(),
        controllerProvider.get(),
        timerProvider.get(),
        sessionProvider.get(),
        clockProvider.get(),
        bridgeProvider.get(),
        flagProvider.get(),
        featureProvider.get(),
        routerProvider.get(),
        dataProvider.get(),
        cacheProvider.get(),
        policyProvider.get(),
        auditProvider.get(),
        loggerProvider.get());
    // Needs the finished instance, so it must come after newInstance; callers that use newInstance
    // directly get no second DataManager.
    Injector.injectDataManager(instance, secondConfigProvider.get());
    return instance;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and returns a new
   * factory on each call.
   */
  public static ScreenFactory create(Provider<DataManager> configProvider,
      Provider<ProfileStorageManager> controllerProvider,
      Provider<CreditCardUseCaseImpl> timerProvider, Provider<TextProvider> sessionProvider,
      Provider<MelsaVikRequestTransformer> clockProvider,
      Provider<CardInputContract> bridgeProvider, Provider<ScreenViewState> flagProvider,
      Provider<ProductOrderingCacheValidator> featureProvider, Provider<TermsRepo> routerProvider,
      Provider<SysaVanMapper> dataProvider, Provider<TopUpOptionsUseCase> cacheProvider,
      Provider<AnalyticsTracker> policyProvider, Provider<ErrorMapper> auditProvider,
      Provider<TemplateFormatter> loggerProvider, Provider<DataManager> secondConfigProvider) {
    return new ScreenFactory(configProvider, controllerProvider, timerProvider, sessionProvider, clockProvider, bridgeProvider, flagProvider, featureProvider, routerProvider, dataProvider, cacheProvider, policyProvider, auditProvider, loggerProvider, secondConfigProvider);
  }

  /**
   * Skips the DataManager injection that get() performs. Parameter names do not follow their
   * types, for example timer is a CreditCardUseCaseImpl and clock is a
   * MelsaVikRequestTransformer.
   */
  public static LiquidActivationViewModel newInstance(DataManager config,
      ProfileStorageManager controller, CreditCardUseCaseImpl timer, TextProvider session,
      MelsaVikRequestTransformer clock, CardInputContract bridge, ScreenViewState flag,
      ProductOrderingCacheValidator feature, TermsRepo router, SysaVanMapper data,
      TopUpOptionsUseCase cache, AnalyticsTracker policy, ErrorMapper audit,
      TemplateFormatter logger) {
    return new LiquidActivationViewModel(config, controller, timer, session, clock, bridge, flag, feature, router, data, cache, policy, audit, logger);
  }
}
