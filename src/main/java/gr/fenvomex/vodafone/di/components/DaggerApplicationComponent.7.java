package gr.fenvomex.vodafone.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.obredor.data.di.CoroutineModule;
import com.obredor.data.manager.CommonDataManager;
import com.obredor.data.manager.DataManager;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.OkHttpClientModule;
import com.obredor.network.di.RetrofitModule;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import com.tealium.library.Tealium;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.application.CuApplication_MembersInjector;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.common.urban.receiver.UrbanAirshipReceiver;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory_Factory;
import gr.fenvomex.vodafone.di.modules.ApplicationModule;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectMyCuAppWidget;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectUrbanAirshipReceiver;
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountViewModel;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountViewModel_Factory;
import gr.fenvomex.vodafone.ui.activity.splash.SplashViewModel;
import gr.fenvomex.vodafone.ui.activity.terms.TermsViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonViewModel;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveViewModel;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpExtensionConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardViewModel;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusViewModel;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToViewModel;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToViewModel_Factory;
import gr.fenvomex.vodafone.widget.MyCuAppWidget;
import gr.fenvomex.vodafone.widget.MyCuAppWidget_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component behind ApplicationComponent. It holds one provider per binding, and the view model
 * factory resolves view models by class through the map assembled in initialize3. The unchecked
 * and rawtypes suppressions cover the raw (Provider) casts used throughout. Those casts let one
 * provider feed parameters of a different declared type, so a type mismatch shows up only at
 * runtime, when get() is called.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> applicationProvider;

  private Provider<ActivatedBundlesViewModel> activatedBundlesViewModelProvider;

  private Provider<BundleActivationNotEligibleTopUpViewModel> bundleActivationNotEligibleTopUpViewModelProvider;

  private Provider<BundleDetailsRefillViewModel> bundleDetailsRefillViewModelProvider;

  private Provider<BundlesConfirmationViewModel> bundlesConfirmationViewModelProvider;

  private Provider<BundlesRefillConfirmationViewModel> bundlesRefillConfirmationViewModelProvider;

  private Provider<BundlesViewModel> bundlesViewModelProvider;

  private Provider<BurgerMenuContentViewModel> burgerMenuContentViewModelProvider;

  private Provider<BurgerMenuViewModel> burgerMenuViewModelProvider;

  private Provider<BuzzerConfirmationViewModel> buzzerConfirmationViewModelProvider;

  // One CommonDataManager provider is cast to several dependency types, for example DataManager
  // for the widget. Every type it is cast to must be implemented by CommonDataManager, or get()
  // fails with ClassCastException.
  private Provider<CommonDataManager> commonDataManagerProvider;

  private Provider<BelreLinConfirmationViewModel> belreLinConfirmationViewModelProvider;

  private Provider<BelreLinVelvoVioViewModel> belreLinVelvoVioViewModelProvider;

  private Provider<BelreLinOffersByCategoryViewModel> belreLinOffersByCategoryViewModelProvider;

  private Provider<BelreLinOffersDetailsViewModel> belreLinOffersDetailsViewModelProvider;

  private Provider<BelreLinViewModel> belreLinViewModelProvider;

  private Provider<SelsaFenViewModel> selsaFenViewModelProvider;

  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<FiveDigitsViewModel> fiveDigitsViewModelProvider;

  private Provider<GdprBlockingViewModel> gdprBlockingViewModelProvider;

  private Provider<GdprViewModel> gdprViewModelProvider;

  private Provider<GiftingAddViewModel> giftingAddViewModelProvider;

  private Provider<GiftingRemoveViewModel> giftingRemoveViewModelProvider;

  private Provider<GiftingViewModel> giftingViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<IOCMConfirmationViewModel> iOCMConfirmationViewModelProvider;

  private Provider<NpsBoostersViewModel> npsBoostersViewModelProvider;

  private Provider<PanicButtonViewModel> panicButtonViewModelProvider;

  private Provider<PegaOffersViewModel> pegaOffersViewModelProvider;

  private Provider<PocketConfirmationViewModel> pocketConfirmationViewModelProvider;

  private Provider<PocketIntroViewModel> pocketIntroViewModelProvider;

  private Provider<PocketViewModel> pocketViewModelProvider;

  private Provider<Pre2CartViewModel> pre2CartViewModelProvider;

  private Provider<Tealium> provideTealium$app_releaseProvider;

  private Provider<ScratchCardViewModel> scratchCardViewModelProvider;

  private Provider<SelectedBundleCategoryViewModel> selectedBundleCategoryViewModelProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  // Cast to TextConstantsManagerCU and ProfileStorageManagerCU when the widget is injected, so
  // StorageManagerCU must implement both.
  private Provider<StorageManagerCU> storageManagerCUProvider;

  private Provider<SwitchAccountViewModel> switchAccountViewModelProvider;

  private Provider<TermsViewModel> termsViewModelProvider;

  private Provider<TopUpAmountViewModel> topUpAmountViewModelProvider;

  private Provider<TopUpCalreTraViewModel> topUpCalreTraViewModelProvider;

  private Provider<TopUpExtensionConfirmationViewModel> topUpExtensionConfirmationViewModelProvider;

  private Provider<GaltaRexViewModel> galtaRexViewModelProvider;

  private Provider<TopUpPaymentMethodViewModel> topUpPaymentMethodViewModelProvider;

  private Provider<TopUpViewModel> topUpViewModelProvider;

  private Provider<TopUpWebViewViewModel> topUpWebViewViewModelProvider;

  private Provider<UserBonusConfirmationViewModel> userBonusConfirmationViewModelProvider;

  private Provider<UserBonusViewModel> userBonusViewModelProvider;

  private Provider<BellaToViewModel> bellaToViewModelProvider;

  // Keyed by view model class. A class with no entry here cannot be resolved through the view
  // model factory.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<UrbanHelper> urbanHelperProvider;

  // Reads commonDataManagerProvider, storageManagerCUProvider, urbanHelperProvider,
  // applicationProvider and the other view model providers. Each must already be assigned when
  // this runs, because the factories and the map capture the references present at call time. A
  // field assigned afterwards is not seen, and a null here would only surface when the view model
  // is requested.
  @SuppressWarnings("unchecked")
  private void initialize3(final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam, final RetrofitModule retrofitModuleParam, final OkHttpClientModule okHttpClientModuleParam, final CoroutineModule coroutineModuleParam, final AnalyticsModule analyticsModuleParam, final Application applicationParam) {

    // These assignments must stay ahead of the map build below, since each put reads the field's
    // current value. The same commonDataManagerProvider fills both the first and the last
    // parameter, so the view model receives one manager under two parameter types.
    this.switchAccountViewModelProvider = SwitchAccountViewModel_Factory.create((Provider) commonDataManagerProvider, urbanHelperProvider, (Provider) storageManagerCUProvider, applicationProvider, (Provider) commonDataManagerProvider);
    // The dependency order (manager, storage, manager) must match the constructor parameter order
    // the factory expects. The raw casts hide any swap from the compiler.
    this.bellaToViewModelProvider = BellaToViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    this.fiveDigitsViewModelProvider = FiveDigitsViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.topUpAmountViewModelProvider = TopUpAmountViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    this.topUpWebViewViewModelProvider = TopUpWebViewViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.pocketViewModelProvider = PocketViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.pocketIntroViewModelProvider = PocketIntroViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.pocketConfirmationViewModelProvider = PocketConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.pegaOffersViewModelProvider = PegaOffersViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    // GdprBlockingViewModel, GdprViewModel and SwitchAccountViewModel take the same five providers
    // in the same order.
    this.gdprBlockingViewModelProvider = GdprBlockingViewModel_Factory.create((Provider) commonDataManagerProvider, urbanHelperProvider, (Provider) storageManagerCUProvider, applicationProvider, (Provider) commonDataManagerProvider);
    // The 47 passed to the map builder below equals the number of put calls. It counts every view
    // model provider field except none. Adding a view model means a new field, an assignment ahead
    // of the build, a put and a matching count.
    this.gdprViewModelProvider = GdprViewModel_Factory.create((Provider) commonDataManagerProvider, urbanHelperProvider, (Provider) storageManagerCUProvider, applicationProvider, (Provider) commonDataManagerProvider);
    // Map of every view model class to its provider, consumed by the view model factory
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(47)
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(TermsViewModel.class, (Provider) termsViewModelProvider)
        .put(PanicButtonViewModel.class, (Provider) panicButtonViewModelProvider)
        .put(BundlesViewModel.class, (Provider) bundlesViewModelProvider)
        .put(SelectedBundleCategoryViewModel.class, (Provider) selectedBundleCategoryViewModelProvider)
        .put(ActivatedBundlesViewModel.class, (Provider) activatedBundlesViewModelProvider)
        .put(BundlesConfirmationViewModel.class, (Provider) bundlesConfirmationViewModelProvider)
        .put(BundleDetailsRefillViewModel.class, (Provider) bundleDetailsRefillViewModelProvider)
        .put(BundlesRefillConfirmationViewModel.class, (Provider) bundlesRefillConfirmationViewModelProvider)
        .put(BundleActivationNotEligibleTopUpViewModel.class, (Provider) bundleActivationNotEligibleTopUpViewModelProvider)
        .put(BuzzerConfirmationViewModel.class, (Provider) buzzerConfirmationViewModelProvider)
        .put(TopUpViewModel.class, (Provider) topUpViewModelProvider)
        .put(TopUpPaymentMethodViewModel.class, (Provider) topUpPaymentMethodViewModelProvider)
        .put(ScratchCardViewModel.class, (Provider) scratchCardViewModelProvider)
        .put(TopUpCalreTraViewModel.class, (Provider) topUpCalreTraViewModelProvider)
        .put(TopUpExtensionConfirmationViewModel.class, (Provider) topUpExtensionConfirmationViewModelProvider)
        .put(BelreLinViewModel.class, (Provider) belreLinViewModelProvider)
        .put(BelreLinOffersByCategoryViewModel.class, (Provider) belreLinOffersByCategoryViewModelProvider)
        .put(BelreLinConfirmationViewModel.class, (Provider) belreLinConfirmationViewModelProvider)
        .put(BelreLinOffersDetailsViewModel.class, (Provider) belreLinOffersDetailsViewModelProvider)
        .put(BelreLinVelvoVioViewModel.class, (Provider) belreLinVelvoVioViewModelProvider)
        .put(BurgerMenuViewModel.class, (Provider) burgerMenuViewModelProvider)
        .put(BurgerMenuContentViewModel.class, (Provider) burgerMenuContentViewModelProvider)
        .put(UserBonusViewModel.class, (Provider) userBonusViewModelProvider)
        .put(UserBonusConfirmationViewModel.class, (Provider) userBonusConfirmationViewModelProvider)
        .put(SelsaFenViewModel.class, (Provider) selsaFenViewModelProvider)
        .put(IOCMConfirmationViewModel.class, (Provider) iOCMConfirmationViewModelProvider)
        .put(NpsBoostersViewModel.class, (Provider) npsBoostersViewModelProvider)
        .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
        .put(GiftingViewModel.class, (Provider) giftingViewModelProvider)
        .put(GiftingAddViewModel.class, (Provider) giftingAddViewModelProvider)
        .put(GiftingRemoveViewModel.class, (Provider) giftingRemoveViewModelProvider)
        .put(GaltaRexViewModel.class, (Provider) galtaRexViewModelProvider)
        .put(SwitchAccountViewModel.class, (Provider) switchAccountViewModelProvider)
        .put(BellaToViewModel.class, (Provider) bellaToViewModelProvider)
        .put(FiveDigitsViewModel.class, (Provider) fiveDigitsViewModelProvider)
        .put(TopUpAmountViewModel.class, (Provider) topUpAmountViewModelProvider)
        .put(TopUpWebViewViewModel.class, (Provider) topUpWebViewViewModelProvider)
        .put(Pre2CartViewModel.class, (Provider) pre2CartViewModelProvider)
        .put(PocketViewModel.class, (Provider) pocketViewModelProvider)
        .put(PocketIntroViewModel.class, (Provider) pocketIntroViewModelProvider)
        .put(PocketConfirmationViewModel.class, (Provider) pocketConfirmationViewModelProvider)
        .put(PegaOffersViewModel.class, (Provider) pegaOffersViewModelProvider)
        .put(GdprBlockingViewModel.class, (Provider) gdprBlockingViewModelProvider)
        .put(GdprViewModel.class, (Provider) gdprViewModelProvider)
        .build();
    // DoubleCheck makes the factory lazy and gives it one instance per component, created on first
    // get(). The view model providers in the map are not wrapped this way, so each get() on them
    // goes through their factory again.
    this.daggerViewModelFactoryProvider = DoubleCheck.provider(DaggerViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Entry point that fills the injected members of the application object.
  @Override
  public void inject(CuApplication cuApplication) {
    injectCuApplication(cuApplication);
  }

  private CuApplication injectCuApplication(CuApplication instance) {
    // Sets the Android injector first, then Tealium, then the Urban helper. Each get() is made at
    // this moment, so any work those providers do on first use runs during application injection.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Value comes from the provider field named provideTealium$app_releaseProvider, taken as it
    // stands.
    CuApplication_MembersInjector.injectTealium(instance, provideTealium$app_releaseProvider.get());
    CuApplication_MembersInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
    return instance;
  }

  // Creates the per-receiver subcomponent. A null receiver is rejected by checkNotNull with a
  // NullPointerException before any subcomponent is built.
  private final class UrbanAirshipReceiverSubcomponentFactory implements ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.Factory {
    @Override
    public ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent create(
        UrbanAirshipReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new UrbanAirshipReceiverSubcomponentImpl(receiver);
    }
  }

  // Same contract as the receiver factory: a null widget throws before construction.
  private final class MyCuAppWidgetSubcomponentFactory implements ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent.Factory {
    @Override
    public ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent create(MyCuAppWidget widget) {
      Preconditions.checkNotNull(widget);
      return new MyCuAppWidgetSubcomponentImpl(widget);
    }
  }

  private final class UrbanAirshipReceiverSubcomponentImpl implements ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent {
    private UrbanAirshipReceiverSubcomponentImpl(UrbanAirshipReceiver receiver) {
    }

    @Override
    public void inject(UrbanAirshipReceiver receiver) {
    }
  }

  // Widget subcomponent. It keeps no state from the widget passed at creation, and inject works on
  // the instance passed to it.
  private final class MyCuAppWidgetSubcomponentImpl implements ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent {
    private MyCuAppWidgetSubcomponentImpl(MyCuAppWidget widget) {
    }

    @Override
    public void inject(MyCuAppWidget widget) {
      injectMyCuAppWidget(widget);
    }

    /**
     * Draws on the parent component's providers, so the widget gets the same bindings and scoping
     * as the rest of the application.
     */
    private MyCuAppWidget injectMyCuAppWidget(MyCuAppWidget instance) {
      // The cast relies on the CommonDataManager binding also being a DataManager.
      MyCuAppWidget_MembersInjector.injectDataManager(instance, (DataManager) commonDataManagerProvider.get());
      // Both this line and the next call get() on storageManagerCUProvider. Whether they return
      // one shared object depends on how that provider is scoped.
      MyCuAppWidget_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      MyCuAppWidget_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }
}
