/*
 * Dagger Factory for MelsaVikViewModel. The constructor and create store seventeen providers; get
 * pulls one value from each of sixteen, passes them to newInstance in constructor order, then
 * hands the result to Injector.inject with the seventeenth. The field names do not describe the
 * types they hold, so the constructor assignments, not the names, show which provider feeds which
 * argument.
 */
package melsavik;

import javax.inject.Provider;

import app.data.manager.DataManager;
import app.datetext.TemplateFormatter;
import app.feature.injection.TopUpBonusHelper;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.topup.errors.RecurringErrorHandlerImpl;
import app.topup.usecase.BundleActivationUseCase;
import app.topup.usecase.CardInputContract;
import app.topup.usecase.CreditCardUseCaseImpl;
import app.topup.usecase.MelsaVikTracker;
import app.topup.usecase.TopUpBundlesUseCase;
import app.topup.usecase.TopUpOptionsUseCase;
import app.ui.base.Injector;

import app.topup.transformer.MelsaVikRequestTransformer;
import ordering.ProductOrderingCacheValidator;
import app.topup.validation.ScreenState;
import app.topup.validation.ScreenViewState;

import dagger.internal.Factory;

/**
 * Builds a new MelsaVikViewModel on each get() from sixteen constructor dependencies, then
 * member-injects it with one more DataManager. Nothing is cached.
 */
public final class ScreenComponentFactory implements Factory<MelsaVikViewModel> {
    /**
     * Supplies the DataManager passed first to the view model constructor; it is kept apart from
     * injectedDataManagerProvider, which is used only for member injection.
     */
    private final Provider<DataManager> configProvider;
    /**
     * Supplies the ProductOrderingCacheValidator, the seventh constructor argument.
     */
    private final Provider<ProductOrderingCacheValidator> config2Provider;
    /**
     * Supplies the ProfileStorageManager, the eighth constructor argument.
     */
    private final Provider<ProfileStorageManager> dataSourceProvider;
    /**
     * Supplies the BundleActivationUseCase, the thirteenth constructor argument.
     */
    private final Provider<BundleActivationUseCase> formatterProvider;
    /**
     * Read only in get, after construction, by Injector.inject.
     */
    private final Provider<DataManager> injectedDataManagerProvider;
    /**
     * Supplies the TemplateFormatter, the sixteenth and last constructor argument.
     */
    private final Provider<TemplateFormatter> listenerProvider;
    /**
     * Supplies the TopUpOptionsUseCase, the second constructor argument.
     */
    private final Provider<TopUpOptionsUseCase> loggerProvider;
    /**
     * Supplies the TopUpBundlesUseCase, the third constructor argument.
     */
    private final Provider<TopUpBundlesUseCase> mapperProvider;
    /**
     * Supplies the MelsaVikRequestTransformer, the sixth constructor argument.
     */
    private final Provider<MelsaVikRequestTransformer> navigatorProvider;
    /**
     * Supplies the RecurringErrorHandlerImpl, the tenth constructor argument.
     */
    private final Provider<RecurringErrorHandlerImpl> presenterProvider;
    /**
     * Supplies the TextProvider, the eleventh constructor argument.
     */
    private final Provider<TextProvider> repositoryProvider;
    /**
     * Supplies the MelsaVikTracker, the fifteenth constructor argument.
     */
    private final Provider<MelsaVikTracker> routerProvider;
    /**
     * Supplies the CardInputContract, the fifth constructor argument.
     */
    private final Provider<CardInputContract> sessionProvider;
    /**
     * Supplies the ScreenState, the fourteenth constructor argument.
     */
    private final Provider<ScreenState> storeProvider;
    /**
     * Supplies the ScreenViewState, the twelfth constructor argument.
     */
    private final Provider<ScreenViewState> stateProvider;
    /**
     * Supplies the TopUpBonusHelper, the fourth constructor argument.
     */
    private final Provider<TopUpBonusHelper> trackerProvider;
    /**
     * Supplies the CreditCardUseCaseImpl, the ninth constructor argument.
     */
    private final Provider<CreditCardUseCaseImpl> viewStateProvider;

