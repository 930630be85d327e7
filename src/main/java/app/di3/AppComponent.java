/*
 * Assembles the application's dependency graph by hand in Dagger's component shape. Builder takes
 * the Application, and the constructor runs initialize(), which creates the shared providers:
 * DoubleCheck wraps those that must yield a single instance, and the plain lambdas yield a new
 * object on each get(). inject(CuApplication) gives the application a DispatchingAndroidInjector
 * whose map sends each registered activity, fragment, dialog or widget class to an injectX method
 * that fills base-class fields first and screen fields after. View models come from
 * viewModelMap(), which is built once behind the view-model factory; most of its entries construct
 * a fresh view model and pass it through withBaseDataManager.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import app.auth.AuthSessionAdapter;
import app.auth.AuthxSessionAdapter;
import app.config3.GreeceUrlProvider;
import app.cu.data.AndroidDataManagerCU;
import app.data.manager.CommonDataManager;
import app.data.manager.DataManager;
import app.datamanager.AndroidDataManagerDxl;
import app.di.providers.BaseRepoImpl;
import app.injection.prefs.PrefsInjector;
import app.injection.prefs.SharedPrefsSessionStore;
import app.network.api.DxlApi;
import app.network.api.DxlAuthApi;
import app.network.api.MobileApi;
import app.network.interceptors.AuthorizationInterceptorCU;
import app.network.interceptors.AuthorizationInterceptorDXL;
import app.auth2.TokenRefresherImpl;
import app.services.CuAuthenticator;
import app.services.DxlAuthenticator;
import app.services.OAuthUrlFilter;
import com.obredor.data.di.CoroutineModule;
import com.obredor.data.di.CoroutineModule_ProvideCoroutineContext$data_releaseFactory;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.NetworkModule_ProvideServiceGeneric$network_releaseFactory;
import com.obredor.network.di.RetrofitModule;
import com.obredor.network.di.RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitCU$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitDXL$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitWidgetProxy$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory;
import com.obredor.storage.cu.StorageManagerCU;
import data.manager.AndroidGenericDataManager;
import kotlin.coroutines.CoroutineContext;
import com.ixvoza.lib.seclibng.SecLib;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di.DaggerViewModelFactory_Factory;
import app.home.injection.HomeActivityInjector;
import app.di.tealium.DispatchSendListenerProvider;
import app.di.tealium.DispatchValidatorProvider;
import app.di.tealium.TealiumModule;
import app.di.tealium.TealiumProvider;
import app.push.UrbanHelper;
import app.settings.PreferenceProfileStorageManager;
import app.settings.PreferenceTextProvider;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.binding.BaseFragment;
import app.binding.ViewStateSetters;
import app.ui.base.BaseActivity;
import app.ui.base.BaseActivity_MembersInjector;
import app.wiring.providers.AccountRepositoryProvider;
import app.wiring.providers.ConfigProvider;
import app.wiring.providers.DelegateFactory;
import app.wiring.providers.ProfileProvider;
import application.ApplicationInjector;

import connectivity.ConnectivityChecker;

import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.library.DispatchValidator;
import com.tealium.library.Tealium;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.activity.login.LoginActivity;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;

import java.util.Collections;
import java.util.Map;

import language.LanguageDelegateWrapper;
import language.LanguageUseCase;
import logging.LoggerMechanism;

import org.greenrobot.eventbus.EventBus;

import viewmodel.ChatViewModel;
import app.feature.injection.TopUpAmountViewModel;
import app.feature.injection.TopUpBonusHelper;
import app.feature.injection.ViewFactory;
import app.topup.TopUpWebViewViewModel;
import app.topup.payment.TopUpPaymentMethodViewModel;
import app.topup.scratch.ScratchCardViewModel;
import app.topup.usecase.CreditCardPaymentUseCaseImpl;
import app.topup.usecase.CreditCardUseCaseImpl;
import app.topup.usecase.ProfileModelProviderImpl;
import app.topup4.TopUpExtensionConfirmationViewModel;
// panic button
import app.panicbutton.PanicButtonViewModel;
import app.di.repositories.PanicButtonConfirmationViewModel;
import app.ui.base.BaseErrorViewModel;
import app.util.HybridHideAndSeek;
import error.ErrorHandlerImpl;
import kotlinx.coroutines.Dispatchers;
import topup.TopUpViewModel;
import topup.calretra.TopUpCalreTraViewModel;
import topup.history.DefaultGaltaRexTransformer;
import topup.history.GaltaRexViewModel;
import wheel.TopUpAmountWheelTransformer;

/**
 * The application's graph in the form Dagger generates for {@link CuApplicationComponent}: the
 * current version's modules and factories, the activity/fragment injector map that
 * DispatchingAndroidInjector dispatches on, and the view-model map behind DaggerViewModelFactory.
 * Singletons are held in DoubleCheck providers.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AppComponent implements CuApplicationComponent {
  // The Application passed to the Builder. It is the Context for every preferences, storage, file
  // and tracking object built below, and it cannot be null, because Builder.application() rejects
  // null.
  private final Application application;

  // One DelegateFactory instance, shared by the event bus, language use case and logger providers
  // that initialize() creates from it.
  private final DelegateFactory delegateFactory = new DelegateFactory();

  // The single TealiumModule of this component. The validator, send listener and Tealium
  // providers, every TealiumTrackerProvider.provide call and giftingTracker() all go through this
  // same module instance.
  private final TealiumModule tealiumModule = new TealiumModule();

  // The provider fields are assigned only in initialize(), which runs inside the constructor. They
  // are therefore set before any inject or view-model call can reach them.
  Provider<Application> applicationProvider;

  Provider<EventBus> eventBusProvider;

  Provider<ProfileStorageManager> profileStorageManagerProvider;

  // A singleton text table. The same PreferenceTextProvider reaches every base class, view model
  // and the static LocalizationKeys, so a text change seen by one holder is seen by all of them.
  Provider<TextProvider> textProvider;

  Provider<LanguageDelegateWrapper> languageDelegateWrapperProvider;

  Provider<LanguageUseCase> languageUseCaseProvider;

  Provider<LoggerMechanism> loggerMechanismProvider;

  Provider<DispatchValidator> dispatchValidatorProvider;

  Provider<DispatchSendListener> dispatchSendListenerProvider;

  Provider<Tealium> tealiumProvider;

  Provider<UrbanHelper> urbanHelperProvider;

  // A singleton factory handed to BaseActivity, the fragment bases and the dialog bases. It holds
  // the view-model map that viewModelMap() builds at this provider's first get().
  Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  // This provider is not scoped: each get() makes a new ConnectivityChecker. Screens, view models
  // and the data manager therefore each hold their own checker.
  Provider<ConnectivityChecker> connectivityCheckerProvider;

  // A singleton data manager. Its first get() runs commonDataManager(), which builds every HTTP
  // client and backend manager in one pass; later gets return that same instance.
  Provider<DataManager> dataManagerProvider;

  // A singleton store over the private "dxl_session" preferences. The same store is used by
  // HomeActivity, BellaToFragment, both session adapters and both backend managers.
  Provider<SharedPrefsSessionStore> sessionStoreProvider;

  private AppComponent(Application application) {
    // The field must be stored before initialize() runs, because InstanceFactory.create reads it
    // at once and the lambdas read it when they are first called.
    this.application = application;
    initialize();
  }

  // This is the only way to get a component, since the constructor is private. build() then
  // requires that application() was called first.
  public static CuApplicationComponent.Builder builder() {
    return new Builder();
  }

  private void initialize() {
    // Wraps the existing Application, so that Tealium's provider can ask for it like any other
    // dependency; every get() returns that same object.
    this.applicationProvider = InstanceFactory.create(application);
    // This line does not wrap the event bus in DoubleCheck. Whether every get() returns the same
    // bus is left to what ConfigProvider.create returns.
    this.eventBusProvider = ConfigProvider.create(delegateFactory);
    // DoubleCheck builds the profile storage on its first get() and returns that instance
    // afterwards, even across threads. Screens and view models therefore share one profile store.
    this.profileStorageManagerProvider = DoubleCheck.provider(
        (Provider<ProfileStorageManager>) () -> new PreferenceProfileStorageManager(application));
    this.textProvider = DoubleCheck.provider(
        (Provider<TextProvider>) () -> new PreferenceTextProvider(application));
    // Unscoped: each get() builds a new LanguageDelegateWrapper.
    this.languageDelegateWrapperProvider = () -> new LanguageDelegateWrapper();
    // create() receives providers, not values. For that reason profileStorageManagerProvider and
    // languageDelegateWrapperProvider must already be assigned above this line, or null providers
    // would be captured.
    this.languageUseCaseProvider = AccountRepositoryProvider.create(
        delegateFactory, profileStorageManagerProvider, languageDelegateWrapperProvider);
    this.loggerMechanismProvider = ProfileProvider.create(delegateFactory);
    // The validator and the send listener both read profile storage. They are assigned before the
    // Tealium provider below, because TealiumProvider.create captures these provider fields when
    // it is called.
    this.dispatchValidatorProvider =
        DispatchValidatorProvider.create(tealiumModule, profileStorageManagerProvider);
    this.dispatchSendListenerProvider =
        DispatchSendListenerProvider.create(tealiumModule, profileStorageManagerProvider);
    // Tealium is built once. Its first get(), in injectCuApplication, pulls in the application,
    // validator, send listener and event bus, so all four must be assigned by that point.
    this.tealiumProvider = DoubleCheck.provider(TealiumProvider.create(tealiumModule,
        applicationProvider, dispatchValidatorProvider, dispatchSendListenerProvider,
        eventBusProvider));
    // The lambda reads eventBusProvider and profileStorageManagerProvider only when it is first
    // called, so the order of these lines relative to it does not matter. DoubleCheck keeps the
    // one UrbanHelper that it builds.
    this.urbanHelperProvider = DoubleCheck.provider((Provider<UrbanHelper>) () ->
        new UrbanHelper(application, eventBusProvider.get(), profileStorageManagerProvider.get()));
    this.connectivityCheckerProvider = () -> new ConnectivityChecker(application);
    this.sessionStoreProvider = DoubleCheck.provider((Provider<SharedPrefsSessionStore>) () -> {
      SharedPrefsSessionStore store = new SharedPrefsSessionStore();
      // The store is returned only after its SharedPreferences are injected, so every holder of
      // the singleton receives a usable store. MODE_PRIVATE keeps the preferences file readable
      // only by this app.
      PrefsInjector.injectPreferences(store,
          application.getSharedPreferences("dxl_session", Context.MODE_PRIVATE));
      return store;
    });
    // commonDataManager() reads sessionStoreProvider, connectivityCheckerProvider, textProvider
    // and profileStorageManagerProvider, which are all assigned above by the time of the first
    // get(). DoubleCheck makes it run once rather than once per view model.
    this.dataManagerProvider = DoubleCheck.provider((Provider<DataManager>) this::commonDataManager);
    // viewModelMap() is evaluated only once, at the first get(), and the factory keeps that map.
    // Each entry of the map still builds its objects anew on every request.
    this.viewModelFactoryProvider = DoubleCheck.provider(
        (Provider<ViewModelProvider.Factory>) () ->
            DaggerViewModelFactory_Factory.newInstance(viewModelMap()));
  }

  @Override
  public void inject(CuApplication instance) {
    injectCuApplication(instance);
  }

  private CuApplication injectCuApplication(CuApplication instance) {
    // The DaggerApplication injector is set first. This gives activities and fragments that fall
    // back to the application a dispatching injector to find.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    // These four setters force the logger, Tealium, the language use case and UrbanHelper into
    // existence at startup; this first get() is what creates each of those singletons.
    ApplicationInjector.setLoggerMechanism(instance, loggerMechanismProvider.get());
    ApplicationInjector.setTealium(instance, tealiumProvider.get());
    ApplicationInjector.setLanguageUseCase(instance, languageUseCaseProvider.get());
    ApplicationInjector.setUrbanHelper(instance, urbanHelperProvider.get());
    return instance;
  }

  /** What DaggerAppCompatActivity, DaggerFragment and the application dispatch on. */
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // A new injector map and a new DispatchingAndroidInjector are built on every call, and each
    // activity and fragment injection makes such a call. Lookup uses the instance's exact class
    // name, so a subclass needs its own entry, and an unregistered class makes inject() throw
    // IllegalArgumentException. The empty second map adds no injectors keyed by string.
    return DispatchingAndroidInjector_Factory.newInstance(androidInjectorMap(),
        Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // ---- Registrations --------------------------------------------------------------------------
  // To add a screen (activity or fragment): one `.put(X.class, injectorFactory(this::injectX))`
  // line in androidInjectorMap() and one block "---- X ----" at the end of this class with
  // injectX(X): first the base class's fields (injectBaseActivity, injectBaseFragment or
  // injectDaggerFragment; a bottom sheet or stackable dialog: its base's *Setters class),
  // then the screen's own @Inject fields, through its *_MembersInjector/*Injector setters where the
  // tree has them, else directly. A view model: one `.put(XViewModel.class, ...)` line in
  // viewModelMap() whose provider is built in its screen's block. New bindings a screen needs go
  // in its block too (a field plus its line in initialize() only when it is shared or scoped).
  // Keep each registration on its own lines.

  private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> androidInjectorMap() {
    // The 8 is only a starting size; the map grows to hold every entry. Classes that share a
    // simple name, such as the two BurgerMenuFragment and the two
    // DeleteAccountConfirmationFragment classes, stay apart because lookup uses the full class
    // name. A repeated key would silently replace the earlier entry.
    return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
        .put(SplashActivity.class, injectorFactory(this::injectSplashActivity))
        .put(LoginActivity.class, injectorFactory(this::injectLoginActivity))
        .put(HomeActivity.class, injectorFactory(this::injectHomeActivity))
        .put(TermsActivity.class, injectorFactory(this::injectTermsActivity))
        .put(TermsContentActivity.class, injectorFactory(this::injectBaseActivity))
        .put(WebViewActivity.class, injectorFactory(this::injectBaseActivity))
        // login screens
        .put(login.LoginFragment.class, injectorFactory(this::injectLoginFragment))
        .put(credentials.CredentialsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.login.otp.OtpFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.update.UpdateDialogFragment.class, injectorFactory(this::injectUpdateDialogFragment))
        // HomeActivity's tabs
        .put(app.dashboard.DashboardFragment.class, injectorFactory(this::injectDashboardFragment))
        .put(selsafen.viewmodel.OffersFragment.class, injectorFactory(this::injectBaseFragment))
        .put(hybridbill.HybridBillFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.bill.state.HybridTransactionFragment.class, injectorFactory(this::injectHybridTransactionFragment))
        .put(belrelin.BelreLinFragment.class, injectorFactory(this::injectBaseFragment))
        // offer screens the tabs and deep links open
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment.class, injectorFactory(this::injectBaseFragment))
        .put(pega.PegaOfferFragment.class, injectorFactory(this::injectStackableDialog))
        // a sub-category's offers, an offer, its claim and result, its movies, the stores' map
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment.class, injectorFactory(this::injectBelreLinOfferByCategoryFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment.class, injectorFactory(this::injectBelreLinOfferDetailsFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment.class, injectorFactory(this::injectOlderBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment.class, injectorFactory(this::injectOlderBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment.class, injectorFactory(this::injectUrbanContainerFragment))
        .put(zalratix.IxneBexDialogFragment.class, injectorFactory(this::injectIxneBexDialogFragment))
        // menu (tab 4), FAQ, consents, settings, account deletion
        .put(burgermenu.BurgerMenuFragment.class, injectorFactory(this::injectBurgerMenuFragment))
        .put(app.burgermenu.BurgerMenuFragment.class, injectorFactory(this::injectBurgerMenuListFragment))
        .put(app.injection2.DetailsFragment.class, injectorFactory(this::injectMenuDetailsFragment))
        .put(faq.ui.FaqFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment.class, injectorFactory(this::injectTextScreen))
        .put(gdpr.settings.GdprSettingsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(ui.gdpr.blocking.GdprBlockingFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.gdpr.GdprSuccessFragment.class, injectorFactory(this::injectBaseFragment))
        .put(ui.gdpr.GdprFailFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.settings.ixnebex.IxneBexSettingsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment.class, injectorFactory(this::injectSettingsNotificationsFragment))
        .put(ui.deleteaccount.DeleteAccountFragment.class, injectorFactory(this::injectBaseFragment))
        .put(deleteaccount.DeleteAccountConfirmationFragment.class, injectorFactory(this::injectStackableDialog))
        .put(app.deleteaccount.DeleteAccountConfirmationFragment.class, injectorFactory(this::injectStackableDialog))
        // Liquid, wifi calling and barring screens the menu opens (burger)
        .put(app.liquid.modification.LiquidModificationFragment.class, injectorFactory(this::injectBottomSheet))
        .put(app.liquid.deactivation.LiquidDeactivationFragment.class, injectorFactory(this::injectBottomSheet))
        .put(app.liquid.usage.LiquidUsageFragment.class, injectorFactory(this::injectLiquidUsageFragment))
        .put(liquid.result.SysaVanFragment.class, injectorFactory(this::injectBottomSheet))
        .put(pelribex.PelriBexBottomSheet.class, injectorFactory(this::injectPelriBexBottomSheet))
        .put(belsadex.BelsaDexFragment.class, injectorFactory(this::injectBottomSheet))
        .put(app.di.viewmodels.LiquidActivationFragment.class, injectorFactory(this::injectBottomSheet))
        .put(ui.discuss.DiscussFormDialog.class, injectorFactory(this::injectBottomSheet))
        .put(bellato.BellaToFragment.class, injectorFactory(this::injectBellaToFragment))
        .put(barring.FiveDigitsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(fivedigits.search.FiveDigitsSearchFragment.class, injectorFactory(this::injectBaseFragment))
        // smart pocket and gifting
        .put(pocket.PocketFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.pocket.intro.PocketIntroFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.injection.PocketConfirmationFragment.class, injectorFactory(this::injectPocketConfirmationFragment))
        .put(pocket2.PocketSuccessFragment.class, injectorFactory(this::injectPocketSuccessFragment))
        .put(pocket.coupon.sheet.PocketSuccessSheet.class, injectorFactory(this::injectPocketSuccessSheet))
        .put(app.pocket2.PocketFailureSheet.class, injectorFactory(this::injectPocketFailureSheet))
        .put(partners.PartnersDialogFragment.class, injectorFactory(this::injectPartnersDialogFragment))
        .put(app.dalriro.DalriRoFragment.class, injectorFactory(this::injectDalriRoFragment))
        .put(app.gifting2.GiftingFragment.class, injectorFactory(this::injectGiftingFragment))
        .put(gifting.GiftingAddNumberFragment.class, injectorFactory(this::injectStackableDialog))
        // dashboard usage pages, buttons hub, unlimited data, data sharing, hybrid payment, my codes
        .put(app.injection.members.UsageFragment.class, injectorFactory(this::injectUsageFragment))
        .put(app.renlemex.RenleMexFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.melnora.MelnoRaFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.melnora.confirmation.MelnoRaConfirmationFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.melnora.result.MelnoRaResultFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.melnora.info.MelnoRaInfoFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.datasharing.DataSharingFragment.class, injectorFactory(this::injectDataSharingFragment))
        .put(app.presenters.DataSharingConfirmationFragment.class, injectorFactory(this::injectDataSharingConfirmationFragment))
        .put(datasharing.DataSharingResultFragment.class, injectorFactory(this::injectBaseFragment))
        .put(datasharing.info.DataSharingInfoFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.allenix.AlleNixFragment.class, injectorFactory(this::injectStackableDialog))
        .put(gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment.class, injectorFactory(this::injectBaseFragment))
        // panic button, shake for a bundle
        .put(app.panicbutton.PanicButtonFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.di.repositories.PanicButtonConfirmationFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.ui.panic.PanicInfoFragment.class, injectorFactory(this::injectBaseFragment))
        .put(melvovio.MelvoVioFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.bonuses.ShakeDetailsFragment.class, injectorFactory(this::injectStackableDialog))
        .put(shake.activation.ShakeActivationFragment.class, injectorFactory(this::injectStackableDialog))
        .put(app.buzzer.success.BuzzerSuccessFragment.class, injectorFactory(this::injectStackableDialog))
        .put(app.presentation.MelteVelFragment.class, injectorFactory(this::injectStackableDialog))
        // top-up tab and the screens it, the menu and deep links open
        .put(topup.TopUpFragment.class, injectorFactory(this::injectTopUpFragment))
        .put(app.feature.injection.TopUpAmountFragment.class, injectorFactory(this::injectTopUpAmountFragment))
        .put(topuppayment.TopUpPaymentFragment.class, injectorFactory(this::injectStackableDialog))
        .put(app.topup.TopUpWebViewFragment2.class, injectorFactory(this::injectStackableDialog))
        .put(app.topup.TopUpWebViewFragment.class, injectorFactory(this::injectStackableDialog))
        .put(topup.success.TopUpSuccessFragment.class, injectorFactory(this::injectTopUpSuccessFragment))
        .put(app.topup.error.TopUpFailFragment.class, injectorFactory(this::injectTopUpFailFragment))
        .put(app.terms.TermsDialogFragment.class, injectorFactory(this::injectTermsDialogFragment))
        .put(app.topup.scratch.ScratchCardFragment.class, injectorFactory(this::injectScratchCardFragment))
        .put(topup.calretra.TopUpExtensionFragment.class, injectorFactory(this::injectTopUpExtensionFragment))
        .put(app.topup4.TopUpExtensionConfirmationFragment.class, injectorFactory(this::injectStackableDialog))
        .put(ui.calretra.CalreTraFragment.class, injectorFactory(this::injectCalreTraFragment))
        .put(calretra.CalreTraConfirmationFragment.class, injectorFactory(this::injectBaseFragment))
        .put(lanvira.CalreTraResultFragment.class, injectorFactory(this::injectBaseFragment))
        .put(creditinfo.CalreTraInfoFragment.class, injectorFactory(this::injectBaseFragment))
        .put(melsavik.MelsaVikFragment.class, injectorFactory(this::injectStackableDialog))
        .put(app.topup.deactivation.MelsaVikDeactivationFragment.class, injectorFactory(this::injectStackableDialog))
        .put(resultdialog.ResultDialogFragment.class, injectorFactory(this::injectStackableDialog))
        .put(payforfriend.PayForFriendInfoFragment.class, injectorFactory(this::injectStackableDialog))
        .put(topup.history.GaltaRexFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment.class, injectorFactory(this::injectOlderStackableDialog))
        .put(ui.sheet.InfoBottomSheet.class, injectorFactory(this::injectBottomSheet))
        // in-app campaign offers: list, confirmation, result
        .put(gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment.class, injectorFactory(this::injectTextScreen))
        .put(gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment.class, injectorFactory(this::injectTextScreen))
        // a recommended offer's result dialogs
        .put(pega.PegaOfferSuccessFragment.class, injectorFactory(this::injectStackableDialog))
        .put(pega.PegaOfferErrorFragment.class, injectorFactory(this::injectStackableDialog))
        // a prepay-to-contract offer and its call-me result
        .put(app.offers.pre2cart.Pre2CartFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.offers.pre2cart.SelsaFenSuccessFragment.class, injectorFactory(this::injectStackableDialog))
        // a prepay-to-contract request: its dialog and steps
        .put(app.factory.Pre2KartFragment.class, injectorFactory(this::injectPre2KartFragment))
        .put(app.servicerequest.idcard.SrDetailsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.servicerequest.idcard.IdCardFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.servicerequest.idcard.ServiceRequestDekoFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.servicerequest.idcard.SrSummaryFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.servicerequest.idcard.SrSuccessFragment.class, injectorFactory(this::injectBaseFragment))
        .put(gr.fenvomex.vodafone.widget.MyCuAppWidget.class, injectorFactory(this::injectMyCuAppWidget))
        // bundles tab, its categories, details, confirmation and result sheets, active bundles
        .put(app.bundles.BundlesFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.bundles2.BundlesContainerFragment.class, injectorFactory(this::injectBaseFragment))
        .put(bundles2.BundlesCategoriesFragment.class, injectorFactory(this::injectBaseFragment))
        .put(bundles.BundleCategoryDetailsFragment.class, injectorFactory(this::injectBaseFragment))
        .put(quatator.BundlesActiveFragment.class, injectorFactory(this::injectBundlesActiveFragment))
        .put(app.bundles.details.BundleDetailsFragment.class, injectorFactory(this::injectBottomSheet))
        .put(app.bundles.confirm.BundleConfirmAdhocSheet.class, injectorFactory(this::injectBottomSheet))
        .put(bundle.confirmation.BundleConfirmationSheet.class, injectorFactory(this::injectBottomSheet))
        .put(bundle.confirmation.BundleConfirmationRecurringFragment.class, injectorFactory(this::injectBaseFragment))
        .put(app.bundle.ui.BundleDeactivationFragment.class, injectorFactory(this::injectBottomSheet))
        .put(bundle.success.BundleSuccessSheet.class, injectorFactory(this::injectBottomSheet))
        .put(app.error3.BundleErrorSheet.class, injectorFactory(this::injectBottomSheet))
        .put(ui.sheet.MoreInfoSheet.class, injectorFactory(this::injectBottomSheet))
        .build();
  }

  // This runs once, when viewModelFactoryProvider first resolves. Each value is a provider that is
  // called whenever a view model of its class is requested, so the dependencies are resolved at
  // request time and not when the map is built.
  private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelMap() {
    // Each lambda builds a new view model with new per-call collaborators, while the singletons
    // come from the DoubleCheck fields. TopUpAmountViewModel's ViewFactory is different: it is
    // created here once and only its get is called per request. It receives hybridHideAndSeek and
    // TopUpAmountWheelTransformer as providers, and it receives dataManagerProvider twice.
    return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(8)
        .put(ChatViewModel.class, chatViewModelProvider())
        // start: splash, login, terms, home
        .put(ui.splash.SplashViewModel.class, () -> splashViewModel())
        .put(login.LoginViewModel.class, () -> loginViewModel())
        .put(credentials.CredentialsViewModel.class, () -> credentialsViewModel())
        .put(app.injection.session.OtpViewModel.class, () -> otpViewModel())
        .put(app.injection.terms.TermsViewModel.class, () -> withBaseDataManager(new app.injection.terms.TermsViewModel(
            dataManagerProvider.get(), urbanHelperProvider.get(), new app.session4.DefaultNetworkSession())))
        .put(gr.fenvomex.vodafone.ui.activity.home.HomeViewModel.class, () -> homeViewModel())
        // HomeActivity's tabs
        .put(app.dashboard.DashboardViewModel.class, () -> dashboardViewModel())
        .put(app.usage.viewmodel.UsageViewModel.class, () -> withBaseDataManager(new app.usage.viewmodel.UsageViewModel(
            dataManagerProvider.get(), profileStorageManagerProvider.get(), application)))
        .put(rz.HybridTransactionViewModel.class, () -> hybridTransactionViewModel())
        .put(zalratix.IxneBexDashboardDialogViewModel.class, () -> withBaseDataManager(new zalratix.IxneBexDashboardDialogViewModel(
            profileStorageManagerProvider.get(), new app.session4.DefaultNetworkSession())))
        // top-up
        .put(TopUpViewModel.class, () -> topUpViewModel())
        .put(TopUpAmountViewModel.class, ViewFactory.create(dataManagerProvider, textProvider, this::hybridHideAndSeek, TopUpAmountWheelTransformer::new, dataManagerProvider)::get)
        .put(TopUpPaymentMethodViewModel.class, () -> topUpPaymentMethodViewModel())
        .put(TopUpWebViewViewModel.class, () -> withBaseDataManager(new TopUpWebViewViewModel(dataManagerProvider.get())))
        .put(ScratchCardViewModel.class, () -> withBaseDataManager(new ScratchCardViewModel(dataManagerProvider.get())))
        .put(TopUpCalreTraViewModel.class, () -> withBaseDataManager(new TopUpCalreTraViewModel(dataManagerProvider.get())))
        .put(TopUpExtensionConfirmationViewModel.class, () -> withBaseDataManager(new TopUpExtensionConfirmationViewModel(dataManagerProvider.get())))
        .put(GaltaRexViewModel.class, () -> galtaRexViewModel())
        // menu, FAQ, consents, settings, account deletion
        .put(app.di.factories.BurgerMenuViewModel.class, () -> burgerMenuViewModel())
        .put(faq.ui.FaqViewModel.class, () -> withBaseDataManager(new faq.ui.FaqViewModel(dataManagerProvider.get(), hybridHideAndSeek())))
        .put(gdpr.settings.GdprViewModel.class, () -> withBaseDataManager(new gdpr.settings.GdprViewModel(dataManagerProvider.get(),
            urbanHelperProvider.get(), profileStorageManagerProvider.get(), application, new app.session4.DefaultNetworkSession())))
        .put(ui.gdpr.blocking.GdprBlockingViewModel.class, () -> withBaseDataManager(new ui.gdpr.blocking.GdprBlockingViewModel(dataManagerProvider.get(),
            urbanHelperProvider.get(), profileStorageManagerProvider.get(), application, new app.session4.DefaultNetworkSession())))
        .put(app.settings.ixnebex.IxneBexSettingsViewModel.class, () -> withBaseDataManager(new app.settings.ixnebex.IxneBexSettingsViewModel(
            profileStorageManagerProvider.get(), new app.session4.DefaultNetworkSession(), new app.util3.DispatcherProviderImpl())))
        .put(ui.deleteaccount.DeleteAccountViewModel.class, () -> withBaseDataManager(new ui.deleteaccount.DeleteAccountViewModel(dataManagerProvider.get())))
        .put(deleteaccount.DeleteAccountConfirmationViewModel.class, () -> withBaseDataManager(new deleteaccount.DeleteAccountConfirmationViewModel(
            dataManagerProvider.get(), profileStorageManagerProvider.get(), textProvider.get())))
        // Liquid, wifi calling and barring (burger)
        .put(app.liquid.modification.LiquidModificationViewModel.class, () -> liquidModificationViewModel())
        .put(app.liquid.deactivation.LiquidDeactivationViewModel.class, () -> liquidDeactivationViewModel())
        .put(app.liquid.usage.LiquidUsageViewModel.class, () -> withBaseDataManager(new app.liquid.usage.LiquidUsageViewModel(
            dataManagerProvider.get(), new app.liquid.usage.DefaultLiquidUsageUiMapper(textProvider.get()), termsRepo())))
        .put(liquid.result.SysaVanViewModel.class, () -> withBaseDataManager(new liquid.result.SysaVanViewModel(termsRepo())))
        .put(pelribex.PelriBexViewModel.class, () -> pelriBexViewModel())
        .put(liquid.subscription.BelsaDexViewModel.class, () -> withBaseDataManager(new liquid.subscription.BelsaDexViewModel(
            termsRepo(), liquidAnalytics(), dataManagerProvider.get(), new bullets.BulletsTransformer())))
        .put(app.di.viewmodels.LiquidActivationViewModel.class, () -> liquidActivationViewModel())
        .put(bellato.BellaToViewModel.class, () -> withBaseDataManager(new bellato.BellaToViewModel(
            dataManagerProvider.get(), profileStorageManagerProvider.get())))
        .put(barring.FiveDigitsViewModel.class, () -> withBaseDataManager(new barring.FiveDigitsViewModel(dataManagerProvider.get())))
        // panic button
        .put(PanicButtonViewModel.class, () -> withBaseDataManager(new PanicButtonViewModel(dataManagerProvider.get())))
        .put(PanicButtonConfirmationViewModel.class, () -> withBaseDataManager(new PanicButtonConfirmationViewModel(dataManagerProvider.get())))
        // smart pocket and gifting
        .put(pocket.PocketViewModel.class, () -> withBaseDataManager(new pocket.PocketViewModel(dataManagerProvider.get())))
        .put(app.pocket.intro.PocketIntroViewModel.class, () -> withBaseDataManager(new app.pocket.intro.PocketIntroViewModel(dataManagerProvider.get())))
        .put(app.injection.BillValidationState.class, () -> withBaseDataManager(new app.injection.BillValidationState(dataManagerProvider.get())))
        .put(app.gifting2.GiftingViewModel.class, () -> withBaseDataManager(new app.gifting2.GiftingViewModel(dataManagerProvider.get(),
            new gifting.error.ChatRepository(new ErrorHandlerImpl(dataManagerProvider.get())), giftingModeResolver(), giftingTracker())))
        .put(gifting.GiftingViewModel.class, () -> withBaseDataManager(new gifting.GiftingViewModel(dataManagerProvider.get(), giftingModeResolver())))
        // unlimited data, data sharing, hybrid payment, my codes
        .put(app.melnora.MelnoRaViewModel.class, () -> withBaseDataManager(new app.melnora.MelnoRaViewModel(dataManagerProvider.get())))
        .put(app.melnora.confirmation.MelnoRaConfirmationViewModel.class, () -> withBaseDataManager(new app.melnora.confirmation.MelnoRaConfirmationViewModel(dataManagerProvider.get())))
        .put(app.datasharing.DataSharingViewModel.class, () -> withBaseDataManager(new app.datasharing.DataSharingViewModel(dataManagerProvider.get())))
        .put(app.presenters.DataSharingConfirmationViewModel.class, () -> withBaseDataManager(new app.presenters.DataSharingConfirmationViewModel(dataManagerProvider.get())))
        .put(app.allenix.AlleNixViewModel.class, () -> alleNixViewModel())
        .put(app.velvovio.viewmodel.VelvoVioViewModel.class, () -> withBaseDataManager(new app.velvovio.viewmodel.VelvoVioViewModel(dataManagerProvider.get())))
        .put(app.bonuses.ShakeDetailsViewModel.class, () -> withBaseDataManager(new app.bonuses.ShakeDetailsViewModel(
            new repository.TermsRepoImpl(dataManagerProvider.get(), new terms.cache.TermsCache(), profileStorageManagerProvider.get()),
            dataManagerProvider.get())))
        .put(shake.activation.ShakeActivationViewModel.class, () -> shakeActivationViewModel())
        .put(app.buzzer.success.BuzzerViewModel.class, () -> withBaseDataManager(new app.buzzer.success.BuzzerViewModel(dataManagerProvider.get())))
        .put(app.presentation.MelteVelViewModel.class, () -> withBaseDataManager(new app.presentation.MelteVelViewModel(
            dataManagerProvider.get(), new meltevel.DefaultMelteVelMapper(textProvider.get()))))
        // offers tab
        .put(selsafen.viewmodel.SelsaFenViewModel.class, () -> selsaFenViewModel())
        // around tab
        .put(gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel.class, () -> withBaseDataManager(
            new gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel(dataManagerProvider.get())))
        .put(app.offers.viewmodel.BelreLinOffersByCategoryViewModel.class, () -> withBaseDataManager(
            new app.offers.viewmodel.BelreLinOffersByCategoryViewModel(dataManagerProvider.get())))
        .put(offerdetails.BelreLinOffersDetailsViewModel.class, () -> withBaseDataManager(
            new offerdetails.BelreLinOffersDetailsViewModel(dataManagerProvider.get())))
        .put(app.di.providers2.BelreLinConfirmationViewModel.class, () -> withBaseDataManager(
            new app.di.providers2.BelreLinConfirmationViewModel(dataManagerProvider.get())))
        // pega offer dialog
        .put(pega.PegaOffersViewModel.class, () -> withBaseDataManager(new pega.PegaOffersViewModel(
            dataManagerProvider.get(), profileStorageManagerProvider.get(), productRecommendationRepo())))
        // recurring top-up
        .put(melsavik.MelsaVikViewModel.class, () -> melsaVikViewModel())
        .put(app.topup.deactivation.MelsaVikDeactivationViewModel.class, () -> withBaseDataManager(
            new app.topup.deactivation.MelsaVikDeactivationViewModel(new ProfileModelProviderImpl(profileStorageManagerProvider.get()),
                new app.topup.transformer.MelsaVikRequestTransformer(), dataManagerProvider.get(),
                new ordering.ProductOrderingCacheValidator(application),
                new app.topup.errors.RecurringErrorHandlerImpl(dataManagerProvider.get(), textProvider.get()),
                new app.topup.usecase.MelsaVikTracker(application))))
        // in-app campaign offers
        .put(app.session.BillValidationState.class, () -> withBaseDataManager(new app.session.BillValidationState(dataManagerProvider.get())))
        .put(iocm.confirmation.viewmodel.IocmConfirmationViewModel.class, () -> withBaseDataManager(
            new iocm.confirmation.viewmodel.IocmConfirmationViewModel(dataManagerProvider.get())))
        // a prepay-to-contract offer
        .put(app.offers.pre2cart.Pre2CartViewModel.class, () -> withBaseDataManager(new app.offers.pre2cart.Pre2CartViewModel(
            dataManagerProvider.get(), profileStorageManagerProvider.get(), textProvider.get(), adTracker())))
        .put(app.factory.SRViewModel.class, () -> withBaseDataManager(app.factory.RequestFactory.newInstance(
            profileStorageManagerProvider.get(), dataManagerProvider.get(), adTracker())))
        // bundles
        .put(app.bundles.BundlesViewModel.class, () -> withBaseDataManager(new app.bundles.BundlesViewModel(dataManagerProvider.get(), application)))
        .put(app.bundles.confirmation.BundlesConfirmationViewModel.class, () -> withBaseDataManager(
            new app.bundles.confirmation.BundlesConfirmationViewModel(dataManagerProvider.get())))
        .build();
  }

  /** The subcomponent factory of one screen: each create() hands out the screen's injector. */
  private static <T> javax.inject.Provider<AndroidInjector.Factory<?>> injectorFactory(
      AndroidInjector<T> injector) {
    // Each get() yields a new factory whose create() does a null check and returns the same
    // injector; the dispatching injector then calls that injector's inject, which is the injectX
    // method reference. Because the cast is unchecked, a key class whose instances are not of
    // injectX's parameter type fails only at injection, with ClassCastException.
    return () -> (AndroidInjector.Factory<T>) instance -> {
      // A null instance fails here with NullPointerException before any field is touched.
      Preconditions.checkNotNull(instance);
      return injector;
    };
  }

  /** DaggerAppCompatActivity's injector and the fields every BaseActivity shares. */
  private void injectBaseActivity(BaseActivity instance) {
    // Each activity gets a new dispatching injector of its own. Its fragments, which look for an
    // injector through their parents, are then injected through it.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
        dispatchingAndroidInjector());
    // Gives BaseActivity's three fields the singleton view-model factory, profile storage and text
    // table, so every activity shares the same instances.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance,
        profileStorageManagerProvider.get());
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
  }

  /** DaggerFragment's injector: the base of every current fragment (CoreFragment, BaseBindingFragment). */
  private void injectDaggerFragment(DaggerFragment instance) {
    // Sets only the injector that this fragment's child fragments use. All other fields are left
    // to the caller.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
  }

  /** DaggerFragment's injector and the fields every BaseFragment shares. */
  private void injectBaseFragment(BaseFragment instance) {
    // injectDaggerFragment runs first, so the base injector is in place before the shared fields.
    // The text table and the view-model factory then go in through ViewStateSetters.
    injectDaggerFragment(instance);
    ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
  }

  private static final class Builder implements CuApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null argument fails here at once with NullPointerException. As a result, build() can
      // only find the field unset when application() was never called.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public CuApplicationComponent build() {
      // Throws IllegalStateException if application() was not called. Otherwise each build() makes
      // a fresh component with its own set of DoubleCheck singletons.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponent(application);
    }
  }

  // ---- Data manager ---------------------------------------------------------------------------
  /**
   * The current screens' data manager over the CU, DXL, network-login and generic backends. The
   * CU and DXL clients get the security library's network interceptor, which its OkHttp aspect
   * would add at their build() (the aspect is not woven in this build).
   */
  private CommonDataManager commonDataManager() {
    // One RetrofitModule serves every Retrofit built here, including the bare ones that the
    // authenticators build lazily.
    RetrofitModule retrofits = new RetrofitModule();
    // A single Gson converter instance is shared by every client built below.
    GsonConverterFactory gson =
        RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory.provideGsonConverterFactory$network_release(retrofits);
    // The session store fills both constructor roles of AuthxSessionAdapter, and later both store
    // parameters of AndroidDataManagerDxl.
    SharedPrefsSessionStore dxlStore = sessionStoreProvider.get();
    AuthxSessionAdapter scopeManager = new AuthxSessionAdapter(dxlStore, dxlStore);
    // The CU session adapter reads a new StorageManagerCU over the application. This is a separate
    // object from the profile-storage singleton.
    AuthSessionAdapter scopeProvider = new AuthSessionAdapter(new StorageManagerCU(application));
    // DXL client. DxlAuthenticator answers authentication challenges through TokenRefresherImpl,
    // whose lambda builds a second DxlApi over a bare OkHttpClient only when it is called. That
    // client has no authenticator or interceptors, so a failing refresh returns its response
    // instead of re-entering the authenticator. Application interceptors run in the order they are
    // added: AuthorizationInterceptorDXL first, then the security library's interceptor.
    DxlApi dxlApi = RetrofitModule_ProvideRetrofitDXL$network_releaseFactory.provideRetrofitDXL$network_release(
        retrofits, new OkHttpClient.Builder()
            .authenticator(new DxlAuthenticator(scopeManager, new TokenRefresherImpl(() -> RetrofitModule_ProvideRetrofitDXL$network_releaseFactory
                .provideRetrofitDXL$network_release(retrofits, new OkHttpClient(), gson).create(DxlApi.class)), new OAuthUrlFilter()))
            .addInterceptor(new AuthorizationInterceptorDXL(scopeManager, new OAuthUrlFilter()))
            .addInterceptor(SecLib.getInstance().getNetworkInterceptor()).build(),
        gson).create(DxlApi.class);
    // CU client, built on the same pattern: CuAuthenticator refreshes through a MobileApi over a
    // bare client. AuthorizationInterceptorCU receives both session adapters and a lambda
    // returning dxlApi, which is why the DXL API has to be built before this client.
    Retrofit cuRetrofit = RetrofitModule_ProvideRetrofitCU$network_releaseFactory.provideRetrofitCU$network_release(
        retrofits, new OkHttpClient.Builder()
            .authenticator(new CuAuthenticator(scopeProvider, () -> RetrofitModule_ProvideRetrofitCU$network_releaseFactory
                .provideRetrofitCU$network_release(retrofits, new OkHttpClient(), gson).create(MobileApi.class)))
            .addInterceptor(new AuthorizationInterceptorCU(scopeProvider, scopeManager, () -> dxlApi))
            .addInterceptor(SecLib.getInstance().getNetworkInterceptor()).build(),
        gson);
    // The widget-proxy and generic Retrofits use plain clients, with no authenticator, no
    // authorization interceptor and no security interceptor.
    Retrofit hap = RetrofitModule_ProvideRetrofitWidgetProxy$network_releaseFactory.provideRetrofitWidgetProxy$network_release(
        retrofits, new OkHttpClient(), gson);
    // The generic Retrofit adds the scalars converter next to Gson, so its service can take plain
    // String and primitive bodies.
    Retrofit generic = RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory.provideRetrofitGeneric$network_release(
        retrofits, new OkHttpClient(), gson,
        RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory.provideScalarsConverterFactory$network_release(retrofits));
    // The provider is not scoped, so this single get() is what makes the base repo and all three
    // backend managers share one ConnectivityChecker.
    ConnectivityChecker connectivity = connectivityCheckerProvider.get();
    // One base repo is shared by the CU and DXL managers; it holds the connectivity checker and
    // both session adapters.
    BaseRepoImpl baseRepo = new BaseRepoImpl(connectivity, scopeManager, scopeProvider);
    // One coroutine context from CoroutineModule is shared by the CU, DXL and generic managers and
    // by CommonDataManager itself.
    CoroutineContext context =
        CoroutineModule_ProvideCoroutineContext$data_releaseFactory.provideCoroutineContext$data_release(new CoroutineModule());
    ProfileStorageManager profile = profileStorageManagerProvider.get();
    // The CU Retrofit becomes a MobileApi here. The CU manager shares the session store, profile
    // storage, connectivity checker and base repo with the DXL manager built next.
    AndroidDataManagerCU cu = new AndroidDataManagerCU(cuRetrofit.create(MobileApi.class), scopeProvider,
        connectivity, context, textProvider.get(), profile, dxlStore, application, baseRepo,
        new GreeceUrlProvider());
    AndroidDataManagerDxl dxl = new AndroidDataManagerDxl(dxlApi, scopeManager, connectivity, context,
        profile, dxlStore, dxlStore, baseRepo);
    // The widget-proxy Retrofit becomes the DxlAuthApi, and the generic Retrofit goes through
    // NetworkModule to the generic data manager. All of these end up in the one CommonDataManager
    // that the singleton provider keeps.
    return new CommonDataManager(cu, dxl, hap.create(DxlAuthApi.class),
        new AndroidGenericDataManager(NetworkModule_ProvideServiceGeneric$network_releaseFactory
            .provideServiceGeneric$network_release(new NetworkModule(), generic), connectivity, context),
        context, profile);
  }

  // ---- SplashActivity -------------------------------------------------------------------------
  private void injectSplashActivity(SplashActivity instance) {
    // Base fields come first, then the splash screen's own fields. trackingManager receives a
    // ConnectivityChecker, a new one on each injection.
    injectBaseActivity(instance);
    instance.textConstantManager = textProvider.get();
    instance.trackingManager = connectivityCheckerProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  private ui.splash.SplashViewModel splashViewModel() {
    // Built on each request, with its own login error handler, post-login page flow, root
    // detection and a new DefaultNetworkSession. Only the data manager, connectivity checker's
    // provider, UrbanHelper, profile storage and logger come from shared fields.
    return withBaseDataManager(new ui.splash.SplashViewModel(dataManagerProvider.get(),
        connectivityCheckerProvider.get(), urbanHelperProvider.get(), application,
        profileStorageManagerProvider.get(), new app.session4.DefaultNetworkSession(),
        loggerMechanismProvider.get(), loginErrorHandler(), pageFlowRunner(), new security.RootDetection()));
  }

  private app.login.error.LoginErrorHandler loginErrorHandler() {
    // Returns a new handler on every call, so the splash, login, credentials and OTP view models
    // each hold their own.
    return new app.login.error.LoginErrorHandler(application, dataManagerProvider.get(),
        urbanHelperProvider.get(), new app.session4.DefaultNetworkSession(), new app.prelogin.PreloginErrorMapper());
  }

  /** What runs after a login: the post-login pages, then home. */
  private app.session3.PageFlowRunner pageFlowRunner() {
    // Returns a new flow on every call, each with its own user repo and therefore its own response
    // cache.
    return new app.session3.PostLoginFlowUseCaseImpl(dataManagerProvider.get(), application,
        new app.util.AppVersionProvider(application), userRepo());
  }

  // ---- LoginActivity --------------------------------------------------------------------------
  private void injectLoginActivity(LoginActivity instance) {
    injectBaseActivity(instance);
    instance.textConstantManager = textProvider.get();
  }

  private void injectLoginFragment(login.LoginFragment instance) {
    // After the base fields, LoginFragment also receives the language use case, so the login
    // screen can read and change the language.
    injectBaseFragment(instance);
    instance.languageUseCase = languageUseCaseProvider.get();
  }

  /** The update prompt that splash and login show. */
  private void injectUpdateDialogFragment(app.update.UpdateDialogFragment instance) {
    // UpdateDialogFragment is not on a shared dialog base here. It gets the dispatching injector
    // through DaggerDialogFragment's members injector, and its two fields are set directly.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
        dispatchingAndroidInjector());
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.textConstantManager = textProvider.get();
  }

  private app.session3.LogoutHandler logoutHandler() {
    // A new logout handler is built for each login-side view model; it uses the singleton data
    // manager and UrbanHelper.
    return new app.session3.LogoutHandlerImpl(dataManagerProvider.get(), application,
        urbanHelperProvider.get(), new app.session4.DefaultNetworkSession());
  }

  private app.login.error.OtpRequestCodeErrorHandler otpRequestCodeErrorHandler() {
    // The handler and its transformer both read the same singleton data manager.
    return new app.login.error.OtpRequestCodeErrorHandler(application, dataManagerProvider.get(),
        new app.login.error.OtpRequestCodeErrorTransformer(dataManagerProvider.get()));
  }

  /** The one-time code is requested through the DXL manager. */
  private app.otp.OtpRequestCodeUseCase otpRequestCodeUseCase() {
    // getDxlManager() is read at construction time, from the singleton data manager.
    return new app.otp.OtpRequestCodeUseCaseImpl(dataManagerProvider.get().getDxlManager());
  }

  private tealium.forms.FormEventTracker formEventTracker() {
    // Each form tracker wraps a new TealiumTracker built over the singleton Tealium instance.
    return new tealium.forms.TealiumFormTracker(tealiumTracker());
  }

  private gr.fenvomex.vodafone.common.tealium.TealiumTracker tealiumTracker() {
    // Builds a new tracker on every call. The module, the Tealium instance and the language use
    // case behind it are shared.
    return app.di.tealium.TealiumTrackerProvider.provide(tealiumModule, tealiumProvider.get(),
        languageUseCaseProvider.get());
  }

  private login.LoginViewModel loginViewModel() {
    // The login view model takes two separate error handlers, one for login errors and one for OTP
    // code-request errors. Both are built anew on each call, together with the page flow and the
    // logout handler.
    return withBaseDataManager(new login.LoginViewModel(profileStorageManagerProvider.get(),
        connectivityCheckerProvider.get(), dataManagerProvider.get(), loggerMechanismProvider.get(),
        loginErrorHandler(), pageFlowRunner(), logoutHandler(), new injection.MobileNumberValidatorImpl(),
        otpRequestCodeErrorHandler(), otpRequestCodeUseCase(), formEventTracker()));
  }

  private credentials.CredentialsViewModel credentialsViewModel() {
    // The credentials view model takes login's collaborators except the OTP validator, handlers
    // and use case.
    return withBaseDataManager(new credentials.CredentialsViewModel(profileStorageManagerProvider.get(),
        connectivityCheckerProvider.get(), dataManagerProvider.get(), loggerMechanismProvider.get(),
        loginErrorHandler(), pageFlowRunner(), logoutHandler(), formEventTracker()));
  }

  private app.injection.session.OtpViewModel otpViewModel() {
    // The OTP view model adds an authenticate-error handler whose transformer reads the data
    // manager. It receives tealiumTracker() directly rather than a form tracker.
    return withBaseDataManager(new app.injection.session.OtpViewModel(profileStorageManagerProvider.get(),
        tealiumTracker(), dataManagerProvider.get(), loggerMechanismProvider.get(), loginErrorHandler(),
        pageFlowRunner(), logoutHandler(), new injection.MobileNumberValidatorImpl(),
        otpRequestCodeErrorHandler(), new app.login.error.OtpAuthenticateErrorHandler(application,
            dataManagerProvider.get(), new app.login.error.OtpAuthenticateErrorTransformer(dataManagerProvider.get())),
        otpRequestCodeUseCase()));
  }

  // ---- HomeActivity ---------------------------------------------------------------------------
  private void injectHomeActivity(HomeActivity instance) {
    injectBaseActivity(instance);
    // HomeActivity's own fields go in through HomeActivityInjector after the base fields. The
    // event bus, language use case, UrbanHelper and session store are shared, while the
    // connectivity checker and both helpers are new.
    HomeActivityInjector.injectEventBus(instance, eventBusProvider.get());
    HomeActivityInjector.injectLanguageUseCase(instance, languageUseCaseProvider.get());
    HomeActivityInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
    HomeActivityInjector.injectConnectivity(instance, connectivityCheckerProvider.get());
    HomeActivityInjector.injectStorageManagerDXL(instance, sessionStoreProvider.get());
    HomeActivityInjector.injectWidgetUpdateHelper(instance, widgetUpdateHelper());
    HomeActivityInjector.injectDeepLinkingHelper(instance, deepLinkingHelper());
    // A new DefaultLoginConfigProvider fills the SeldaVan use case field on each injection.
    HomeActivityInjector.injectSeldaVanUseCase(instance, new seldavan.DefaultLoginConfigProvider());
  }

  /** The home-screen widget: its usage source, error texts and the views it builds. */
  private void injectMyCuAppWidget(gr.fenvomex.vodafone.widget.MyCuAppWidget instance) {
    // This one error mapper serves as both the usage manager's error mapper and the widget's usage
    // data helper.
    app.widget.WidgetErrorMapper errors = new app.widget.WidgetErrorMapperImpl(application, textProvider.get());
    instance.setWidgetUsageManager(new gr.fenvomex.vodafone.widget.WidgetUsageManagerImpl(
        dataManagerProvider.get(), errors, textProvider.get(), application));
    instance.setWidgetUpdateHelper(widgetUpdateHelper());
    instance.setUsageDataHelper(errors);
    // The widget also keeps the data manager singleton directly, next to the usage manager that
    // wraps it.
    instance.setDataManager(dataManagerProvider.get());
  }

  private gr.fenvomex.vodafone.widget.WidgetUpdateHelper widgetUpdateHelper() {
    // Built on each call: the dashboard, Liquid, error and loader view builders. HomeActivity, the
    // widget and DashboardFragment each receive their own helper.
    return new gr.fenvomex.vodafone.widget.WidgetUpdateHelper(
        new app.widget2.DashboardWidgetViews(textProvider.get(), new eligibility.UsageFreeCampEligibility()),
        new app.widget2.LiquidWidgetBuilder(textProvider.get(), new app.liquid.usage.LiquidUsageIconMapper()),
        new app.widget2.ErrorWidgetBuilder(), new app.widget2.LoaderWidgetFactory());
  }

  private app.deeplink2.DeepLinkingHelper deepLinkingHelper() {
    // A new deep-linking helper is built per HomeActivity injection, with its own ordering cache
    // validator, SysaVan mapper and ShakeIt eligibility check.
    return new app.deeplink2.DeepLinkingHelper(new ordering.ProductOrderingCacheValidator(application),
        new app.sysavan.SysaVanMapper(textProvider.get(), profileStorageManagerProvider.get()),
        dataManagerProvider.get(), new eligibility.ShakeItEligibility(dataManagerProvider.get()));
  }

  private gr.fenvomex.vodafone.ui.activity.home.HomeViewModel homeViewModel() {
    // HomeViewModel's hybrid bill tracker gets its own TealiumDataSources, so the view models do
    // not share data-source objects.
    return withBaseDataManager(new gr.fenvomex.vodafone.ui.activity.home.HomeViewModel(
        dataManagerProvider.get(), urbanHelperProvider.get(), profileStorageManagerProvider.get(),
        new app.session4.DefaultNetworkSession(), application, eventBusProvider.get(), userRepo(),
        new app.tealium.tracking.HybridBillTrackerImpl(application, tealiumDataSources()),
        loggerMechanismProvider.get(), new ordering.ProductOrderingCacheValidator(application)));
  }

  private repository.UserRepo userRepo() {
    // Every call makes a new ResponseCache, so user data cached by one view model's repo is not
    // seen by another's.
    return new repository.EiokRepoImpl(dataManagerProvider.get(), new response.ResponseCache(),
        new app.data.mapper.MarketingPermissionsMapper());
  }

  private app.tealium.tracking.TealiumDataSources tealiumDataSources() {
    // Each call wraps the singleton Tealium instance in new data sources.
    return new app.tealium.tracking.TealiumDataSources(tealiumProvider.get());
  }

  /** HomeActivity's chat view model (no dependencies). */
  private javax.inject.Provider<ViewModel> chatViewModelProvider() {
    // ChatViewModel is built without withBaseDataManager; each get() returns a new instance.
    return ChatViewModel::new;
  }

  // ---- TermsActivity --------------------------------------------------------------------------
  private void injectTermsActivity(TermsActivity instance) {
    injectBaseActivity(instance);
    // Base fields first, then the terms screen's own text field, which receives the same text
    // table the base already holds.
    instance.textConstantManager = textProvider.get();
  }

  // ---- HomeActivity's tabs --------------------------------------------------------------
  private void injectDashboardFragment(app.dashboard.DashboardFragment instance) {
    injectBaseFragment(instance);
    // DashboardFragment's extra fields go in through app.dashboard.ViewInjector. Each injection
    // builds a new HybridHideAndSeek, widget helper and icon mapper.
    app.dashboard.ViewInjector.setNavigator(instance, urbanHelperProvider.get());
    app.dashboard.ViewInjector.setConfig(instance, eventBusProvider.get());
    app.dashboard.ViewInjector.setSessionInfo(instance, hybridHideAndSeek());
    app.dashboard.ViewInjector.setWidget(instance, widgetUpdateHelper());
    app.dashboard.ViewInjector.setLocator(instance, new app.liquid.usage.LiquidUsageIconMapper());
  }

  private app.customerbill.usecase.CustomerBillUseCase customerBillUseCase() {
    // Returns a new use case on every call, so the dashboard, hybrid transaction and AlleNix view
    // models each hold their own. The billing-information transformer reads profile storage.
    return new app.customerbill.usecase.CustomerBillUseCaseImpl(dataManagerProvider.get(),
        new app.customerbill.usecase.CustomerBillUiTransformerImpl(),
        new app.customerbill.usecase.CustomerBillingInformationUiTransformerImpl(profileStorageManagerProvider.get()));
  }

  private repository.ProductRecommendationRepo productRecommendationRepo() {
    // The cast fails with ClassCastException if getDxlManager() returns anything other than
    // AndroidDataManagerDxl. Each call builds its own SearchCache.
    return new repository.ProductRecommendationRepositoryImpl(
        (AndroidDataManagerDxl) dataManagerProvider.get().getDxlManager(),
        profileStorageManagerProvider.get(), textProvider.get(), new app.cache.search.SearchCache());
  }

  private app.dashboard.DashboardViewModel dashboardViewModel() {
    // The PEGA listing view model and its nested Pre2CartViewModel are constructed directly here,
    // not through viewModelMap(). They are therefore separate from the PegaOffersViewModel and
    // Pre2CartViewModel that the map hands out.
    return withBaseDataManager(new app.dashboard.DashboardViewModel(dataManagerProvider.get(),
        pegaOffersListingViewModel(), profileStorageManagerProvider.get(), customerBillUseCase(),
        hybridHideAndSeek(), new app.analytics.tealium2.AnalyticsTracker(application),
        new app.tealium.tracking.DashboardTrackerImpl(application, tealiumDataSources()),
        new app.util.AppVersionProvider(application),
        new app.torneren.TorneRenUseCaseImpl(dataManagerProvider.get(), new shakeitusecase.TorneRenUiTransformer(),
            new eligibility.ShakeItEligibility(dataManagerProvider.get())),
        new smartbanner.TealiumSmartBannerTracker(tealiumTracker()),
        new app.offers.mapper.OfferMapper(), new app.offers.mapper.OfferListFactory()));
  }

  private pega.PegaOffersListingViewModel pegaOffersListingViewModel() {
    // The nested Pre2CartViewModel also goes through withBaseDataManager, because nothing else in
    // this component sets its baseDataManager.
    return withBaseDataManager(new pega.PegaOffersListingViewModel(new StorageManagerCU(application),
        withBaseDataManager(new app.offers.pre2cart.Pre2CartViewModel(dataManagerProvider.get(),
            profileStorageManagerProvider.get(), textProvider.get(), adTracker())),
        productRecommendationRepo()));
  }

  private app.offer.pre2card.AdTracker adTracker() {
    // Returns a new ad tracker on every call, over the shared data manager and profile storage.
    return new adtracker.AdTrackerImpl(dataManagerProvider.get(), profileStorageManagerProvider.get());
  }


  /** The message center HomeActivity opens from a push. */
  private void injectUrbanContainerFragment(gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment instance) {
    // injectTextScreen runs first, so the base fields and the static text provider are in place
    // before UrbanHelper is set as the presenter.
    injectTextScreen(instance);
    gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragmentInjector.setPresenter(instance, urbanHelperProvider.get());
  }

  /** The network-performance consent prompt HomeActivity shows on the first start. */
  private void injectIxneBexDialogFragment(zalratix.IxneBexDialogFragment instance) {
    // The stackable-dialog base comes first, then the screen's own text field, which receives the
    // same text table the base already holds.
    injectStackableDialog(instance);
    instance.textConstantsManagerCU = textProvider.get();
  }

  private void injectHybridTransactionFragment(app.bill.state.HybridTransactionFragment instance) {
    injectBaseFragment(instance);
    // Its file cache is a new AndroidFileCache over the application, separate from the one that
    // hybridTransactionViewModel builds.
    instance.fileHandler = new app.files.AndroidFileCache(application);
  }

  private rz.HybridTransactionViewModel hybridTransactionViewModel() {
    // PDF downloads use a second AndroidFileCache. The hybrid bill tracker and the checkout
    // tracker each get their own data sources.
    return withBaseDataManager(new rz.HybridTransactionViewModel(dataManagerProvider.get(),
        new pdf.PdfDownloaderImp(dataManagerProvider.get(), new pdf.PdfSetupHelperImpl(),
            new app.files.AndroidFileCache(application)),
        customerBillUseCase(), new rz.BillViewStateMapper(),
        new app.tealium.tracking.HybridBillTrackerImpl(application, tealiumDataSources()),
        new app.tealium.tracking.CheckoutTrackerImpl(application, tealiumDataSources())));
  }

  // ---- Top-up: view models ---------------------------------------------------------------
  /** A current view model with the data manager its base's error handling reads. */
  private <T extends BaseErrorViewModel> T withBaseDataManager(T viewModel) {
    // Must be applied to every BaseErrorViewModel built here, or baseDataManager stays unset.
    // Returning the same instance lets a call wrap a constructor inline and keep the concrete type
    // that the map and the callers expect.
    viewModel.baseDataManager = dataManagerProvider.get();
    return viewModel;
  }

  private HybridHideAndSeek hybridHideAndSeek() {
    // Returns a new object on every call, so many view models and TopUpFragment each hold their
    // own.
    return new HybridHideAndSeek(dataManagerProvider.get(), textProvider.get());
  }

  private TopUpViewModel topUpViewModel() {
    // ProfileModelProviderImpl and the view model itself both read the same profile-storage
    // singleton.
    return withBaseDataManager(new TopUpViewModel(dataManagerProvider.get(), hybridHideAndSeek(),
        new ProfileModelProviderImpl(profileStorageManagerProvider.get()),
        profileStorageManagerProvider.get(), textProvider.get()));
  }

  private TopUpPaymentMethodViewModel topUpPaymentMethodViewModel() {
    // Dispatchers.getIO() is Kotlin's IO dispatcher as Java sees it. The bonus helper and both
    // card use cases are new for each view model.
    return withBaseDataManager(new TopUpPaymentMethodViewModel(dataManagerProvider.get(),
        textProvider.get(), new TopUpBonusHelper(textProvider.get(), dataManagerProvider.get()),
        Dispatchers.getIO(), new CreditCardUseCaseImpl(dataManagerProvider.get()),
        new CreditCardPaymentUseCaseImpl(dataManagerProvider.get(), profileStorageManagerProvider.get()),
        hybridHideAndSeek()));
  }

  private GaltaRexViewModel galtaRexViewModel() {
    // The error handler and the transformer are new per call; the transformer reads the same text
    // table as the view model.
    return withBaseDataManager(new GaltaRexViewModel(dataManagerProvider.get(),
        new ErrorHandlerImpl(dataManagerProvider.get()), textProvider.get(),
        new DefaultGaltaRexTransformer(textProvider.get())));
  }

  // ---- Menu, FAQ, consents, settings, account deletion ----------------------------------
  private void injectBurgerMenuFragment(burgermenu.BurgerMenuFragment instance) {
    injectBaseFragment(instance);
    // The older burger menu fragment receives profile storage, a product-ordering cache validator
    // and a SysaVan mapper on top of the base fields.
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
    instance.melsaVikCacheValidatorImpl = new ordering.ProductOrderingCacheValidator(application);
    instance.liquidPassDataHelper = new app.sysavan.SysaVanMapper(textProvider.get(), profileStorageManagerProvider.get());
  }

  private void injectBurgerMenuListFragment(app.burgermenu.BurgerMenuFragment instance) {
    injectBaseFragment(instance);
    // The newer menu fragment receives only profile storage besides the base fields.
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
  }

  private void injectMenuDetailsFragment(app.injection2.DetailsFragment instance) {
    injectBaseFragment(instance);
    // menuAnalytics() builds a new tracker on each injection.
    instance.analytics = menuAnalytics();
  }

  /** The Java content and settings screens read the text table through LocalizationKeys. */
  private void injectTextScreen(BaseFragment instance) {
    injectBaseFragment(instance);
    // The static text provider is set again on every such injection, always to the same singleton,
    // so the order among these screens does not change it.
    localization.LocalizationKeys.setTextProvider(textProvider.get());
  }

  private void injectSettingsNotificationsFragment(
      gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment instance) {
    injectTextScreen(instance);
    // Notification settings read profile storage, and push changes go through the UrbanHelper
    // singleton.
    gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragmentInjector
        .injectNotificationsSettings(instance, profileStorageManagerProvider.get());
    gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragmentInjector
        .injectPushManager(instance, urbanHelperProvider.get());
  }

  /** DaggerDialogFragment's injector and the fields every stackable dialog shares. */
  private void injectStackableDialog(app.binding.BaseStackableDialogFragment instance) {
    // Dialog base: the dispatching injector goes in first, then profile storage, the text table
    // and the view-model factory through SecondaryBindingSetters.
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance,
        dispatchingAndroidInjector());
    app.binding.SecondaryBindingSetters.setEventSource(instance, profileStorageManagerProvider.get());
    app.binding.SecondaryBindingSetters.setEventHandler(instance, textProvider.get());
    app.binding.SecondaryBindingSetters.setResultListener(instance, viewModelFactoryProvider.get());
  }

  private app.analytics.tealium.AnalyticsTracker menuAnalytics() {
    // Each call makes a new TealiumAnalyticsTracker over a new TealiumTracker.
    return new app.analytics.tealium.TealiumAnalyticsTracker(app.di.tealium.TealiumTrackerProvider.provide(
        tealiumModule, tealiumProvider.get(), languageUseCaseProvider.get()));
  }

  private app.di.factories.BurgerMenuViewModel burgerMenuViewModel() {
    // Builds its own TermsRepoImpl with a new TermsCache, exactly as termsRepo() would, together
    // with a new HybridHideAndSeek and a new menu tracker.
    return withBaseDataManager(new app.di.factories.BurgerMenuViewModel(dataManagerProvider.get(),
        urbanHelperProvider.get(), application, eventBusProvider.get(), new app.session4.DefaultNetworkSession(),
        new app.util.AppVersionProvider(application), profileStorageManagerProvider.get(),
        new repository.TermsRepoImpl(dataManagerProvider.get(), new terms.cache.TermsCache(), profileStorageManagerProvider.get()),
        hybridHideAndSeek(), menuAnalytics()));
  }

  // ---- Liquid, wifi calling and barring screens the menu opens (burger) ----------------
  /** BottomSheetDialogFragment's fields that every BaseBottomSheetDialog shares. */
  private void injectBundlesActiveFragment(quatator.BundlesActiveFragment instance) {
    // Base fields first, then profile storage for the active-bundles list.
    injectBaseFragment(instance);
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
  }

  private void injectBottomSheet(app.binding.BaseBottomSheetDialog instance) {
    // Sets only these three fields; no AndroidInjector is set for a bottom sheet here.
    app.binding.ViewBindingSetters.setEventSource(instance, profileStorageManagerProvider.get());
    app.binding.ViewBindingSetters.setEventHandler(instance, textProvider.get());
    app.binding.ViewBindingSetters.setResultListener(instance, viewModelFactoryProvider.get());
  }

  private void injectLiquidUsageFragment(app.liquid.usage.LiquidUsageFragment instance) {
    // After the bottom-sheet fields, the usage helper receives a new LiquidUsageIconMapper.
    injectBottomSheet(instance);
    instance.liquidUsageHelper = new app.liquid.usage.LiquidUsageIconMapper();
  }

  private void injectPelriBexBottomSheet(pelribex.PelriBexBottomSheet instance) {
    injectBottomSheet(instance);
    instance.factory = new app.liquid.usage.LiquidUsageIconMapper();
    // factory receives a new icon mapper, and the text field receives the same text table the base
    // already holds.
    instance.textConstantsManagerCU = textProvider.get();
  }

  private void injectBellaToFragment(bellato.BellaToFragment instance) {
    injectBaseFragment(instance);
    // The session store and profile storage are the same singletons that the backend managers use.
    instance.storageManagerDXL = sessionStoreProvider.get();
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
  }

  private repository.TermsRepo termsRepo() {
    // Makes a new cache on every call, so each Liquid view model keeps its own terms cache.
    return new repository.TermsRepoImpl(dataManagerProvider.get(), new terms.cache.TermsCache(), profileStorageManagerProvider.get());
  }

  private app.analytics.tealium2.AnalyticsTracker liquidAnalytics() {
    // Returns a new analytics tracker over the application on each call.
    return new app.analytics.tealium2.AnalyticsTracker(application);
  }

  private app.topup.usecase.TopUpOptionsUseCase topUpOptionsUseCase() {
    // Returns a new use case with its own amount and cards transformers on each call.
    return new app.topup.usecase.TopUpOptionsUseCase(dataManagerProvider.get(),
        new app.topup.transformer.AmountTransformer(), new app.topup.transformer.CardsTransformer());
  }

  private app.sysavan.SysaVanMapper sysaVanMapper() {
    // Returns a new mapper over the shared text table and profile storage on each call.
    return new app.sysavan.SysaVanMapper(textProvider.get(), profileStorageManagerProvider.get());
  }

  private app.topup2.TopUpBonusMapper topUpBonusMapper() {
    // Returns a new bonus mapper with its own DefaultGalmeMexFactory on each call.
    return new app.topup2.TopUpBonusMapper(textProvider.get(), profileStorageManagerProvider.get(),
        new app.galmemex.DefaultGalmeMexFactory());
  }

  private app.liquid.modification.LiquidModificationViewModel liquidModificationViewModel() {
    // Every collaborator is new except the data manager, profile storage and text table, which are
    // singletons. The terms repo, options use case and mappers come from the helper methods above.
    return withBaseDataManager(new app.liquid.modification.LiquidModificationViewModel(dataManagerProvider.get(),
        topUpOptionsUseCase(), new ProfileModelProviderImpl(profileStorageManagerProvider.get()), termsRepo(),
        profileStorageManagerProvider.get(), new app.topup.validation.ScreenViewState(), textProvider.get(),
        new CreditCardUseCaseImpl(dataManagerProvider.get()), new app.topup.transformer.MelsaVikRequestTransformer(),
        new ordering.ProductOrderingCacheValidator(application), sysaVanMapper(), liquidAnalytics(),
        new errormapping.HttpErrorMapper(), topUpBonusMapper(),
        new app.datetext.ResourceDateFormatter(textProvider.get(), profileStorageManagerProvider.get())));
  }

  private app.liquid.deactivation.LiquidDeactivationViewModel liquidDeactivationViewModel() {
    // Built from the same helpers as the modification view model, plus a recurring-error handler
    // that reads the text table.
    return withBaseDataManager(new app.liquid.deactivation.LiquidDeactivationViewModel(
        new ProfileModelProviderImpl(profileStorageManagerProvider.get()),
        new app.topup.transformer.MelsaVikRequestTransformer(), dataManagerProvider.get(),
        new app.topup.errors.RecurringErrorHandlerImpl(dataManagerProvider.get(), textProvider.get()),
        new ordering.ProductOrderingCacheValidator(application), sysaVanMapper(), liquidAnalytics(),
        profileStorageManagerProvider.get()));
  }

  private pelribex.PelriBexViewModel pelriBexViewModel() {
    // The UI transformer gets its own bonus mapper and GalmeMex factory, separate from any other
    // view model's.
    return withBaseDataManager(new pelribex.PelriBexViewModel(termsRepo(), liquidAnalytics(), topUpOptionsUseCase(),
        dataManagerProvider.get(), new liquidui.UiTransformer(topUpBonusMapper(),
            new app.galmemex.DefaultGalmeMexFactory(), profileStorageManagerProvider.get())));
  }

  private app.di.viewmodels.LiquidActivationViewModel liquidActivationViewModel() {
    // Takes the same kinds of collaborators as the modification view model, each built new for
    // this instance.
    return withBaseDataManager(new app.di.viewmodels.LiquidActivationViewModel(dataManagerProvider.get(),
        profileStorageManagerProvider.get(), new CreditCardUseCaseImpl(dataManagerProvider.get()), textProvider.get(),
        new app.topup.transformer.MelsaVikRequestTransformer(),
        new ProfileModelProviderImpl(profileStorageManagerProvider.get()), new app.topup.validation.ScreenViewState(),
        new ordering.ProductOrderingCacheValidator(application), termsRepo(), sysaVanMapper(), topUpOptionsUseCase(),
        liquidAnalytics(), new errormapping.HttpErrorMapper(),
        new app.datetext.ResourceDateFormatter(textProvider.get(), profileStorageManagerProvider.get())));
  }

  // ---- Smart pocket and gifting ---------------------------------------------------------
  private void injectPocketConfirmationFragment(app.injection.PocketConfirmationFragment instance) {
    // Only the factory and the text table are set; no base-class injector runs for this fragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.textConstantsManagerCU = textProvider.get();
  }

  private void injectPocketSuccessFragment(pocket2.PocketSuccessFragment instance) {
    // trackingManager receives the profile-storage singleton.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.textConstantsManagerCU = textProvider.get();
    instance.trackingManager = profileStorageManagerProvider.get();
  }

  private void injectPocketSuccessSheet(pocket.coupon.sheet.PocketSuccessSheet instance) {
    // analyticsTracker receives the profile-storage singleton.
    instance.analyticsTracker = profileStorageManagerProvider.get();
    instance.textConstantsManagerCU = textProvider.get();
  }

  private void injectPocketFailureSheet(app.pocket2.PocketFailureSheet instance) {
    // Only the text table is set for the failure sheet.
    instance.textConstantsManager = textProvider.get();
  }

  private void injectDalriRoFragment(app.dalriro.DalriRoFragment instance) {
    // Only the factory and the text table are set; no base-class injector runs for this fragment.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.textConstantsManagerCU = textProvider.get();
  }

  private void injectPartnersDialogFragment(partners.PartnersDialogFragment instance) {
    // Only the text table is set for the partners dialog.
    instance.textConstantManager = textProvider.get();
  }

  private void injectGiftingFragment(app.gifting2.GiftingFragment instance) {
    injectBaseFragment(instance);
    // Base fields first, then a new snackbar factory and a new gifting tracker, which is separate
    // from the view model's tracker.
    instance.viewUtils = new ui.snackbar.SnackbarFactory();
    instance.giftingAnalytics = giftingTracker();
  }

  private app.gifting4.GiftingModeResolver giftingModeResolver() {
    // Returns a new resolver over profile storage on each call; both gifting view models get their
    // own.
    return new app.gifting4.GiftingModeResolver(profileStorageManagerProvider.get());
  }

  private gifting.tracking.GiftingTracker giftingTracker() {
    // The shared module wraps a new TealiumTracker. GiftingFragment and the app.gifting2 view
    // model therefore hold separate trackers.
    return tealiumModule.provideGiftingTracker(app.di.tealium.TealiumTrackerProvider.provide(
        tealiumModule, tealiumProvider.get(), languageUseCaseProvider.get()));
  }

  // ---- Dashboard usage pages, buttons hub, unlimited data, data sharing, hybrid payment ---
  private void injectUsageFragment(app.injection.members.UsageFragment instance) {
    injectBaseFragment(instance);
    // A new eligibility check is built for each usage page.
    instance.usageFreeCampEligibility = new eligibility.UsageFreeCampEligibility();
  }

  private void injectDataSharingFragment(app.datasharing.DataSharingFragment instance) {
    injectBaseFragment(instance);
    // Base fields, then profile storage.
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
  }

  private void injectDataSharingConfirmationFragment(app.presenters.DataSharingConfirmationFragment instance) {
    injectBaseFragment(instance);
    // Base fields, then profile storage.
    instance.profileStorageManagerCU = profileStorageManagerProvider.get();
  }

  private app.allenix.AlleNixViewModel alleNixViewModel() {
    // Its customer bill use case and checkout tracker are new, separate from the dashboard's.
    return withBaseDataManager(new app.allenix.AlleNixViewModel(dataManagerProvider.get(),
        new app.allenix.DefaultPaymentMethodHandler(), customerBillUseCase(),
        new app.tealium.tracking.CheckoutTrackerImpl(application, tealiumDataSources())));
  }

  // ---- shake for a bundle ----
  private shake.activation.ShakeActivationViewModel shakeActivationViewModel() {
    // The bundle analytics tracker and the shake error mapper are new for each view model; the
    // error mapper reads the data manager twice, directly and through its handler.
    return withBaseDataManager(new shake.activation.ShakeActivationViewModel(dataManagerProvider.get(),
        new analytics.TealiumBundleAnalytics(app.di.tealium.TealiumTrackerProvider.provide(
            tealiumModule, tealiumProvider.get(), languageUseCaseProvider.get())),
        new shake.activation.ShakeErrorMapper(dataManagerProvider.get(), new ErrorHandlerImpl(dataManagerProvider.get()))));
  }

  // ---- Offers tab, around tab and offer screens ----
  private selsafen.viewmodel.SelsaFenViewModel selsaFenViewModel() {
    // productRecommendationRepo() is called twice, so the view model and its QualeVo use case hold
    // separate repos and search caches. userRepo() likewise brings its own response cache.
    return withBaseDataManager(new selsafen.viewmodel.SelsaFenViewModel(dataManagerProvider.get(),
        profileStorageManagerProvider.get(), productRecommendationRepo(),
        new offer.qualevo.QualeVoUseCaseImpl(new app.util3.DispatcherProviderImpl(), dataManagerProvider.get(),
            productRecommendationRepo(), userRepo(), new app.offer.OfferMapper(),
            new offer.qualevo.OfferUiTransformerImpl()),
        app.di.tealium.ShopProvider.provide(tealiumModule, tealiumTracker()),
        new expiry.ExpiryCalculatorImpl(textProvider.get())));
  }

  // ---- Top-up tab and its screens ----
  private void injectTopUpFragment(topup.TopUpFragment instance) {
    injectBaseFragment(instance);
    // The event bus is shared, while the profile-model provider and HybridHideAndSeek are new for
    // each injection.
    instance.eventBus = eventBusProvider.get();
    instance.melsaVikInfoUseCaseImpl = new ProfileModelProviderImpl(profileStorageManagerProvider.get());
    instance.hybridHideAndSeek = hybridHideAndSeek();
  }

  private void injectTopUpAmountFragment(app.feature.injection.TopUpAmountFragment instance) {
    // The top-up amount sheet sits on the stackable-dialog base and gets a new bonus helper.
    injectStackableDialog(instance);
    instance.topUpBonusHelper = new TopUpBonusHelper(textProvider.get(), dataManagerProvider.get());
  }

  private void injectTopUpSuccessFragment(topup.success.TopUpSuccessFragment instance) {
    injectStackableDialog(instance);
    // Profile storage and the event bus are shared; the checkout tracker is new, with its own data
    // sources.
    instance.profileStorageManager = profileStorageManagerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.hybridAnalytics = new app.tealium.tracking.CheckoutTrackerImpl(application, tealiumDataSources());
  }

  private void injectTopUpFailFragment(app.topup.error.TopUpFailFragment instance) {
    injectStackableDialog(instance);
    // Same fields as the success screen minus the event bus.
    instance.profileStorageManager = profileStorageManagerProvider.get();
    instance.hybridAnalytics = new app.tealium.tracking.CheckoutTrackerImpl(application, tealiumDataSources());
  }

  private void injectTermsDialogFragment(app.terms.TermsDialogFragment instance) {
    injectStackableDialog(instance);
    // presenter receives the profile-storage singleton.
    instance.presenter = profileStorageManagerProvider.get();
  }

  private void injectScratchCardFragment(app.topup.scratch.ScratchCardFragment instance) {
    injectStackableDialog(instance);
    // eventTracker receives a new ConnectivityChecker from the unscoped provider.
    instance.eventTracker = connectivityCheckerProvider.get();
  }

  private void injectTopUpExtensionFragment(topup.calretra.TopUpExtensionFragment instance) {
    injectStackableDialog(instance);
    // Stackable-dialog base, then a new bonus helper.
    instance.topUpBonusHelper = new TopUpBonusHelper(textProvider.get(), dataManagerProvider.get());
  }

  private void injectCalreTraFragment(ui.calretra.CalreTraFragment instance) {
    injectBaseFragment(instance);
    // Fragment base, then a new bonus helper.
    instance.topUpBonusHelper = new TopUpBonusHelper(textProvider.get(), dataManagerProvider.get());
  }

  /** A screen on the older stackable-dialog base: its fields take the older storage types. */
  private void injectOlderStackableDialog(gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment instance) {
    // A single new StorageManagerCU fills both the text-constant and the profile fields of the
    // older base. The newer bases instead get the two singletons.
    StorageManagerCU storage = new StorageManagerCU(application);
    dagger.android.support.DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector());
    gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storage);
    gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storage);
  }

  /** A screen on the older fragment base: its text constants take the older storage type. */
  private void injectOlderBaseFragment(gr.fenvomex.vodafone.ui.fragment.base.BaseFragment instance) {
    // The older base also starts from DaggerFragment's injector. Its text constants come from a
    // new StorageManagerCU on each injection.
    injectDaggerFragment(instance);
    gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, new StorageManagerCU(application));
  }

  private melsavik.MelsaVikViewModel melsaVikViewModel() {
    // The recurring top-up view model gets a bundles use case, a bundle activation use case and
    // both screen-state helpers, each new for this instance.
    return withBaseDataManager(new melsavik.MelsaVikViewModel(dataManagerProvider.get(), topUpOptionsUseCase(),
        new app.topup.usecase.TopUpBundlesUseCase(dataManagerProvider.get(), new app.topup.transformer.PageTransformer()),
        new TopUpBonusHelper(textProvider.get(), dataManagerProvider.get()),
        new ProfileModelProviderImpl(profileStorageManagerProvider.get()),
        new app.topup.transformer.MelsaVikRequestTransformer(), new ordering.ProductOrderingCacheValidator(application),
        profileStorageManagerProvider.get(), new CreditCardUseCaseImpl(dataManagerProvider.get()),
        new app.topup.errors.RecurringErrorHandlerImpl(dataManagerProvider.get(), textProvider.get()), textProvider.get(),
        new app.topup.validation.ScreenViewState(), new app.topup.usecase.BundleActivationUseCase(dataManagerProvider.get()),
        new app.topup.validation.ScreenState(), new app.topup.usecase.MelsaVikTracker(application),
        new app.datetext.ResourceDateFormatter(textProvider.get(), profileStorageManagerProvider.get())));
  }

  // ---- Pre2KartFragment ---------------------------------------------------------------
  private void injectPre2KartFragment(app.factory.Pre2KartFragment instance) {
    injectStackableDialog(instance);
    // Stackable-dialog base first, then OwnerInjector sets a new PegaTealiumAnalytics.
    app.factory.OwnerInjector.inject(instance, new analytics.PegaTealiumAnalytics());
  }

  // ---- the around tab's offers and offer details -------------------------------------
  private void injectBelreLinOfferByCategoryFragment(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment instance) {
    injectBaseFragment(instance);
    // The screen receives two connectivity objects: a new Connectivity over the application and
    // the event bus, and a new ConnectivityChecker from the unscoped provider.
    gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment_MembersInjector.injectConnectivity(instance,
        new com.obredor.network.connectivity.Connectivity(application, eventBusProvider.get()));
    gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragmentInjector.injectService(instance, connectivityCheckerProvider.get());
  }

  private void injectBelreLinOfferDetailsFragment(gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment instance) {
    injectOlderBaseFragment(instance);
    // The details screen uses the older base and receives a Connectivity of the same kind, built
    // new.
    gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment_MembersInjector.injectConnectivity(instance,
        new com.obredor.network.connectivity.Connectivity(application, eventBusProvider.get()));
  }
}
