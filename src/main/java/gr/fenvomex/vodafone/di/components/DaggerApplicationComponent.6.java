package gr.fenvomex.vodafone.di.components;

import android.app.Application;

import com.obredor.data.di.CoroutineModule;
import com.obredor.data.di.CoroutineModule_ProvideCoroutineContext$data_releaseFactory;
import com.obredor.data.manager.CommonDataManager;
import com.obredor.data.manager.CommonDataManager_Factory;
import com.obredor.data.manager.cu.AndroidDataManagerCU;
import com.obredor.data.manager.cu.AndroidDataManagerCU_Factory;
import com.obredor.data.manager.dxl.AndroidDataManagerDXL;
import com.obredor.data.manager.dxl.AndroidDataManagerDXL_Factory;
import com.obredor.data.manager.generic.AndroidDataManagerGeneric;
import com.obredor.data.manager.generic.AndroidDataManagerGeneric_Factory;
import com.obredor.data.session.AuthSessionCU;
import com.obredor.data.session.AuthSessionCU_Factory;
import com.obredor.data.session.AuthSessionDXL;
import com.obredor.data.session.AuthSessionDXL_Factory;
import com.obredor.network.api.ServiceCU;
import com.obredor.network.api.ServiceDXL;
import com.obredor.network.authenticators.AuthenticatorCU;
import com.obredor.network.authenticators.AuthenticatorCU_Factory;
import com.obredor.network.authenticators.AuthenticatorDXL;
import com.obredor.network.authenticators.AuthenticatorDXL_Factory;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.connectivity.Connectivity_Factory;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.NetworkModule_ProvideServiceCU$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceDXL$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceGeneric$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule;
import com.obredor.network.di.OkHttpClientModule_ProvideCache$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideCacheFile$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory;
import com.obredor.network.di.RetrofitModule;
import com.obredor.network.di.RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitCU$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitDXL$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitWidgetProxy$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory;
import com.obredor.network.interceptors.AuthorizationInterceptorCU;
import com.obredor.network.interceptors.AuthorizationInterceptorCU_Factory;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL_Factory;
import com.obredor.storage.cu.StorageManagerCU_Factory;
import com.obredor.storage.dxl.StorageManagerDXL_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper_Factory;
import gr.fenvomex.vodafone.di.modules.ApplicationModule;
import gr.fenvomex.vodafone.di.modules.ApplicationModule_ProvidesBus$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealium$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDeactivationSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleFailSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprBlockingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGenericWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketIntroFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectMyCuAppWidget;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectUrbanAirshipReceiver;
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel_Factory;
import gr.fenvomex.vodafone.ui.activity.splash.SplashViewModel_Factory;
import gr.fenvomex.vodafone.ui.activity.terms.TermsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpExtensionConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationViewModel_Factory;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. initialize2 assigns them in an order where each field is
 * set before any create() that reads it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ActivatedBundlesViewModel> activatedBundlesViewModelProvider;

  private Provider<AndroidDataManagerCU> androidDataManagerCUProvider;

  private Provider<AndroidDataManagerDXL> androidDataManagerDXLProvider;

  private Provider<AndroidDataManagerGeneric> androidDataManagerGenericProvider;

  /**
   * Wraps the Application passed to initialize2 and always returns that same object.
   */
  private Provider<Application> applicationProvider;

  private Provider<AuthSessionCU> authSessionCUProvider;

  private Provider<AuthSessionDXL> authSessionDXLProvider;

  private Provider<AuthenticatorCU> authenticatorCUProvider;

  private Provider<AuthenticatorDXL> authenticatorDXLProvider;

  private Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider;

  private Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider;

  private Provider<BundleActivationNotEligibleTopUpViewModel> bundleActivationNotEligibleTopUpViewModelProvider;

  private Provider<FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory> bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory> bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory> bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory> bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider;

  private Provider<BundleDetailsRefillViewModel> bundleDetailsRefillViewModelProvider;

  private Provider<FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory> bundleDetailsSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory> bundleFailSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory> bundleSuccessSheetFragmentSubcomponentFactoryProvider;

  private Provider<BundlesConfirmationViewModel> bundlesConfirmationViewModelProvider;

  private Provider<BundlesRefillConfirmationViewModel> bundlesRefillConfirmationViewModelProvider;

  private Provider<BundlesViewModel> bundlesViewModelProvider;

  private Provider<BurgerMenuContentViewModel> burgerMenuContentViewModelProvider;

  private Provider<BurgerMenuViewModel> burgerMenuViewModelProvider;

  private Provider<BuzzerConfirmationViewModel> buzzerConfirmationViewModelProvider;

  /**
   * Scoped provider. Every view model provider below reads it, so it is assigned before them.
   */
  private Provider<CommonDataManager> commonDataManagerProvider;

  private Provider<Connectivity> connectivityProvider;

  private Provider<BelreLinConfirmationViewModel> belreLinConfirmationViewModelProvider;

  private Provider<BelreLinVelvoVioViewModel> belreLinVelvoVioViewModelProvider;

  private Provider<BelreLinOffersByCategoryViewModel> belreLinOffersByCategoryViewModelProvider;

  private Provider<BelreLinOffersDetailsViewModel> belreLinOffersDetailsViewModelProvider;

  private Provider<BelreLinViewModel> belreLinViewModelProvider;

  private Provider<SelsaFenViewModel> selsaFenViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory> gdprBlockingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory> gdprFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory> gdprSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory> genericWebViewFragmentSubcomponentFactoryProvider;

  // Wires the subcomponent factories, the network stack, the data managers and the view model factories.
  private void initialize2(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final RetrofitModule retrofitModuleParam,
      final OkHttpClientModule okHttpClientModuleParam,
      final CoroutineModule coroutineModuleParam, final AnalyticsModule analyticsModuleParam,
      final Application applicationParam) {
    // Each get() returns a new subcomponent factory, since none of these providers is scoped. They
    // are assigned before the scoped graph below.
    this.bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory get() {
        return new BundleConfirmationRecurringSheetFragmentSubcomponentFactory();
      }
    };
    this.bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory get() {
        return new BundleConfirmationAdhocSheetFragmentSubcomponentFactory();
      }
    };
    this.bundleDetailsSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory get() {
        return new BundleDetailsSheetFragmentSubcomponentFactory();
      }
    };
    this.bundleFailSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory get() {
        return new BundleFailSheetFragmentSubcomponentFactory();
      }
    };
    this.bundleSuccessSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory get() {
        return new BundleSuccessSheetFragmentSubcomponentFactory();
      }
    };
    this.bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory get() {
        return new BundleConfirmationRecurringInnerFragmentSubcomponentFactory();
      }
    };
    this.bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory get() {
        return new BundleConfirmationDeactivationSheetFragmentSubcomponentFactory();
      }
    };
    this.genericWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory get() {
        return new GenericWebViewFragmentSubcomponentFactory();
      }
    };
    this.zalbetiaWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.Factory get() {
        return new ZalbetiaWebViewFragmentSubcomponentFactory();
      }
    };
    this.gdprBlockingFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory get() {
        return new GdprBlockingFragmentSubcomponentFactory();
      }
    };
    this.gdprFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory get() {
        return new GdprFragmentSubcomponentFactory();
      }
    };
    this.gdprSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory get() {
        return new GdprSuccessFragmentSubcomponentFactory();
      }
    };
    this.gdprFailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory get() {
        return new GdprFailFragmentSubcomponentFactory();
      }
    };
    this.pocketFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.Factory get() {
        return new PocketFragmentSubcomponentFactory();
      }
    };
    this.pocketIntroFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.Factory get() {
        return new PocketIntroFragmentSubcomponentFactory();
      }
    };
    this.dalriRoBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.Factory get() {
        return new DalriRoBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.pocketPartnersBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.Factory get() {
        return new PocketPartnersBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.pocketConfirmationBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.Factory get() {
        return new PocketConfirmationBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.pocketSuccessBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.Factory get() {
        return new PocketSuccessBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.pocketFailBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.Factory get() {
        return new PocketFailBottomSheetFragmentSubcomponentFactory();
      }
    };
    this.pocketDetailsBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.Factory get() {
        return new PocketDetailsBottomSheetFragmentSubcomponentFactory();
      }
    };
    // The receiver and widget subcomponent factories follow the same rule as the fragment ones: a
    // new factory on every get().
    this.urbanAirshipReceiverSubcomponentFactoryProvider = new Provider<ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.Factory>() {
      @Override
      public ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.Factory get() {
        return new UrbanAirshipReceiverSubcomponentFactory();
      }
    };
    this.myCuAppWidgetSubcomponentFactoryProvider = new Provider<ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent.Factory>() {
      @Override
      public ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent.Factory get() {
        return new MyCuAppWidgetSubcomponentFactory();
      }
    };
    // Every create() below reads provider fields at the moment it is called. A provider therefore
    // has to be assigned before any line that passes it, or the factory receives null.
    // InstanceFactory hands back the given Application on every get(), and it rejects a null
    // Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck gives at most one instance per component. The instance is created on the first
    // get() and then shared, including across threads. CU storage is used by analytics, sessions,
    // both data managers and several view models, so all of them see the same object.
    this.storageManagerCUProvider = DoubleCheck.provider(StorageManagerCU_Factory.create(applicationProvider));
    // The dispatch validator and send listener are both backed by the scoped CU storage, so they
    // see the same stored state.
    this.provideTealiumDispatchValidator$app_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory.create(analyticsModuleParam, storageManagerCUProvider));
    // The raw Provider cast lets a provider declared for one type be passed where the factory's
    // parameter names another type. Generics are not checked here, so a mismatch would only appear
    // as a ClassCastException at runtime.
    this.provideTealiumDispatchSendListener$app_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory.create(analyticsModuleParam, (Provider) storageManagerCUProvider));
    // One event bus instance is shared by analytics, the urban helper, connectivity and the view
    // models that take it.
    this.providesBus$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesBus$app_releaseFactory.create(applicationModuleParam));
    // The analytics instance needs the validator, the send listener, the Application and the bus.
    // All four providers must already be assigned.
    this.provideTealium$app_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTealium$app_releaseFactory.create(analyticsModuleParam, applicationProvider, provideTealiumDispatchValidator$app_releaseProvider, provideTealiumDispatchSendListener$app_releaseProvider, providesBus$app_releaseProvider));
    // The urban helper is scoped and depends on the bus and CU storage, so those providers come
    // first.
    this.urbanHelperProvider = DoubleCheck.provider(UrbanHelper_Factory.create(applicationProvider, providesBus$app_releaseProvider, (Provider) storageManagerCUProvider));
    // The cache file is derived from the Application and is resolved once, and the cache provider
    // is built on top of it.
    this.provideCacheFile$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideCacheFile$network_releaseFactory.create(okHttpClientModuleParam, applicationProvider));
    // One HTTP cache, built on the cache file, is shared by the CU, DXL and widget proxy clients.
    // The generic client is built without it.
    this.provideCache$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideCache$network_releaseFactory.create(okHttpClientModuleParam, provideCacheFile$network_releaseProvider));
    // A single logging interceptor instance is shared by all four HTTP clients.
    this.provideHttpLoggingInterceptor$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory.create(okHttpClientModuleParam));
    this.authSessionCUProvider = DoubleCheck.provider(AuthSessionCU_Factory.create((Provider) storageManagerCUProvider));
    // Placeholder for the CU service, which is part of a cycle. The CU authenticator needs the CU
    // service, but that service is built from a Retrofit instance whose client holds that same
    // authenticator. The delegate lets the authenticator capture the service provider before the
    // service exists. Calling get() on it before setDelegate has run throws, so nothing in this
    // method may resolve the CU service.
    this.provideServiceCU$network_releaseProvider = new DelegateFactory<ServiceCU>();
    // This authenticator is not wrapped in DoubleCheck, so each get() builds a new one. It holds
    // the CU service placeholder rather than a service, and the placeholder is filled further
    // down. Wrapping it in DoubleCheck would change how many authenticators exist, not when they
    // are built.
    this.authenticatorCUProvider = AuthenticatorCU_Factory.create((Provider) authSessionCUProvider, (Provider) provideServiceCU$network_releaseProvider);
    // DXL storage is a separate scoped instance from CU storage, and DXL sessions are built on it.
    this.storageManagerDXLProvider = DoubleCheck.provider(StorageManagerDXL_Factory.create(applicationProvider));
    // The DXL session reads only DXL storage. The CU session reads only CU storage.
    this.authSessionDXLProvider = DoubleCheck.provider(AuthSessionDXL_Factory.create((Provider) storageManagerDXLProvider));
    // Placeholder for the DXL service, for the same reason as the CU one. The DXL authenticator
    // needs the DXL service, which is itself built on a client holding that authenticator. get()
    // throws until setDelegate has filled it.
    this.provideServiceDXL$network_releaseProvider = new DelegateFactory<ServiceDXL>();
    // The DXL authenticator is unscoped like the CU one and captures the DXL placeholder. It must
    // not be resolved before the DXL delegate is set.
    this.authenticatorDXLProvider = AuthenticatorDXL_Factory.create((Provider) authSessionDXLProvider, (Provider) provideServiceDXL$network_releaseProvider);
    // The DXL authorization interceptor depends only on the DXL session. The CU one also needs the
    // CU session and the DXL service.
    this.authorizationInterceptorDXLProvider = DoubleCheck.provider(AuthorizationInterceptorDXL_Factory.create((Provider) authSessionDXLProvider));
    // The DXL client combines the shared cache, the shared logging interceptor, the DXL
    // authenticator and the DXL authorization interceptor. Because it is scoped, the DXL Retrofit
    // instance and the DXL service are each built on one client.
    this.provideOkHttpClientDXL$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory.create(okHttpClientModuleParam, provideCache$network_releaseProvider, provideHttpLoggingInterceptor$network_releaseProvider, authenticatorDXLProvider, authorizationInterceptorDXLProvider));
    // One Gson converter factory is shared by all four Retrofit instances.
    this.provideGsonConverterFactory$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory.create(retrofitModuleParam));
    this.provideRetrofitDXL$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitDXL$network_releaseFactory.create(retrofitModuleParam, provideOkHttpClientDXL$network_releaseProvider, provideGsonConverterFactory$network_releaseProvider));
    // Closes the DXL cycle. From here on, get() on the DXL service provider returns one scoped
    // service built on the DXL Retrofit instance. This line must come after the DXL Retrofit
    // provider is assigned, because create() reads that field when called and would otherwise
    // capture null. A delegate accepts setDelegate only once, so a second call throws.
    DelegateFactory.setDelegate(provideServiceDXL$network_releaseProvider, DoubleCheck.provider(NetworkModule_ProvideServiceDXL$network_releaseFactory.create(networkModuleParam, provideRetrofitDXL$network_releaseProvider)));
    // The CU authorization interceptor reads both sessions and the DXL service, so the DXL session
    // and the DXL delegate fields must be assigned before this line. It receives the delegate
    // itself, not a resolved service, which is why it can be wired while the CU cycle is still
    // open.
    this.authorizationInterceptorCUProvider = DoubleCheck.provider(AuthorizationInterceptorCU_Factory.create((Provider) authSessionCUProvider, (Provider) authSessionDXLProvider, (Provider) provideServiceDXL$network_releaseProvider));
    // The CU client has the same shape as the DXL one, but uses the CU authenticator and the CU
    // authorization interceptor. That interceptor also depends on the DXL side.
    this.provideOkHttpClientCU$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory.create(okHttpClientModuleParam, provideCache$network_releaseProvider, provideHttpLoggingInterceptor$network_releaseProvider, authenticatorCUProvider, authorizationInterceptorCUProvider));
    this.provideRetrofitCU$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitCU$network_releaseFactory.create(retrofitModuleParam, provideOkHttpClientCU$network_releaseProvider, provideGsonConverterFactory$network_releaseProvider));
    // Closes the CU cycle in the same way. The CU Retrofit provider, and with it the CU client and
    // authorization interceptor, must already be assigned when this runs. Setting this delegate a
    // second time throws.
    DelegateFactory.setDelegate(provideServiceCU$network_releaseProvider, DoubleCheck.provider(NetworkModule_ProvideServiceCU$network_releaseFactory.create(networkModuleParam, provideRetrofitCU$network_releaseProvider)));
    // Connectivity depends on the bus, so the bus provider must be assigned before this line. One
    // scoped instance is shared by all data managers.
    this.connectivityProvider = DoubleCheck.provider(Connectivity_Factory.create(applicationProvider, providesBus$app_releaseProvider));
    // The coroutine context provider is not scoped. Each data manager and view model that takes it
    // gets the context the module returns on its own get() call.
    this.provideCoroutineContext$data_releaseProvider = CoroutineModule_ProvideCoroutineContext$data_releaseFactory.create(coroutineModuleParam);
    // The same scoped CU storage fills two parameters of the CU data manager. The Application is
    // passed as well, and all three arguments are shared instances.
    this.androidDataManagerCUProvider = DoubleCheck.provider(AndroidDataManagerCU_Factory.create((Provider) provideServiceCU$network_releaseProvider, (Provider) authSessionCUProvider, connectivityProvider, provideCoroutineContext$data_releaseProvider, (Provider) storageManagerCUProvider, (Provider) storageManagerCUProvider, (Provider) applicationProvider));
    // The DXL data manager takes CU storage once and DXL storage twice. The two storage managers
    // are separate scoped instances.
    this.androidDataManagerDXLProvider = DoubleCheck.provider(AndroidDataManagerDXL_Factory.create((Provider) provideServiceDXL$network_releaseProvider, (Provider) authSessionDXLProvider, connectivityProvider, provideCoroutineContext$data_releaseProvider, (Provider) storageManagerCUProvider, (Provider) storageManagerDXLProvider, (Provider) storageManagerDXLProvider));
    // The widget proxy client gets only the cache and the logging interceptor, with no
    // authenticator or authorization interceptor. Its service therefore needs no placeholder.
    this.provideOkHttpClientWidgetProxy$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory.create(okHttpClientModuleParam, provideCache$network_releaseProvider, provideHttpLoggingInterceptor$network_releaseProvider));
    this.provideRetrofitWidgetProxy$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitWidgetProxy$network_releaseFactory.create(retrofitModuleParam, provideOkHttpClientWidgetProxy$network_releaseProvider, provideGsonConverterFactory$network_releaseProvider));
    // Service, Retrofit instance and client for the widget proxy are each scoped, so a single
    // chain exists per component.
    this.provideServiceWidgetProxy$network_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory.create(networkModuleParam, provideRetrofitWidgetProxy$network_releaseProvider));
    // The generic client gets only the logging interceptor. It has no cache, no authenticator and
    // no authorization interceptor.
    this.provideOkHttpClientGeneric$network_releaseProvider = DoubleCheck.provider(OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory.create(okHttpClientModuleParam, provideHttpLoggingInterceptor$network_releaseProvider));
    this.provideScalarsConverterFactory$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory.create(retrofitModuleParam));
    // Only the generic Retrofit instance receives the scalars converter in addition to the Gson
    // converter. The CU, DXL and widget proxy instances get Gson alone.
    this.provideRetrofitGeneric$network_releaseProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory.create(retrofitModuleParam, provideOkHttpClientGeneric$network_releaseProvider, provideGsonConverterFactory$network_releaseProvider, provideScalarsConverterFactory$network_releaseProvider));
    this.provideServiceGeneric$network_releaseProvider = DoubleCheck.provider(NetworkModule_ProvideServiceGeneric$network_releaseFactory.create(networkModuleParam, provideRetrofitGeneric$network_releaseProvider));
    // The generic data manager takes no session and no storage manager, only the generic service,
    // connectivity and a coroutine context.
    this.androidDataManagerGenericProvider = DoubleCheck.provider(AndroidDataManagerGeneric_Factory.create((Provider) provideServiceGeneric$network_releaseProvider, connectivityProvider, provideCoroutineContext$data_releaseProvider));
    // One scoped common data manager aggregates the CU, DXL and generic managers and the widget
    // proxy service. All view model providers below depend on it, so it must be assigned before
    // any of them.
    this.commonDataManagerProvider = DoubleCheck.provider(CommonDataManager_Factory.create((Provider) androidDataManagerCUProvider, (Provider) androidDataManagerDXLProvider, (Provider) provideServiceWidgetProxy$network_releaseProvider, (Provider) androidDataManagerGenericProvider, provideCoroutineContext$data_releaseProvider, (Provider) storageManagerCUProvider));
    // The view model providers are unscoped, so each get() builds a new view model. The same
    // scoped common data manager fills two of its parameters, and CU storage is likewise one
    // shared instance.
    this.splashViewModelProvider = SplashViewModel_Factory.create((Provider) commonDataManagerProvider, connectivityProvider, (Provider) urbanHelperProvider, (Provider) applicationProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    this.homeViewModelProvider = HomeViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) storageManagerCUProvider, (Provider) applicationProvider, providesBus$app_releaseProvider, (Provider) commonDataManagerProvider);
    this.pre2CartViewModelProvider = Pre2CartViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) storageManagerCUProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    // This view model takes the Pre2Cart provider rather than an instance. Each one it obtains is
    // newly built, because that provider is unscoped.
    this.pegaOffersListingViewModelProvider = PegaOffersListingViewModel_Factory.create((Provider) commonDataManagerProvider, pre2CartViewModelProvider, (Provider) commonDataManagerProvider);
    // The dashboard receives a provider of PegaOffersListing view models. Any instance it obtains
    // is newly built and not shared with the CU offers screen. CU storage fills two parameters
    // here.
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create((Provider) commonDataManagerProvider, providesBus$app_releaseProvider, (Provider) pegaOffersListingViewModelProvider, (Provider) storageManagerCUProvider, (Provider) storageManagerCUProvider, (Provider) commonDataManagerProvider);
    this.termsViewModelProvider = TermsViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) commonDataManagerProvider);
    this.panicButtonViewModelProvider = PanicButtonViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.bundlesViewModelProvider = BundlesViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) applicationProvider, (Provider) commonDataManagerProvider);
    this.selectedBundleCategoryViewModelProvider = SelectedBundleCategoryViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.activatedBundlesViewModelProvider = ActivatedBundlesViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.bundlesConfirmationViewModelProvider = BundlesConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.bundleDetailsRefillViewModelProvider = BundleDetailsRefillViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.bundlesRefillConfirmationViewModelProvider = BundlesRefillConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.bundleActivationNotEligibleTopUpViewModelProvider = BundleActivationNotEligibleTopUpViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) applicationProvider, (Provider) commonDataManagerProvider);
    this.buzzerConfirmationViewModelProvider = BuzzerConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.topUpViewModelProvider = TopUpViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) applicationProvider, providesBus$app_releaseProvider, (Provider) commonDataManagerProvider);
    this.topUpPaymentMethodViewModelProvider = TopUpPaymentMethodViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) storageManagerCUProvider, provideCoroutineContext$data_releaseProvider, (Provider) commonDataManagerProvider);
    this.scratchCardViewModelProvider = ScratchCardViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.topUpCalreTraViewModelProvider = TopUpCalreTraViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.topUpExtensionConfirmationViewModelProvider = TopUpExtensionConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.belreLinViewModelProvider = BelreLinViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.belreLinOffersByCategoryViewModelProvider = BelreLinOffersByCategoryViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.belreLinConfirmationViewModelProvider = BelreLinConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.belreLinOffersDetailsViewModelProvider = BelreLinOffersDetailsViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.belreLinVelvoVioViewModelProvider = BelreLinVelvoVioViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.burgerMenuViewModelProvider = BurgerMenuViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) applicationProvider, providesBus$app_releaseProvider, (Provider) commonDataManagerProvider);
    this.burgerMenuContentViewModelProvider = BurgerMenuContentViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) commonDataManagerProvider);
    this.userBonusViewModelProvider = UserBonusViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.userBonusConfirmationViewModelProvider = UserBonusConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.iOCMViewModelProvider = IOCMViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    // The CU offers view model takes the PegaOffersListing and IOCM providers, so both must be
    // assigned above this line. The instances they give are separate from any held by the
    // dashboard.
    this.selsaFenViewModelProvider = SelsaFenViewModel_Factory.create((Provider) pegaOffersListingViewModelProvider, (Provider) iOCMViewModelProvider, (Provider) commonDataManagerProvider);
    this.iOCMConfirmationViewModelProvider = IOCMConfirmationViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.npsBoostersViewModelProvider = NpsBoostersViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.settingsViewModelProvider = SettingsViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) urbanHelperProvider, (Provider) applicationProvider, providesBus$app_releaseProvider, (Provider) commonDataManagerProvider);
    this.giftingViewModelProvider = GiftingViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.giftingAddViewModelProvider = GiftingAddViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.giftingRemoveViewModelProvider = GiftingRemoveViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
    this.galtaRexViewModelProvider = GaltaRexViewModel_Factory.create((Provider) commonDataManagerProvider, (Provider) commonDataManagerProvider);
  }

}
