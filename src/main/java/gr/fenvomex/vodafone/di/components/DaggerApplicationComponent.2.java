package gr.fenvomex.vodafone.di.components;

import androidx.lifecycle.ViewModel;
import com.obredor.network.api.ServiceCU;
import com.obredor.network.api.ServiceDXL;
import com.obredor.network.api.ServiceGeneric;
import com.obredor.network.api.ServiceHap;
import com.obredor.storage.cu.StorageManagerCU;
import com.obredor.storage.dxl.StorageManagerDXL;
import com.tealium.internal.listeners.DispatchSendListener;
import com.tealium.library.DispatchValidator;
import com.tealium.library.Tealium;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectHomeActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectSplashActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsContentActivity;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesByCategoryFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDestinationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsSearchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprBlockingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGdprSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGenericWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingAddFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingEditFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingRemoveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectNpsBoostersFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPanicButtonFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPayForFriendWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferSuccessDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketIntroFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPre2CartSuccessDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectScratchCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsNotificationsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSettingsSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSwitchAccountDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTermsBottomSheetDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTermsDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpOnlineFragment;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectMyCuAppWidget;
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountViewModel;
import gr.fenvomex.vodafone.ui.activity.splash.SplashViewModel;
import gr.fenvomex.vodafone.ui.activity.terms.TermsViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonViewModel;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddViewModel;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveViewModel;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroViewModel;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardViewModel;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Holds one Provider per binding of the application graph: network services, HTTP clients,
 * Retrofit instances, storage managers, analytics objects, ViewModels and the factories for
 * per-screen subcomponents. A Provider builds nothing until get() is called, and its field type
 * alone does not say whether repeated get() calls hand back one shared object or a new one each
 * time.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each subcomponent factory provider builds the subcomponent that injects one activity, fragment
   * or receiver type, as named by its module method.
   */
  private Provider<ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;

  /**
   * ViewModel providers such as this one feed the class-keyed map above, so each needs a distinct
   * ViewModel class as its key.
   */
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<SwitchAccountViewModel> switchAccountViewModelProvider;

  /**
   * The only receiver-side binding here, for the widget class named in the type.
   */
  private Provider<ReceiversModule_InjectMyCuAppWidget.MyCuAppWidgetSubcomponent.Factory> myCuAppWidgetSubcomponentFactoryProvider;

  private Provider<ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;

  private Provider<SplashViewModel> splashViewModelProvider;

  /**
   * Lets callers pick a ViewModel provider by the ViewModel's class. Map.get returns null for a
   * class that has no entry, so an unbound ViewModel only shows up as missing at lookup time.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The $network_release, $app_release and $data_release suffixes are how Kotlin exposes internal
   * module members to Java. They are part of the provider method names and change if the owning
   * module is renamed.
   */
  private Provider<ServiceGeneric> provideServiceGeneric$network_releaseProvider;

  private Provider<ServiceCU> provideServiceCU$network_releaseProvider;

  private Provider<ServiceDXL> provideServiceDXL$network_releaseProvider;

  /**
   * ServiceHap is supplied by the provider named WidgetProxy. When tracing which client and
   * Retrofit serve it, follow the WidgetProxy names, not the type name.
   */
  private Provider<ServiceHap> provideServiceWidgetProxy$network_releaseProvider;

  /**
   * An okhttp3.Cache keeps responses in a directory on disk, and the File provider next to it
   * supplies such a location.
   */
  private Provider<Cache> provideCache$network_releaseProvider;

  private Provider<File> provideCacheFile$network_releaseProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptor$network_releaseProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactory$network_releaseProvider;

  /**
   * Retrofit asks converter factories in the order they were added, and Gson accepts almost any
   * type. Where both are registered on one Retrofit, the scalars factory has to come first, or
   * plain String and primitive bodies get parsed as JSON.
   */
  private Provider<ScalarsConverterFactory> provideScalarsConverterFactory$network_releaseProvider;

  /**
   * The four OkHttpClient fields share one type, as do the four Retrofit fields, so only the CU,
   * DXL, Generic and WidgetProxy parts of their names tell them apart. Swapping two of them still
   * compiles and quietly sends requests through the wrong client.
   */
  private Provider<OkHttpClient> provideOkHttpClientCU$network_releaseProvider;

  /**
   * Unlike its neighbours, this method name begins with "provides" rather than "provide". Keep
   * that spelling when matching the field to its module method.
   */
  private Provider<EventBus> providesBus$app_releaseProvider;

  private Provider<Retrofit> provideRetrofitCU$network_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientDXL$network_releaseProvider;

  private Provider<Retrofit> provideRetrofitDXL$network_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientGeneric$network_releaseProvider;

  private Provider<Retrofit> provideRetrofitGeneric$network_releaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientWidgetProxy$network_releaseProvider;

  private Provider<Retrofit> provideRetrofitWidgetProxy$network_releaseProvider;

  /**
   * The single Tealium binding. Every class injected with Tealium through this component receives
   * whatever this provider returns.
   */
  private Provider<Tealium> provideTealium$app_releaseProvider;

  private Provider<ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent.Factory> termsActivitySubcomponentFactoryProvider;

  private Provider<TermsViewModel> termsViewModelProvider;

  private Provider<ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent.Factory> termsContentActivitySubcomponentFactoryProvider;

  /**
   * Storage is split by backend. This one carries the CU name, and the DXL one is further down,
   * matching the CU and DXL service and client fields.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  private Provider<Pre2CartViewModel> pre2CartViewModelProvider;

  private Provider<FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.Factory> pre2CartFragmentSubcomponentFactoryProvider;

  /**
   * This is the only CoroutineContext binding held here, so every CoroutineContext injected
   * through this component comes from it. Changing it affects all of those consumers at once.
   */
  private Provider<CoroutineContext> provideCoroutineContext$data_releaseProvider;

  private Provider<FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.Factory> pre2CartConfirmationDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.Factory> pre2CartSuccessDialogFragmentSubcomponentFactoryProvider;

  private Provider<PegaOffersViewModel> pegaOffersViewModelProvider;

  private Provider<PegaOffersListingViewModel> pegaOffersListingViewModelProvider;

  private Provider<FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.Factory> pegaOfferDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.Factory> pegaOfferSuccessDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.Factory> pegaOfferErrorDialogFragmentSubcomponentFactoryProvider;

  private Provider<IOCMViewModel> iOCMViewModelProvider;

  private Provider<IOCMConfirmationViewModel> iOCMConfirmationViewModelProvider;

  private Provider<FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.Factory> iOCMConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.Factory> iOCMListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.Factory> iOCMDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory> genericWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.Factory> zalbetiaWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.Factory> payForFriendWebViewFragmentSubcomponentFactoryProvider;

  private Provider<SettingsViewModel> settingsViewModelProvider;

  private Provider<FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.Factory> settingsContentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.Factory> settingsFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.Factory> settingsSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory> settingsNotificationsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory> gdprFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory> gdprFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory> gdprSuccessFragmentSubcomponentFactoryProvider;

  private Provider<GdprViewModel> gdprViewModelProvider;

  private Provider<NpsBoostersViewModel> npsBoostersViewModelProvider;

  private Provider<FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.Factory> npsBoostersFragmentSubcomponentFactoryProvider;

  private Provider<PanicButtonViewModel> panicButtonViewModelProvider;

  private Provider<FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent.Factory> panicButtonFragmentSubcomponentFactoryProvider;

  private Provider<SelectedBundleCategoryViewModel> selectedBundleCategoryViewModelProvider;

  /**
   * The module method is named for BundlesByCategory, but the subcomponent is named
   * SelectedBundleCategory. Searching for one name will not find the other.
   */
  private Provider<FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.Factory> selectedBundleCategoryFragmentSubcomponentFactoryProvider;

  private Provider<PocketIntroViewModel> pocketIntroViewModelProvider;

  private Provider<FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.Factory> pocketIntroFragmentSubcomponentFactoryProvider;

  private Provider<PocketConfirmationViewModel> pocketConfirmationViewModelProvider;

  private Provider<FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.Factory> pocketConfirmationBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.Factory> pocketSuccessBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.Factory> pocketFailBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<GiftingAddViewModel> giftingAddViewModelProvider;

  private Provider<FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.Factory> giftingAddFragmentSubcomponentFactoryProvider;

  /**
   * The edit screen for gifting has a factory here but no ViewModel field named after it.
   */
  private Provider<FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.Factory> giftingEditFragmentSubcomponentFactoryProvider;

  private Provider<GiftingRemoveViewModel> giftingRemoveViewModelProvider;

  private Provider<FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.Factory> giftingRemoveFragmentSubcomponentFactoryProvider;

  private Provider<PocketViewModel> pocketViewModelProvider;

  private Provider<FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.Factory> pocketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.Factory> pocketDetailsBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.Factory> dalriRoBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.Factory> pocketPartnersBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.Factory> failFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.Factory> successFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.Factory> termsDialogFragmentSubcomponentFactoryProvider;

  /**
   * Injected through the method named TermsBottomSheetDialogFragment, yet the subcomponent is
   * called MoreInfoBottomSheetFragment.
   */
  private Provider<FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.Factory> moreInfoBottomSheetFragmentSubcomponentFactoryProvider;

  private Provider<FiveDigitsViewModel> fiveDigitsViewModelProvider;

  private Provider<FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.Factory> fiveDigitsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent.Factory> fiveDigitsSearchFragmentSubcomponentFactoryProvider;

  private Provider<GiftingViewModel> giftingViewModelProvider;

  private Provider<FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.Factory> giftingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent.Factory> destinationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent.Factory> switchAccountDialogFragmentSubcomponentFactoryProvider;

  private Provider<ScratchCardViewModel> scratchCardViewModelProvider;

  private Provider<FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.Factory> scratchCardFragmentSubcomponentFactoryProvider;

  private Provider<TopUpAmountViewModel> topUpAmountViewModelProvider;

  /**
   * Injected through the method named TopUpOnlineFragment, yet the subcomponent and its ViewModel
   * are named TopUpAmount.
   */
  private Provider<FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.Factory> topUpAmountFragmentSubcomponentFactoryProvider;

  private Provider<GdprBlockingViewModel> gdprBlockingViewModelProvider;

  private Provider<FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory> gdprBlockingFragmentSubcomponentFactoryProvider;

  /**
   * The DXL counterpart of the CU storage manager. Both share no type, so Dagger will not confuse
   * them.
   */
  private Provider<StorageManagerDXL> storageManagerDXLProvider;

  /**
   * The Tealium listener and validator are bound on their own, apart from the Tealium instance, so
   * each can be injected or replaced without touching the other.
   */
  private Provider<DispatchSendListener> provideTealiumDispatchSendListener$app_releaseProvider;

  private Provider<DispatchValidator> provideTealiumDispatchValidator$app_releaseProvider;
}