    /**
     * Parameters arrive in view model constructor order, not field declaration order. The first
     * and last are both DataManager providers, so swapping them compiles but changes which binding
     * feeds the constructor and which feeds member injection.
     */
    public ScreenComponentFactory(Provider<DataManager> dataManagerProvider, Provider<TopUpOptionsUseCase> topUpOptionsUseCaseProvider, Provider<TopUpBundlesUseCase> topUpBundlesUseCaseProvider, Provider<TopUpBonusHelper> topUpBonusHelperProvider, Provider<CardInputContract> cardInputContractProvider, Provider<MelsaVikRequestTransformer> melsaVikRequestTransformerProvider, Provider<ProductOrderingCacheValidator> productOrderingCacheValidatorProvider, Provider<ProfileStorageManager> profileStorageManagerProvider, Provider<CreditCardUseCaseImpl> creditCardUseCaseImplProvider, Provider<RecurringErrorHandlerImpl> recurringErrorHandlerImplProvider, Provider<TextProvider> textProviderProvider, Provider<ScreenViewState> screenViewStateProvider, Provider<BundleActivationUseCase> bundleActivationUseCaseProvider, Provider<ScreenState> screenStateProvider, Provider<MelsaVikTracker> melsaVikTrackerProvider, Provider<TemplateFormatter> templateFormatterProvider, Provider<DataManager> injectedDataManagerProvider) {
        this.configProvider = dataManagerProvider;
        this.loggerProvider = topUpOptionsUseCaseProvider;
        this.mapperProvider = topUpBundlesUseCaseProvider;
        this.trackerProvider = topUpBonusHelperProvider;
        this.sessionProvider = cardInputContractProvider;
        this.navigatorProvider = melsaVikRequestTransformerProvider;
        this.config2Provider = productOrderingCacheValidatorProvider;
        this.dataSourceProvider = profileStorageManagerProvider;
        this.viewStateProvider = creditCardUseCaseImplProvider;
        this.presenterProvider = recurringErrorHandlerImplProvider;
        this.repositoryProvider = textProviderProvider;
        this.stateProvider = screenViewStateProvider;
        this.formatterProvider = bundleActivationUseCaseProvider;
        this.storeProvider = screenStateProvider;
        this.routerProvider = melsaVikTrackerProvider;
        this.listenerProvider = templateFormatterProvider;
        this.injectedDataManagerProvider = injectedDataManagerProvider;
    }

    /**
     * A static pass-through to the constructor with the same argument order.
     */
    public static ScreenComponentFactory create(Provider<DataManager> dataManagerProvider, Provider<TopUpOptionsUseCase> topUpOptionsUseCaseProvider, Provider<TopUpBundlesUseCase> topUpBundlesUseCaseProvider, Provider<TopUpBonusHelper> topUpBonusHelperProvider, Provider<CardInputContract> cardInputContractProvider, Provider<MelsaVikRequestTransformer> melsaVikRequestTransformerProvider, Provider<ProductOrderingCacheValidator> productOrderingCacheValidatorProvider, Provider<ProfileStorageManager> profileStorageManagerProvider, Provider<CreditCardUseCaseImpl> creditCardUseCaseImplProvider, Provider<RecurringErrorHandlerImpl> recurringErrorHandlerImplProvider, Provider<TextProvider> textProviderProvider, Provider<ScreenViewState> screenViewStateProvider, Provider<BundleActivationUseCase> bundleActivationUseCaseProvider, Provider<ScreenState> screenStateProvider, Provider<MelsaVikTracker> melsaVikTrackerProvider, Provider<TemplateFormatter> templateFormatterProvider, Provider<DataManager> injectedDataManagerProvider) {
        return new ScreenComponentFactory(dataManagerProvider, topUpOptionsUseCaseProvider, topUpBundlesUseCaseProvider, topUpBonusHelperProvider, cardInputContractProvider, melsaVikRequestTransformerProvider, productOrderingCacheValidatorProvider, profileStorageManagerProvider, creditCardUseCaseImplProvider, recurringErrorHandlerImplProvider, textProviderProvider, screenViewStateProvider, bundleActivationUseCaseProvider, screenStateProvider, melsaVikTrackerProvider, templateFormatterProvider, injectedDataManagerProvider);
    }

    /**
     * A direct constructor call with no Injector.inject, so an instance built here lacks the
     * member-injected DataManager.
     */
    public static MelsaVikViewModel newInstance(DataManager dataManager, TopUpOptionsUseCase topUpOptionsUseCase, TopUpBundlesUseCase topUpBundlesUseCase, TopUpBonusHelper topUpBonusHelper, CardInputContract cardInputContract, MelsaVikRequestTransformer melsaVikRequestTransformer, ProductOrderingCacheValidator productOrderingCacheValidator, ProfileStorageManager profileStorageManager, CreditCardUseCaseImpl creditCardUseCaseImpl, RecurringErrorHandlerImpl recurringErrorHandlerImpl, TextProvider textProvider, ScreenViewState screenViewState, BundleActivationUseCase bundleActivationUseCase, ScreenState screenState, MelsaVikTracker melsaVikTracker, TemplateFormatter templateFormatter) {
        return new MelsaVikViewModel(dataManager, topUpOptionsUseCase, topUpBundlesUseCase, topUpBonusHelper, cardInputContract, melsaVikRequestTransformer, productOrderingCacheValidator, profileStorageManager, creditCardUseCaseImpl, recurringErrorHandlerImpl, textProvider, screenViewState, bundleActivationUseCase, screenState, melsaVikTracker, templateFormatter);
    }

    @Override // inject.Provider
    public MelsaVikViewModel get() {
        // Java evaluates arguments left to right, so each provider is asked once, in newInstance's
        // argument order.
        MelsaVikViewModel instance = newInstance(this.configProvider.get(), this.loggerProvider.get(), this.mapperProvider.get(), this.trackerProvider.get(), this.sessionProvider.get(), this.navigatorProvider.get(), this.config2Provider.get(), this.dataSourceProvider.get(), this.viewStateProvider.get(), this.presenterProvider.get(), this.repositoryProvider.get(), this.stateProvider.get(), this.formatterProvider.get(), this.storeProvider.get(), this.routerProvider.get(), this.listenerProvider.get());
        // Injection runs after construction, so the constructor cannot see members set here.
        Injector.inject(instance, this.injectedDataManagerProvider.get());
        return instance;
    }
}
