package gr.fenvomex.vodafone.di.components;

import android.app.Application;
import com.obredor.data.manager.CommonDataManager;
import com.obredor.data.manager.cu.AndroidDataManagerCU;
import com.obredor.data.manager.dxl.AndroidDataManagerDXL;
import com.obredor.data.manager.generic.AndroidDataManagerGeneric;
import com.obredor.data.session.AuthSessionCU;
import com.obredor.data.session.AuthSessionDXL;
import com.obredor.network.authenticators.AuthenticatorCU;
import com.obredor.network.authenticators.AuthenticatorDXL;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.interceptors.AuthorizationInterceptorCU;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL;
import app.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationByTypeFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDeactivationSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRefillFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleFailSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessSheetFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesActiveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragmentOld;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBurgerMenuListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBuzzerSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentBBCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentCardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectContentFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinVelvoVioRootFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferMapFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBelreLinSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectSelsaFenFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardViewModel;
import javax.inject.Provider;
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
import kotlin.coroutines.CoroutineContext;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.greenrobot.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import com.obredor.data.di.CoroutineModule;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.OkHttpClientModule;
import com.obredor.network.di.RetrofitModule;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.di.modules.ApplicationModule;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectWebViewActivity;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpAnalysisFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGaltaRexFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpScratchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUpdateDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUrbanContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBellaToFragment;
import gr.fenvomex.vodafone.di.modules.receivers.ReceiversModule_InjectUrbanAirshipReceiver;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpExtensionConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodViewModel;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewViewModel;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusViewModel;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationViewModel;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import app.push.PushReceiver;
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;
import gr.fenvomex.vodafone.ui.fragment.base.content.ContentFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentBBCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.content.card.ContentCardFragment;
import gr.fenvomex.vodafone.ui.fragment.base.fail.FailFragment;
import gr.fenvomex.vodafone.ui.fragment.base.success.SuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragmentOld;
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.container.BundlesCategoriesContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.details.BundlesCategoriesDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.categories.list.BundlesCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.adhoc.BundleConfirmationAdhocSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation.BundleConfirmationDeactivationSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.details.BundleDetailsSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.fail.BundleFailSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationByTypeFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.type.BundleActivationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list.BundleCategoriesListFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.confirmation.BundlesConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.details.BundleDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.fail.BundleRefillFailFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.success.BundleRefillSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.BundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.success.activated.ActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.success.BundleSuccessSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment;
import faq.ui.FaqFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.content.details.BurgerMenuContentDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.details.BurgerMenuDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.fail.GdprFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.success.GdprSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.list.BurgerMenuListFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.fail.SettingsFailFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.success.SettingsSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.BuzzerFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.details.BuzzerDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.fail.BuzzerFailFragment;
import gr.fenvomex.vodafone.ui.fragment.buzzer.success.BuzzerSuccessFragment;
import belrelin.BelreLinFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list.BelreLinVelvoVioListFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema.BelreLinOfferCinemaFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.map.BelreLinOfferMapFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.categories.BelreLinOfferSubCategoriesFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment;
import gr.fenvomex.vodafone.ui.fragment.belreLin.success.BelreLinSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMListFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.details.IOCMDetailsFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOfferSuccessDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartConfirmationDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartFragment;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartSuccessDialogFragment;
import selsafen.viewmodel.OffersFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsFragment;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.search.FiveDigitsSearchFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.GiftingFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.add.GiftingAddFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.edit.GiftingEditFragment;
import gr.fenvomex.vodafone.ui.fragment.gifting.remove.GiftingRemoveFragment;
import gr.fenvomex.vodafone.ui.fragment.zalbetia.ZalbetiaWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.moreInfo.MoreInfoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.velvoVio.BelreLinVelvoVioRootFragment;
import gr.fenvomex.vodafone.ui.fragment.npsBoosters.NpsBoostersFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.TopUpFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.analysis.TopUpAnalysisFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.TopUpCalreTraFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation.TopUpCalreTraConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.history.GaltaRexFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.method.TopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.PayForFriendWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.UserBonusFragment;
import gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation.UserBonusConfirmationFragment;
import gr.fenvomex.vodafone.ui.fragment.webview.GenericWebViewFragment;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment;
import gr.fenvomex.vodafone.widget.MyCuAppWidget;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import com.obredor.data.di.CoroutineModule_ProvideCoroutineContext$data_releaseFactory;
import com.obredor.data.manager.CommonDataManager_Factory;
import com.obredor.data.manager.cu.AndroidDataManagerCU_Factory;
import com.obredor.data.manager.dxl.AndroidDataManagerDXL_Factory;
import com.obredor.data.manager.generic.AndroidDataManagerGeneric_Factory;
import com.obredor.data.session.AuthSessionCU_Factory;
import com.obredor.data.session.AuthSessionDXL_Factory;
import com.obredor.network.authenticators.AuthenticatorCU_Factory;
import com.obredor.network.authenticators.AuthenticatorDXL_Factory;
import com.obredor.network.connectivity.Connectivity_Factory;
import com.obredor.network.di.NetworkModule_ProvideServiceCU$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceDXL$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceGeneric$network_releaseFactory;
import com.obredor.network.di.NetworkModule_ProvideServiceWidgetProxy$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideCache$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideCacheFile$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideHttpLoggingInterceptor$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientCU$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientDXL$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientGeneric$network_releaseFactory;
import com.obredor.network.di.OkHttpClientModule_ProvideOkHttpClientWidgetProxy$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideGsonConverterFactory$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitCU$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitDXL$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitGeneric$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideRetrofitWidgetProxy$network_releaseFactory;
import com.obredor.network.di.RetrofitModule_ProvideScalarsConverterFactory$network_releaseFactory;
import com.obredor.network.interceptors.AuthorizationInterceptorCU_Factory;
import com.obredor.network.interceptors.AuthorizationInterceptorDXL_Factory;
import com.obredor.storage.cu.StorageManagerCU_Factory;
import com.obredor.storage.dxl.StorageManagerDXL_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper_Factory;
import gr.fenvomex.vodafone.di.modules.ApplicationModule_ProvidesBus$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealium$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealiumDispatchSendListener$app_releaseFactory;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory;
import gr.fenvomex.vodafone.ui.activity.home.HomeViewModel_Factory;
import gr.fenvomex.vodafone.ui.activity.splash.SplashViewModel_Factory;
import gr.fenvomex.vodafone.ui.activity.terms.TermsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.BundlesConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activatedBundles.ActivatedBundlesViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.selected.SelectedBundleCategoryViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.confirmation.BundlesRefillConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.refill.details.BundleDetailsRefillViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.content.BurgerMenuContentViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.buzzer.confirmation.BuzzerConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.BelreLinViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation.BelreLinConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.BelreLinVelvoVioViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOffersDetailsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOffersByCategoryViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.IOCMViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.iocm.confirmation.IOCMConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersListingViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart.Pre2CartViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.root.SelsaFenViewModel_Factory;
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
import com.obredor.data.manager.DataManager;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.application.CuApplication;
import gr.fenvomex.vodafone.application.CuApplication_MembersInjector;
import app.di.DaggerViewModelFactory_Factory;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.GdprViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.burger.gdpr.blocking.GdprBlockingViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.selsaFen.pega.PegaOffersViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.fiveDigits.FiveDigitsViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.pocket.intro.PocketIntroViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.pocket.landing.PocketViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.online.amount.TopUpAmountViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.topup.online.webview.TopUpWebViewViewModel_Factory;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToViewModel_Factory;
import gr.fenvomex.vodafone.widget.MyCuAppWidget_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.support.DaggerFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.confirmation.PocketConfirmationBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.details.PocketDetailsBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.fail.PocketFailBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.history.DalriRoBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.partners.PocketPartnersBottomSheetFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.pocket.success.PocketSuccessBottomSheetFragment_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring.BundleConfirmationRecurringInnerFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.splash.update.UpdateDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.active.BundlesActiveFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.terms.TermsDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.online.success.TopUpSuccessFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.ScratchCardFragment_MembersInjector;
import com.obredor.storage.dxl.WifiStorageManagerDXL;
import gr.fenvomex.vodafone.ui.activity.home.dialog.SwitchAccountDialogFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.online.fail.TopUpFailFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.wifi.BellaToFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.SettingsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.content.SettingsContentFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.settings.notifications.SettingsNotificationsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.burger.BurgerMenuFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details.BelreLinOfferDetailsFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list.BelreLinOfferByCategoryFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.topup.scratch.TopUpScratchFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.urban.UrbanContainerFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible.BundleActivationNotEligibleTopUpFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import app.ui.base.BaseActivity_MembersInjector;
import app.binding.ViewStateSetters;
import app.settings.PreferenceProfileStorageManager;
import app.settings.PreferenceTextProvider;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;
import app.home.injection.HomeActivityInjector;
import connectivity.ConnectivityChecker;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment_MembersInjector;

// Provider fields for the fragment subcomponent factories, view models and the data,
// network and session objects of the application component.
/**
 * Holds one Provider per binding of the application graph: network services, HTTP clients,
 * Retrofit instances, storage managers, analytics objects, ViewModels and the factories for
 * per-screen subcomponents. A Provider builds nothing until get() is called, and its field type
 * alone does not say whether repeated get() calls hand back one shared object or a new one each
 * time.
 *
 * Implements ApplicationComponent by holding one Provider per view model and one per subcomponent
 * factory. The constructor is private, so instances come only from builder().
 *
 * Application-wide component. Each provider field below feeds exactly one entry of the injector
 * map built at the end of the class. Every class that gets members injected through this map needs
 * both a field here and a matching put call.
 *
 * Application-wide component. Each screen class gets one provider field holding a factory for its
 * own subcomponent, and those providers feed the class-keyed map behind the dispatching injector.
 *
 * Holds one Provider field per binding. initialize2 assigns them in an order where each field is
 * set before any create() that reads it.
 *
 * Component behind ApplicationComponent. It holds one provider per binding, and the view model
 * factory resolves view models by class through the map assembled in initialize3. The unchecked
 * and rawtypes suppressions cover the raw (Provider) casts used throughout. Those casts let one
 * provider feed parameters of a different declared type, so a type mismatch shows up only at
 * runtime, when get() is called.
 *
 * Injects each fragment type through its own subcomponent and factory pair. Every subcomponent is
 * an inner, non-static class, so all of them read the two providers below rather than holding
 * their own.
 *
 * Builds every fragment subcomponent from three shared providers: event bus, storage manager and
 * view-model factory. Each fragment type has a Factory that checks its argument and an Impl that
 * writes those objects into the fragment's fields.
 *
 * Holds the application-wide providers and a nested subcomponent and factory for each fragment
 * type. Every inner class reads the outer provider fields, so all injections share one source for
 * each dependency type.
 *
 * Root component holding the shared providers. Each inner factory and impl pair injects one
 * fragment type when that fragment asks its dispatching injector to be injected.
 *
 * Root implementation of ApplicationComponent. Each fragment type gets a factory and a
 * subcomponent pair; the factory checks the fragment and the subcomponent fills its injected
 * fields.
 *
 * Application-wide component. Each fragment type here has a pair of nested classes: a Factory that
 * checks its argument and builds the subcomponent, and an Impl that fills the fragment's fields
 * from the two providers below and from the dispatching injector.
 *
 * Application-wide injector for the fragments listed below. Each fragment type has a subcomponent
 * that fills the fragment's fields, and a factory that builds that subcomponent. The inner classes
 * are not static, so every one of them reads the three providers held here.
 *
 * Every provider field is read lazily inside the inject methods, not when a subcomponent is
 * created. All four must be assigned before any fragment is injected, or the first get() call
 * throws NullPointerException.
 *
 * Application-wide injector for the bundle, top-up and buzzer screens. Each screen has a factory
 * that checks the fragment and a subcomponent that fills the fragment's fields. The inner classes
 * are non-static, so they read the two providers below through DaggerApplicationComponent.this.
 *
 * Root component for the app's fragment injection. Each fragment type has a pair of inner classes:
 * a factory that builds a subcomponent for one fragment, and the subcomponent that fills that
 * fragment's fields. The inner classes are non-static so they can read the two providers below
 * from the enclosing instance.
 *
 * Root of the injection graph. Each nested factory and impl pair injects one activity or fragment
 * type, drawing its shared dependencies from the provider fields below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These fields are not final, so each one is null until it is assigned. Any code that reads a
   * field must run after that assignment, or it gets null instead of a provider.
   *
   * Must be assigned before any fragment that takes a view model factory is injected. Its value is
   * cast to ViewModelProvider.Factory at each use.
   *
   * Each provider is read with get() at every injection. Whether repeated calls return the same
   * instance depends on how the provider is bound, not on this class.
   *
   * Read by every fragment subcomponent at injection time, so it must be assigned before the
   * first inject call, or that call fails with a NullPointerException.
   *
   * Read through get() once per fragment injection. Whether fragments share one
   * DaggerViewModelFactory depends on how this provider is bound, not on anything in this class.
   *
   * Whatever this yields is cast to ViewModelProvider.Factory for every fragment, so it must
   * implement that type.
   *
   * This factory is handed to every fragment as a ViewModelProvider.Factory by cast.
   * DaggerViewModelFactory must stay assignable to that type.
   *
   * Must be assigned before any inject call. Every injection calls get() on it, so a null field
   * throws NullPointerException at that point.
   *
   * Every fragment injection below calls get() on this provider once. Each fragment therefore
   * receives whatever the provider yields at that call, not a copy held by the subcomponent.
   */
  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  /**
   * The field type fixes that dependents receive the Application itself through get(), not an
   * Activity or any other Context.
   *
   * Wraps the Application passed to initialize2 and always returns that same object.
   */
  private Provider<Application> applicationProvider;

  /**
   * The DXL and CU types come in parallel sets: authenticator, authorization interceptor and
   * session. They are unrelated types, so a provider for one set cannot supply the other. A change
   * to one set does not carry over to its twin.
   */
  private Provider<AuthenticatorDXL> authenticatorDXLProvider;

  private Provider<AuthorizationInterceptorDXL> authorizationInterceptorDXLProvider;

  private Provider<AuthSessionDXL> authSessionDXLProvider;

  private Provider<AuthenticatorCU> authenticatorCUProvider;

  private Provider<AuthorizationInterceptorCU> authorizationInterceptorCUProvider;

  private Provider<AuthSessionCU> authSessionCUProvider;

  /**
   * There is one Connectivity provider for the whole component. Provider does not promise that
   * get() returns the same object twice; that depends on how the binding is scoped.
   *
   * These providers are not final and are read on every injection. They must be assigned before
   * the first fragment is injected, or the get() call throws a NullPointerException.
   *
   * Read only by the offer-by-category and offer details fragments; no other fragment here
   * receives a Connectivity.
   *
   * Every injection calls get() on these providers again. Whether a screen gets a shared object or
   * a new one depends on each provider's binding, not on this class.
   */
  private Provider<Connectivity> connectivityProvider;

  /**
   * The three Android data managers and CommonDataManager are four distinct types. A provider for
   * one cannot stand in for another, even where their names suggest overlap.
   */
  private Provider<AndroidDataManagerDXL> androidDataManagerDXLProvider;

  private Provider<AndroidDataManagerCU> androidDataManagerCUProvider;

  private Provider<AndroidDataManagerGeneric> androidDataManagerGenericProvider;

  // One CommonDataManager provider is cast to several dependency types, for example DataManager
  // for the widget. Every type it is cast to must be implemented by CommonDataManager, or get()
  // fails with ClassCastException.
  /**
   * Scoped provider. Every view model provider below reads it, so it is assigned before them.
   */
  private Provider<CommonDataManager> commonDataManagerProvider;

  /**
   * A view model provider may build a fresh instance on every get() unless its binding is scoped.
   * A caller that needs one instance across uses should keep the result rather than call get()
   * again.
   */
  private Provider<BurgerMenuContentViewModel> burgerMenuContentViewModelProvider;

  private Provider<BurgerMenuViewModel> burgerMenuViewModelProvider;

  private Provider<BelreLinVelvoVioViewModel> belreLinVelvoVioViewModelProvider;

  private Provider<BuzzerConfirmationViewModel> buzzerConfirmationViewModelProvider;

  private Provider<BelreLinConfirmationViewModel> belreLinConfirmationViewModelProvider;

  private Provider<BelreLinOffersByCategoryViewModel> belreLinOffersByCategoryViewModelProvider;

  private Provider<BelreLinOffersDetailsViewModel> belreLinOffersDetailsViewModelProvider;

  private Provider<BelreLinViewModel> belreLinViewModelProvider;

  private Provider<SelsaFenViewModel> selsaFenViewModelProvider;

  private Provider<BundlesViewModel> bundlesViewModelProvider;

  private Provider<BundlesConfirmationViewModel> bundlesConfirmationViewModelProvider;

  /**
   * This view model and the last three below come from the bundles "old" packages.
   * BundlesViewModel and BundlesConfirmationViewModel come from the newer package. Keep the two
   * sets apart when moving a screen from one to the other.
   */
  private Provider<BundlesRefillConfirmationViewModel> bundlesRefillConfirmationViewModelProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<ActivatedBundlesViewModel> activatedBundlesViewModelProvider;

  private Provider<BundleActivationNotEligibleTopUpViewModel> bundleActivationNotEligibleTopUpViewModelProvider;

  private Provider<BundleDetailsRefillViewModel> bundleDetailsRefillViewModelProvider;

  /**
   * Each field from here on holds the factory for one fragment subcomponent, not a subcomponent
   * itself. The factory can create a separate subcomponent every time it is used.
   *
   * Provider fields hold subcomponent factories rather than instances, so a factory is only
   * fetched when its class is actually injected. The field name follows the subcomponent type, not
   * the module class that encloses it.
   *
   * Each field's type pairs the module type that declares the binding with the subcomponent
   * factory that serves it. The field name follows the subcomponent, which does not always match
   * the module name.
   */
  private Provider<FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory> activatedBundleSuccessFragmentSubcomponentFactoryProvider;

  /**
   * The provider for the activated-bundles list is separate from the provider for the
   * activated-bundle success screen. The two names differ only by "Success", so check which one
   * you are editing.
   */
  private Provider<FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory> activatedBundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory> bundleActivationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory> bundleActivationNotEligibleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory> bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory> bundleActivationByTypeFragmentSubcomponentFactoryProvider;

  /**
   * This field and bundlesCategoriesListFragmentSubcomponentFactoryProvider further down differ
   * only by the plural "s". They refer to distinct subcomponent types for distinct fragments.
   *
   * This bundleCategoriesList provider is a different binding from
   * bundlesCategoriesListFragmentSubcomponentFactoryProvider. The names differ only by the plural
   * "bundles", and both are assigned in initialize, so a rename or removal must keep them apart.
   */
  private Provider<FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory> bundleCategoriesListFragmentSubcomponentFactoryProvider;

  /**
   * The module class names the fragment BundleDetailsAdhocBottomSheet, but the nested subcomponent
   * and this field say BundleConfirmationAdhocSheet. Search by the nested name to find the field.
   *
   * The factory for BundleConfirmationAdhocSheetFragment is nested under the module class named
   * InjectBundleDetailsAdhocBottomSheetFragment. A search by fragment name will not find the
   * module, and a search by module name will not find the fragment.
   */
  private Provider<FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory> bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider;

  /**
   * Same naming split here: the module class says BundleDeactivationSheet, while the subcomponent
   * and field say BundleConfirmationDeactivationSheet.
   *
   * BundleConfirmationDeactivationSheetFragment is injected through the subcomponent declared
   * under InjectBundleDeactivationSheetFragment. The map key is the confirmation class, not a
   * class named after the module.
   */
  private Provider<FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory> bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory> bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider;

  /**
   * The module class says BundleDetailsRecurringBottomSheet, while the subcomponent and field say
   * BundleConfirmationRecurringSheet. Do not confuse this field with the recurring inner fragment
   * factory two fields above.
   *
   * The recurring confirmation sheet is bound under the module class
   * InjectBundleDetailsRecurringBottomSheetFragment. The inner recurring fragment, in the field
   * above, has its own separate subcomponent, and the two are not interchangeable.
   */
  private Provider<FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory> bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory> bundleContainerFragmentSubcomponentFactoryProvider;

  /**
   * BundleDetailsFragment and BundleDetailsSheetFragment are different keys with different
   * factories. A name search for one also finds the other, so check the full class before editing
   * either entry.
   */
  private Provider<FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory> bundleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory> bundleDetailsRefillFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory> bundleDetailsSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory> bundleFailSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory> bundleRefillFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory> bundleRefillSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory> bundleSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory> bundleSuccessSheetFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory> bundlesActiveFragmentSubcomponentFactoryProvider;

  /**
   * The module class is InjectBundlesCategoriesFragment, but the subcomponent and field name the
   * categories container. The details and list factories for the same screen follow directly.
   *
   * The container fragment's factory sits under the module class InjectBundlesCategoriesFragment.
   * The map key is BundlesCategoriesContainerFragment, so the names on the two sides of this
   * binding do not match.
   *
   * The module here is InjectBundlesCategoriesFragment but the subcomponent is
   * BundlesCategoriesContainerFragmentSubcomponent. Search for the subcomponent name, not the
   * module name, when tracing this binding.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory> bundlesCategoriesContainerFragmentSubcomponentFactoryProvider;

  /**
   * This field is paired with BundlesCategoriesDetailsFragment in the newer bundles package. Do
   * not confuse it with the older BundleDetailsFragment, whose provider is a separate field.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory> bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider;

  /**
   * This is the plural "bundles" twin of bundleCategoriesListFragmentSubcomponentFactoryProvider.
   * The two are not interchangeable.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory> bundlesCategoriesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory> bundlesConfirmationFragmentSubcomponentFactoryProvider;

  /**
   * The old and the current bundles fragments each have their own subcomponent type and factory
   * field. Swapping one field for the other changes which fragment gets injected.
   *
   * The "Old" bundles screen keeps its own subcomponent next to the current bundles screen. Both
   * are wired up, so removing one screen must not touch the other's provider.
   */
  private Provider<FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory> bundlesFragmentOldSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory> bundlesRefillConfirmationFragmentSubcomponentFactoryProvider;

  /**
   * This provider serves the current bundles screen. Its "Old" counterpart is the field above.
   */
  private Provider<FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory> bundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory> burgerMenuContentDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory> burgerMenuContentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory> burgerMenuDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory> burgerMenuFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory> burgerMenuListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory> buzzerConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory> buzzerDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory> buzzerFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory> buzzerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory> buzzerSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory> contentBBCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory> contentCardFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory> contentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory> belreLinConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory> belreLinFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory> belreLinVelvoVioFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory> belreLinVelvoVioListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory> belreLinVelvoVioRootFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory> belreLinOfferByCategoryFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory> belreLinOfferCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory> belreLinOfferCinemaFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory> belreLinOfferDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory> belreLinOfferMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory> belreLinOfferSubCategoriesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory> belreLinSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory> selsaFenFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.Factory> dashboardFragmentSubcomponentFactoryProvider;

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

  // Keyed by view model class. A class with no entry here cannot be resolved through the view
  // model factory.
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
   *
   * Read by the inner subcomponent classes on each injection, so it must be set before any
   * fragment is injected.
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

  // Cast to TextConstantsManagerCU and ProfileStorageManagerCU when the widget is injected, so
  // StorageManagerCU must implement both.
  /**
   * Storage is split by backend. This one carries the CU name, and the DXL one is further down,
   * matching the CU and DXL service and client fields.
   *
   * Must be assigned before any subcomponent injects, or every inject call fails with a
   * NullPointerException. One provider serves both TextConstantsManagerCU and
   * ProfileStorageManagerCU by casting, so the object it supplies has to implement both.
   *
   * A single provider serves the TextConstantsManagerCU, ProfileStorageManagerCU and
   * StorageManagerCU slots. The object it returns must implement all of them, or the casts below
   * throw ClassCastException when the fragment is injected.
   *
   * Supplies both the text constants manager and the profile storage manager. Whether both
   * fields receive the same object depends on how this provider is bound.
   *
   * Also read once per injection. Its value is handed to fragments as a TextConstantsManagerCU,
   * so StorageManagerCU must stay usable as that type or every injection below fails on the
   * cast.
   *
   * One provider serves three roles. It is read as StorageManagerCU, cast to
   * TextConstantsManagerCU for every fragment, and cast to ProfileStorageManagerCU for the burger
   * menu. The object it yields must implement all of these types, or injecting a fragment throws
   * ClassCastException.
   *
   * This one provider feeds every TextConstantsManagerCU and ProfileStorageManagerCU field through
   * casts. Changing what it provides affects every fragment injected below.
   *
   * One provider serves several roles. Injections cast its result to TextConstantsManagerCU or
   * ProfileStorageManagerCU, and each cast throws ClassCastException at injection time if the
   * provided object does not implement that type.
   *
   * Used to fill the text-constants field of every fragment below, so all fragment types share
   * this one provider.
   *
   * One provider backs several distinct fields: text constants, profile storage and the per-screen
   * text constant managers. Changing its binding changes all of them together.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  private Provider<TextProvider> textProvider;

  private Provider<ProfileStorageManager> profileStorageManagerProvider;

  private Provider<app.push.UrbanHelper> appUrbanHelperProvider;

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

  /**
   * None of these provider fields are final. They stay null until the constructor's initialize
   * steps run, so they must not be read from elsewhere before then.
   */
  private Provider<TopUpViewModel> topUpViewModelProvider;

  private Provider<TopUpPaymentMethodViewModel> topUpPaymentMethodViewModelProvider;

  private Provider<TopUpWebViewViewModel> topUpWebViewViewModelProvider;

  private Provider<GaltaRexViewModel> galtaRexViewModelProvider;

  private Provider<TopUpCalreTraViewModel> topUpCalreTraViewModelProvider;

  private Provider<TopUpExtensionConfirmationViewModel> topUpExtensionConfirmationViewModelProvider;

  private Provider<UserBonusViewModel> userBonusViewModelProvider;

  private Provider<UserBonusConfirmationViewModel> userBonusConfirmationViewModelProvider;

  private Provider<BellaToViewModel> bellaToViewModelProvider;

  /**
   * Only SettingsNotificationsFragment consumes this provider.
   */
  private Provider<UrbanHelper> urbanHelperProvider;

  /**
   * Each fragment entry holds a Provider of a subcomponent Factory, not the fragment's
   * dependencies themselves. The factory builds a separate subcomponent each time that fragment
   * type is injected.
   */
  private Provider<FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.Factory> topUpAnalysisFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.Factory> topUpFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.Factory> updateDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.Factory> topUpFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.Factory> topUpWebViewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.Factory> topUpSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.Factory> topUpScratchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.Factory> galtaRexFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.Factory> topUpCalreTraFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.Factory> topUpPaymentMethodFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.Factory> topUpCalreTraConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.Factory> userBonusConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.Factory> bellaToFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.Factory> userBonusFragmentSubcomponentFactoryProvider;

  /**
   * The activity, receiver and container-fragment factories follow the same pattern as the
   * fragment ones above. Adding a new injection target means adding its factory provider field
   * here as well.
   */
  private Provider<ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivitySubcomponentFactoryProvider;

  private Provider<ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.Factory> urbanAirshipReceiverSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.Factory> urbanContainerFragmentSubcomponentFactoryProvider;

  /**
   * Every module, together with the Application, is handed unchanged to all three initialize
   * steps, so each step sees the same set of arguments.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModuleParam,
      NetworkModule networkModuleParam, RetrofitModule retrofitModuleParam,
      OkHttpClientModule okHttpClientModuleParam, CoroutineModule coroutineModuleParam,
      AnalyticsModule analyticsModuleParam, Application application) {

    // The steps run in this fixed order inside the constructor. Every field they assign is
    // therefore set before the instance is handed back, and nothing can read a provider field
    // before construction ends.
    initialize(applicationModuleParam, networkModuleParam, retrofitModuleParam, okHttpClientModuleParam, coroutineModuleParam, analyticsModuleParam, application);
    initialize2(applicationModuleParam, networkModuleParam, retrofitModuleParam, okHttpClientModuleParam, coroutineModuleParam, analyticsModuleParam, application);
    initialize3(applicationModuleParam, networkModuleParam, retrofitModuleParam, okHttpClientModuleParam, coroutineModuleParam, analyticsModuleParam, application);

  }

  /**
   * This is the only entry point for building the component, because the constructor cannot be
   * called from outside this class.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // The providers hold concrete subcomponent factory types, so the built map is cast to the generic injector map.
  @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    return (Map) MapBuilder.newMapBuilder(123)
        .put(SplashActivity.class, splashActivitySubcomponentFactoryProvider)
        .put(HomeActivity.class, homeActivitySubcomponentFactoryProvider)
        .put(TermsActivity.class, termsActivitySubcomponentFactoryProvider)
        .put(TermsContentActivity.class, termsContentActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(DashboardFragment.class, dashboardFragmentSubcomponentFactoryProvider)
        .put(DestinationFragment.class, destinationFragmentSubcomponentFactoryProvider)
        .put(PanicButtonFragment.class, panicButtonFragmentSubcomponentFactoryProvider)
        .put(BundlesFragmentOld.class, bundlesFragmentOldSubcomponentFactoryProvider)
        .put(BundlesFragment.class, bundlesFragmentSubcomponentFactoryProvider)
        .put(BundleContainerFragment.class, bundleContainerFragmentSubcomponentFactoryProvider)
        .put(ActivatedBundlesFragment.class, activatedBundlesFragmentSubcomponentFactoryProvider)
        .put(BundleCategoriesListFragment.class, bundleCategoriesListFragmentSubcomponentFactoryProvider)
        .put(SelectedBundleCategoryFragment.class, selectedBundleCategoryFragmentSubcomponentFactoryProvider)
        .put(ContentBBCardFragment.class, contentBBCardFragmentSubcomponentFactoryProvider)
        .put(ContentCardFragment.class, contentCardFragmentSubcomponentFactoryProvider)
        .put(BundlesConfirmationFragment.class, bundlesConfirmationFragmentSubcomponentFactoryProvider)
        .put(BundleDetailsRefillFragment.class, bundleDetailsRefillFragmentSubcomponentFactoryProvider)
        .put(BundleDetailsFragment.class, bundleDetailsFragmentSubcomponentFactoryProvider)
        .put(
            ActivatedBundleSuccessFragment.class,
            activatedBundleSuccessFragmentSubcomponentFactoryProvider)
        .put(FailFragment.class, failFragmentSubcomponentFactoryProvider)
        .put(BundleSuccessFragment.class, bundleSuccessFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationNotEligibleFragment.class,
            bundleActivationNotEligibleFragmentSubcomponentFactoryProvider)
        .put(BundleActivationFragment.class, bundleActivationFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationByTypeFragment.class,
            bundleActivationByTypeFragmentSubcomponentFactoryProvider)
        .put(
            BundleRefillSuccessFragment.class,
            bundleRefillSuccessFragmentSubcomponentFactoryProvider)
        .put(BundleRefillFailFragment.class, bundleRefillFailFragmentSubcomponentFactoryProvider)
        .put(
            BundlesRefillConfirmationFragment.class,
            bundlesRefillConfirmationFragmentSubcomponentFactoryProvider)
        .put(
            BundleActivationNotEligibleTopUpFragment.class,
            bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider)
        .put(
            TopUpCalreTraFragment.class,
            topUpCalreTraFragmentSubcomponentFactoryProvider)
        .put(TopUpFragment.class, topUpFragmentSubcomponentFactoryProvider)
            .put(TopUpAmountFragment.class, topUpAmountFragmentSubcomponentFactoryProvider)
        .put(BuzzerFragment.class, buzzerFragmentSubcomponentFactoryProvider)
        .put(BuzzerDetailsFragment.class, buzzerDetailsFragmentSubcomponentFactoryProvider)
        .put(BuzzerConfirmationFragment.class, buzzerConfirmationFragmentSubcomponentFactoryProvider)
        .put(BuzzerSuccessFragment.class, buzzerSuccessFragmentSubcomponentFactoryProvider)
        .put(BuzzerFailFragment.class, buzzerFailFragmentSubcomponentFactoryProvider)
        .put(TopUpScratchFragment.class, topUpScratchFragmentSubcomponentFactoryProvider)
        .put(TopUpAnalysisFragment.class, topUpAnalysisFragmentSubcomponentFactoryProvider)
        .put(TopUpPaymentMethodFragment.class, topUpPaymentMethodFragmentSubcomponentFactoryProvider)
        .put(SuccessFragment.class, successFragmentSubcomponentFactoryProvider)
        .put(
            TopUpCalreTraConfirmationFragment.class,
            topUpCalreTraConfirmationFragmentSubcomponentFactoryProvider)
        .put(UrbanContainerFragment.class, urbanContainerFragmentSubcomponentFactoryProvider)
        .put(BelreLinFragment.class, belreLinFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferCategoriesFragment.class,
            belreLinOfferCategoriesFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferSubCategoriesFragment.class,
            belreLinOfferSubCategoriesFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferDetailsFragment.class,
            belreLinOfferDetailsFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferByCategoryFragment.class,
            belreLinOfferByCategoryFragmentSubcomponentFactoryProvider)
        .put(BelreLinOfferMapFragment.class, belreLinOfferMapFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinOfferCinemaFragment.class,
            belreLinOfferCinemaFragmentSubcomponentFactoryProvider)
        .put(BelreLinVelvoVioFragment.class, belreLinVelvoVioFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinVelvoVioListFragment.class,
            belreLinVelvoVioListFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinConfirmationFragment.class,
            belreLinConfirmationFragmentSubcomponentFactoryProvider)
        .put(BelreLinSuccessFragment.class, belreLinSuccessFragmentSubcomponentFactoryProvider)
        .put(
            BelreLinVelvoVioRootFragment.class,
            belreLinVelvoVioRootFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuFragment.class, burgerMenuFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuListFragment.class, burgerMenuListFragmentSubcomponentFactoryProvider)
        .put(BurgerMenuDetailsFragment.class, burgerMenuDetailsFragmentSubcomponentFactoryProvider)
        .put(FaqFragment.class, burgerMenuContentFragmentSubcomponentFactoryProvider)
        .put(
            BurgerMenuContentDetailsFragment.class,
            burgerMenuContentDetailsFragmentSubcomponentFactoryProvider)
        .put(UserBonusFragment.class, userBonusFragmentSubcomponentFactoryProvider)
        .put(
            UserBonusConfirmationFragment.class,
            userBonusConfirmationFragmentSubcomponentFactoryProvider)
        .put(OffersFragment.class, selsaFenFragmentSubcomponentFactoryProvider)
        .put(IOCMListFragment.class, iOCMListFragmentSubcomponentFactoryProvider)
        .put(IOCMDetailsFragment.class, iOCMDetailsFragmentSubcomponentFactoryProvider)
        .put(IOCMConfirmationFragment.class, iOCMConfirmationFragmentSubcomponentFactoryProvider)
        .put(NpsBoostersFragment.class, npsBoostersFragmentSubcomponentFactoryProvider)
        .put(Pre2CartFragment.class, pre2CartFragmentSubcomponentFactoryProvider)
        .put(Pre2CartConfirmationDialogFragment.class, pre2CartConfirmationDialogFragmentSubcomponentFactoryProvider)
        .put(Pre2CartSuccessDialogFragment.class, pre2CartSuccessDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferDialogFragment.class, pegaOfferDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferErrorDialogFragment.class, pegaOfferErrorDialogFragmentSubcomponentFactoryProvider)
        .put(PegaOfferSuccessDialogFragment.class, pegaOfferSuccessDialogFragmentSubcomponentFactoryProvider)
        .put(
            SettingsNotificationsFragment.class,
            settingsNotificationsFragmentSubcomponentFactoryProvider)
        .put(SettingsContentFragment.class, settingsContentFragmentSubcomponentFactoryProvider)
        .put(SettingsFragment.class, settingsFragmentSubcomponentFactoryProvider)
        .put(SettingsSuccessFragment.class, settingsSuccessFragmentSubcomponentFactoryProvider)
        .put(SettingsFailFragment.class, settingsFailFragmentSubcomponentFactoryProvider)
        .put(ContentFragment.class, contentFragmentSubcomponentFactoryProvider)
        .put(GiftingFragment.class, giftingFragmentSubcomponentFactoryProvider)
        .put(GiftingAddFragment.class, giftingAddFragmentSubcomponentFactoryProvider)
        .put(GiftingEditFragment.class, giftingEditFragmentSubcomponentFactoryProvider)
        .put(GiftingRemoveFragment.class, giftingRemoveFragmentSubcomponentFactoryProvider)
        .put(GaltaRexFragment.class, galtaRexFragmentSubcomponentFactoryProvider)
        .put(
            SwitchAccountDialogFragment.class,
            switchAccountDialogFragmentSubcomponentFactoryProvider)
        .put(BellaToFragment.class, bellaToFragmentSubcomponentFactoryProvider)
        .put(FiveDigitsSearchFragment.class, fiveDigitsSearchFragmentSubcomponentFactoryProvider)
        .put(FiveDigitsFragment.class, fiveDigitsFragmentSubcomponentFactoryProvider)
        .put(TopUpWebViewFragment.class, topUpWebViewFragmentSubcomponentFactoryProvider)
        .put(TopUpFailFragment.class, topUpFailFragmentSubcomponentFactoryProvider)
        .put(TopUpSuccessFragment.class, topUpSuccessFragmentSubcomponentFactoryProvider)
        .put(TermsDialogFragment.class, termsDialogFragmentSubcomponentFactoryProvider)
        .put(
            PayForFriendWebViewFragment.class,
            payForFriendWebViewFragmentSubcomponentFactoryProvider)
        .put(UpdateDialogFragment.class, updateDialogFragmentSubcomponentFactoryProvider)
        .put(ScratchCardFragment.class, scratchCardFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesContainerFragment.class,
            bundlesCategoriesContainerFragmentSubcomponentFactoryProvider)
        .put(BundlesActiveFragment.class, bundlesActiveFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesListFragment.class,
            bundlesCategoriesListFragmentSubcomponentFactoryProvider)
        .put(
            BundlesCategoriesDetailsFragment.class,
            bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider)
        .put(
            MoreInfoBottomSheetFragment.class,
            moreInfoBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationRecurringSheetFragment.class,
            bundleConfirmationRecurringSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationAdhocSheetFragment.class,
            bundleConfirmationAdhocSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleDetailsSheetFragment.class,
            bundleDetailsSheetFragmentSubcomponentFactoryProvider)
        .put(BundleFailSheetFragment.class, bundleFailSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleSuccessSheetFragment.class,
            bundleSuccessSheetFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationRecurringInnerFragment.class,
            bundleConfirmationRecurringInnerFragmentSubcomponentFactoryProvider)
        .put(
            BundleConfirmationDeactivationSheetFragment.class,
            bundleConfirmationDeactivationSheetFragmentSubcomponentFactoryProvider)
        .put(GenericWebViewFragment.class, genericWebViewFragmentSubcomponentFactoryProvider)
        .put(ZalbetiaWebViewFragment.class, zalbetiaWebViewFragmentSubcomponentFactoryProvider)
        .put(GdprBlockingFragment.class, gdprBlockingFragmentSubcomponentFactoryProvider)
        .put(GdprFragment.class, gdprFragmentSubcomponentFactoryProvider)
        .put(GdprSuccessFragment.class, gdprSuccessFragmentSubcomponentFactoryProvider)
        .put(GdprFailFragment.class, gdprFailFragmentSubcomponentFactoryProvider)
        .put(PocketFragment.class, pocketFragmentSubcomponentFactoryProvider)
        .put(PocketIntroFragment.class, pocketIntroFragmentSubcomponentFactoryProvider)
        .put(
            DalriRoBottomSheetFragment.class,
            dalriRoBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketPartnersBottomSheetFragment.class,
            pocketPartnersBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketConfirmationBottomSheetFragment.class,
            pocketConfirmationBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketSuccessBottomSheetFragment.class,
            pocketSuccessBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketFailBottomSheetFragment.class,
            pocketFailBottomSheetFragmentSubcomponentFactoryProvider)
        .put(
            PocketDetailsBottomSheetFragment.class,
            pocketDetailsBottomSheetFragmentSubcomponentFactoryProvider)
        .put(PushReceiver.class, urbanAirshipReceiverSubcomponentFactoryProvider)
        .put(MyCuAppWidget.class, myCuAppWidgetSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new DispatchingAndroidInjector on every call, rereading the class-keyed map each
   * time. Callers that inject often get a fresh injector each time rather than a shared one.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The first argument holds every class-keyed factory binding. The second, keyed by class-name
    // strings, is always empty here, so a screen can be injected only if its class appears in the
    // first map. dagger.android looks up the runtime class of the object being injected, so a
    // subclass does not pick up its parent's binding.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Assigns every subcomponent factory provider. All of these fields must be set before the
   * class-keyed map is read; a provider left null would fail only when its screen is injected, not
   * at startup.
   */
  private void initialize(final ApplicationModule applicationModuleParam,
      final NetworkModule networkModuleParam, final RetrofitModule retrofitModuleParam,
      final OkHttpClientModule okHttpClientModuleParam, final CoroutineModule coroutineModuleParam,
      final AnalyticsModule analyticsModuleParam, final Application applicationParam) {
    // Every provider in this method follows one pattern: an anonymous Provider whose get() builds
    // a new factory. No provider caches its factory, so two get() calls return two distinct
    // objects. Nothing is shared, so concurrent calls need no locking.
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent.Factory get() {
        // Returns a fresh factory on each call. Any state a factory held would not carry over to
        // the next injection.
        return new SplashActivitySubcomponentFactory();
      }
    };
    // The five activity providers come first, then the fragment providers. The order only affects
    // readability, because each get() is lazy and reads no other field.
    this.homeActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent.Factory get() {
        return new HomeActivitySubcomponentFactory();
      }
    };
    this.termsActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent.Factory get() {
        return new TermsActivitySubcomponentFactory();
      }
    };
    this.termsContentActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent.Factory get() {
        return new TermsContentActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    // From here on every entry is a fragment or dialog-fragment binding. Adding a screen needs a
    // field, an assignment here, and a matching inner factory class with the same name stem.
    this.dashboardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.Factory get() {
        return new DashboardFragmentSubcomponentFactory();
      }
    };
    this.destinationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent.Factory get() {
        return new DestinationFragmentSubcomponentFactory();
      }
    };
    this.panicButtonFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent.Factory get() {
        return new PanicButtonFragmentSubcomponentFactory();
      }
    };
    // Assigned separately from bundlesFragmentSubcomponentFactoryProvider below. The two screens
    // get independent factories even though their names differ only by "Old".
    this.bundlesFragmentOldSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory get() {
        return new BundlesFragmentOldSubcomponentFactory();
      }
    };
    this.bundlesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory get() {
        return new BundlesFragmentSubcomponentFactory();
      }
    };
    this.bundleContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory get() {
        return new BundleContainerFragmentSubcomponentFactory();
      }
    };
    this.activatedBundlesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory get() {
        return new ActivatedBundlesFragmentSubcomponentFactory();
      }
    };
    // Singular "bundle" categories list. The plural "bundles" variant is assigned further down
    // with its own factory.
    this.bundleCategoriesListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory get() {
        return new BundleCategoriesListFragmentSubcomponentFactory();
      }
    };
    // Module and subcomponent names differ. InjectBundlesByCategoryFragment is served by
    // SelectedBundleCategoryFragmentSubcomponent, and the field follows the subcomponent name.
    this.selectedBundleCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.Factory get() {
        return new SelectedBundleCategoryFragmentSubcomponentFactory();
      }
    };
    // The "BB" card and the plain content card have separate subcomponents. Each screen class maps
    // to exactly one factory.
    this.contentBBCardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory get() {
        return new ContentBBCardFragmentSubcomponentFactory();
      }
    };
    this.contentCardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory get() {
        return new ContentCardFragmentSubcomponentFactory();
      }
    };
    this.bundlesConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory get() {
        return new BundlesConfirmationFragmentSubcomponentFactory();
      }
    };
    this.bundleDetailsRefillFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory get() {
        return new BundleDetailsRefillFragmentSubcomponentFactory();
      }
    };
    this.bundleDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory get() {
        return new BundleDetailsFragmentSubcomponentFactory();
      }
    };
    // This is the success screen after activating a bundle. It is distinct from
    // bundleSuccessFragmentSubcomponentFactoryProvider assigned a few entries below.
    this.activatedBundleSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory get() {
        return new ActivatedBundleSuccessFragmentSubcomponentFactory();
      }
    };
    // The generic fail screen has its own binding alongside the feature-specific fail screens
    // (bundle refill, buzzer, top-up, settings). Each fail screen class needs its own entry.
    this.failFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.Factory get() {
        return new FailFragmentSubcomponentFactory();
      }
    };
    // The general bundle success screen, separate from the activated-bundle and bundle-refill
    // success screens.
    this.bundleSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory get() {
        return new BundleSuccessFragmentSubcomponentFactory();
      }
    };
    // The not-eligible screen and its top-up variant further down are separate bindings with
    // separate factories.
    this.bundleActivationNotEligibleFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory get() {
        return new BundleActivationNotEligibleFragmentSubcomponentFactory();
      }
    };
    this.bundleActivationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory get() {
        return new BundleActivationFragmentSubcomponentFactory();
      }
    };
    this.bundleActivationByTypeFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory get() {
        return new BundleActivationByTypeFragmentSubcomponentFactory();
      }
    };
    this.bundleRefillSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory get() {
        return new BundleRefillSuccessFragmentSubcomponentFactory();
      }
    };
    this.bundleRefillFailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory get() {
        return new BundleRefillFailFragmentSubcomponentFactory();
      }
    };
    this.bundlesRefillConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory get() {
        return new BundlesRefillConfirmationFragmentSubcomponentFactory();
      }
    };
    this.bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory get() {
        return new BundleActivationNotEligibleTopUpFragmentSubcomponentFactory();
      }
    };
    // The module is InjectTopUpExtensionFragment but the subcomponent is
    // TopUpCalreTraFragmentSubcomponent. The field name follows the subcomponent.
    this.topUpCalreTraFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.Factory get() {
        return new TopUpCalreTraFragmentSubcomponentFactory();
      }
    };
    this.topUpFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.Factory get() {
        return new TopUpFragmentSubcomponentFactory();
      }
    };
    // The module is InjectTopUpOnlineFragment but the subcomponent is
    // TopUpAmountFragmentSubcomponent. Trace this binding by the subcomponent name.
    this.topUpAmountFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.Factory get() {
        return new TopUpAmountFragmentSubcomponentFactory();
      }
    };
    this.buzzerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory get() {
        return new BuzzerFragmentSubcomponentFactory();
      }
    };
    this.buzzerDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory get() {
        return new BuzzerDetailsFragmentSubcomponentFactory();
      }
    };
    this.buzzerConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory get() {
        return new BuzzerConfirmationFragmentSubcomponentFactory();
      }
    };
    this.buzzerSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory get() {
        return new BuzzerSuccessFragmentSubcomponentFactory();
      }
    };
    this.buzzerFailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory get() {
        return new BuzzerFailFragmentSubcomponentFactory();
      }
    };
    this.topUpScratchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.Factory get() {
        return new TopUpScratchFragmentSubcomponentFactory();
      }
    };
    this.topUpAnalysisFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.Factory get() {
        return new TopUpAnalysisFragmentSubcomponentFactory();
      }
    };
    this.topUpPaymentMethodFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.Factory get() {
        return new TopUpPaymentMethodFragmentSubcomponentFactory();
      }
    };
    // The generic success screen, paired with the generic fail screen above. Feature-specific
    // success screens each keep their own binding.
    this.successFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.Factory get() {
        return new SuccessFragmentSubcomponentFactory();
      }
    };
    // The module is InjectTopUpExtensionConfirmationFragment but the subcomponent is
    // TopUpCalreTraConfirmationFragmentSubcomponent. This follows the same naming split as
    // the extension screen above.
    this.topUpCalreTraConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.Factory get() {
        return new TopUpCalreTraConfirmationFragmentSubcomponentFactory();
      }
    };
    this.urbanContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.Factory get() {
        return new UrbanContainerFragmentSubcomponentFactory();
      }
    };
    this.belreLinFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory get() {
        return new BelreLinFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory get() {
        return new BelreLinOfferCategoriesFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferSubCategoriesFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory get() {
        return new BelreLinOfferSubCategoriesFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory get() {
        return new BelreLinOfferDetailsFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferByCategoryFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory get() {
        return new BelreLinOfferByCategoryFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferMapFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory get() {
        return new BelreLinOfferMapFragmentSubcomponentFactory();
      }
    };
    this.belreLinOfferCinemaFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory get() {
        return new BelreLinOfferCinemaFragmentSubcomponentFactory();
      }
    };
    // The "my codes" flow has three separate bindings: this one, the list below, and the root
    // further down. Each fragment class in the flow must keep its own entry.
    this.belreLinVelvoVioFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory get() {
        return new BelreLinVelvoVioFragmentSubcomponentFactory();
      }
    };
    this.belreLinVelvoVioListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory get() {
        return new BelreLinVelvoVioListFragmentSubcomponentFactory();
      }
    };
    this.belreLinConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory get() {
        return new BelreLinConfirmationFragmentSubcomponentFactory();
      }
    };
    this.belreLinSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory get() {
        return new BelreLinSuccessFragmentSubcomponentFactory();
      }
    };
    // The root of the "my codes" flow is assigned after the confirmation and success screens.
    // Order here has no effect, because every get() is evaluated lazily.
    this.belreLinVelvoVioRootFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory get() {
        return new BelreLinVelvoVioRootFragmentSubcomponentFactory();
      }
    };
    // The burger menu has five distinct screens (menu, list, details, content, content details),
    // each with its own factory.
    this.burgerMenuFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory get() {
        return new BurgerMenuFragmentSubcomponentFactory();
      }
    };
    this.burgerMenuListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory get() {
        return new BurgerMenuListFragmentSubcomponentFactory();
      }
    };
    this.burgerMenuDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory get() {
        return new BurgerMenuDetailsFragmentSubcomponentFactory();
      }
    };
    this.burgerMenuContentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory get() {
        return new BurgerMenuContentFragmentSubcomponentFactory();
      }
    };
    this.burgerMenuContentDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory get() {
        return new BurgerMenuContentDetailsFragmentSubcomponentFactory();
      }
    };
    this.userBonusFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.Factory get() {
        return new UserBonusFragmentSubcomponentFactory();
      }
    };
    this.userBonusConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.Factory get() {
        return new UserBonusConfirmationFragmentSubcomponentFactory();
      }
    };
    this.selsaFenFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory get() {
        return new SelsaFenFragmentSubcomponentFactory();
      }
    };
    // The field name lowercases only the first letter of IOCM, giving iOCM. The same holds for the
    // details and confirmation providers below.
    this.iOCMListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.Factory get() {
        return new IOCMListFragmentSubcomponentFactory();
      }
    };
    this.iOCMDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.Factory get() {
        return new IOCMDetailsFragmentSubcomponentFactory();
      }
    };
    this.iOCMConfirmationFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.Factory get() {
        return new IOCMConfirmationFragmentSubcomponentFactory();
      }
    };
    this.npsBoostersFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.Factory get() {
        return new NpsBoostersFragmentSubcomponentFactory();
      }
    };
    // The cart fragment and its two dialog fragments (confirmation, success) are bound separately.
    // Dialog fragments need their own entry just like plain fragments.
    this.pre2CartFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.Factory get() {
        return new Pre2CartFragmentSubcomponentFactory();
      }
    };
    this.pre2CartConfirmationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.Factory get() {
        return new Pre2CartConfirmationDialogFragmentSubcomponentFactory();
      }
    };
    this.pre2CartSuccessDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.Factory get() {
        return new Pre2CartSuccessDialogFragmentSubcomponentFactory();
      }
    };
    // The offer dialog has separate error and success dialog bindings below. All three are
    // independent dialog fragments.
    this.pegaOfferDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.Factory get() {
        return new PegaOfferDialogFragmentSubcomponentFactory();
      }
    };
    this.pegaOfferErrorDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.Factory get() {
        return new PegaOfferErrorDialogFragmentSubcomponentFactory();
      }
    };
    this.pegaOfferSuccessDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.Factory get() {
        return new PegaOfferSuccessDialogFragmentSubcomponentFactory();
      }
    };
    // Five settings screens are bound one by one, including separate success and fail screens. No
    // settings screen shares a factory with another.
    this.settingsNotificationsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory get() {
        return new SettingsNotificationsFragmentSubcomponentFactory();
      }
    };
    this.settingsContentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.Factory get() {
        return new SettingsContentFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.settingsSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.Factory get() {
        return new SettingsSuccessFragmentSubcomponentFactory();
      }
    };
    this.settingsFailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.Factory get() {
        return new SettingsFailFragmentSubcomponentFactory();
      }
    };
    this.contentFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory get() {
        return new ContentFragmentSubcomponentFactory();
      }
    };
    // The gifting flow binds its main, add, edit and remove screens separately.
    this.giftingFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.Factory get() {
        return new GiftingFragmentSubcomponentFactory();
      }
    };
    this.giftingAddFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.Factory get() {
        return new GiftingAddFragmentSubcomponentFactory();
      }
    };
    this.giftingEditFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.Factory get() {
        return new GiftingEditFragmentSubcomponentFactory();
      }
    };
    this.giftingRemoveFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.Factory get() {
        return new GiftingRemoveFragmentSubcomponentFactory();
      }
    };
    this.galtaRexFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.Factory get() {
        return new GaltaRexFragmentSubcomponentFactory();
      }
    };
    this.switchAccountDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent.Factory get() {
        return new SwitchAccountDialogFragmentSubcomponentFactory();
      }
    };
    this.bellaToFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.Factory get() {
        return new BellaToFragmentSubcomponentFactory();
      }
    };
    // The search screen is assigned before the main five-digits screen. The order carries no
    // meaning because each provider is independent.
    this.fiveDigitsSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent.Factory get() {
        return new FiveDigitsSearchFragmentSubcomponentFactory();
      }
    };
    this.fiveDigitsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.Factory get() {
        return new FiveDigitsFragmentSubcomponentFactory();
      }
    };
    // The top-up web view, fail and success screens are separate from the pay-for-friend web view
    // bound below. The two web-view fragments do not share a factory.
    this.topUpWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.Factory get() {
        return new TopUpWebViewFragmentSubcomponentFactory();
      }
    };
    this.topUpFailFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.Factory get() {
        return new TopUpFailFragmentSubcomponentFactory();
      }
    };
    this.topUpSuccessFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.Factory get() {
        return new TopUpSuccessFragmentSubcomponentFactory();
      }
    };
    this.termsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.Factory get() {
        return new TermsDialogFragmentSubcomponentFactory();
      }
    };
    this.payForFriendWebViewFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.Factory get() {
        return new PayForFriendWebViewFragmentSubcomponentFactory();
      }
    };
    this.updateDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.Factory get() {
        return new UpdateDialogFragmentSubcomponentFactory();
      }
    };
    this.scratchCardFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.Factory get() {
        return new ScratchCardFragmentSubcomponentFactory();
      }
    };
    // The module is InjectBundlesCategoriesFragment but the subcomponent is
    // BundlesCategoriesContainerFragmentSubcomponent. The field name follows the container
    // subcomponent.
    this.bundlesCategoriesContainerFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory get() {
        return new BundlesCategoriesContainerFragmentSubcomponentFactory();
      }
    };
    this.bundlesActiveFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory get() {
        return new BundlesActiveFragmentSubcomponentFactory();
      }
    };
    // Plural "bundles" categories list. It is separate from the singular bundleCategoriesList
    // binding assigned earlier, and each has its own factory class.
    this.bundlesCategoriesListFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory get() {
        return new BundlesCategoriesListFragmentSubcomponentFactory();
      }
    };
    this.bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory get() {
        return new BundlesCategoriesDetailsFragmentSubcomponentFactory();
      }
    };
    // The module is InjectTermsBottomSheetDialogFragment but the subcomponent is
    // MoreInfoBottomSheetFragmentSubcomponent. The field follows the subcomponent name, so a
    // search for "Terms" will not find this provider.
    this.moreInfoBottomSheetFragmentSubcomponentFactoryProvider = new Provider<FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.Factory>() {
      @Override
      public FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.Factory get() {
        return new MoreInfoBottomSheetFragmentSubcomponentFactory();
      }
    };
  }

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
    // The current screens read their texts and profile through these two.
    this.textProvider = DoubleCheck.provider((Provider<TextProvider>) () -> new PreferenceTextProvider(applicationParam));
    this.profileStorageManagerProvider = DoubleCheck.provider((Provider<ProfileStorageManager>) () -> new PreferenceProfileStorageManager(applicationParam));
    this.appUrbanHelperProvider = DoubleCheck.provider((Provider<app.push.UrbanHelper>) () -> new app.push.UrbanHelper(applicationParam, providesBus$app_releaseProvider.get(), profileStorageManagerProvider.get()));
    // The dispatch validator and send listener are both backed by the scoped CU storage, so they
    // see the same stored state.
    this.provideTealiumDispatchValidator$app_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTealiumDispatchValidator$app_releaseFactory.create(analyticsModuleParam, (Provider) storageManagerCUProvider));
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
    // The current HomeViewModel also takes a network session, the EIOK repository, the hybrid bill
    // tracker, the logger and the ordering cache validator, built here as the running graph builds them.
    this.homeViewModelProvider = HomeViewModel_Factory.create((Provider) commonDataManagerProvider, appUrbanHelperProvider, profileStorageManagerProvider,
        (Provider) () -> new app.session4.DefaultNetworkSession(), applicationProvider, providesBus$app_releaseProvider,
        (Provider) () -> new repository.EiokRepoImpl((app.data.manager.DataManager) (Object) commonDataManagerProvider.get(), new response.ResponseCache(), new app.data.mapper.MarketingPermissionsMapper()),
        (Provider) () -> new app.tealium.tracking.HybridBillTrackerImpl(applicationParam, new app.tealium.tracking.TealiumDataSources(provideTealium$app_releaseProvider.get())),
        (Provider) () -> new logging.DefaultLoggerMechanism(), (Provider) () -> new ordering.ProductOrderingCacheValidator(applicationParam), (Provider) commonDataManagerProvider);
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
    CuApplication_MembersInjector.injectUrbanHelper(instance, appUrbanHelperProvider.get());
    return instance;
  }

  // Creates the per-receiver subcomponent. A null receiver is rejected by checkNotNull with a
  // NullPointerException before any subcomponent is built.
  private final class UrbanAirshipReceiverSubcomponentFactory implements ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent.Factory {
    @Override
    public ReceiversModule_InjectUrbanAirshipReceiver.UrbanAirshipReceiverSubcomponent create(
        PushReceiver receiver) {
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
    private UrbanAirshipReceiverSubcomponentImpl(PushReceiver receiver) {
    }

    @Override
    public void inject(PushReceiver receiver) {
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
      // The widget now reads the app's DataManager; the cast relies on the CommonDataManager binding also being one.
      MyCuAppWidget_MembersInjector.injectDataManager(instance, (app.data.manager.DataManager) (Object) commonDataManagerProvider.get());
      // Both this line and the next call get() on storageManagerCUProvider. Whether they return
      // one shared object depends on how that provider is scoped.
      MyCuAppWidget_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      MyCuAppWidget_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketDetailsBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent {
    /**
     * The fragment passed at creation is ignored. Only the instance later passed to inject
     * receives fields, so the two may differ without any error.
     */
    private PocketDetailsBottomSheetFragmentSubcomponentImpl(
        PocketDetailsBottomSheetFragment fragment) {

    }

    /**
     * The instance returned by the helper is discarded. Injection works only by mutating the
     * fragment in place.
     */
    @Override
    public void inject(PocketDetailsBottomSheetFragment fragment) {
      injectPocketDetailsBottomSheetFragment(fragment);
    }

    /**
     * Sets only the two storage-backed fields. No view model factory and no android injector are
     * set for this fragment.
     */
    private PocketDetailsBottomSheetFragment injectPocketDetailsBottomSheetFragment(
        PocketDetailsBottomSheetFragment instance) {
      // Both fields come from the same storage provider, cast to two different types. If the
      // provided StorageManagerCU does not implement TextConstantsManagerCU or
      // ProfileStorageManagerCU, this throws ClassCastException when the fragment is injected. It
      // is not caught when the graph is built. Each field calls get() separately, so whether the
      // two fields share one instance depends on how the provider is scoped.
      PocketDetailsBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketDetailsBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketDetailsBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketDetailsBottomSheetFragment.PocketDetailsBottomSheetFragmentSubcomponent create(
        PocketDetailsBottomSheetFragment fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent exists.
      // This matters because the constructor itself never looks at its argument.
      Preconditions.checkNotNull(fragment);
      return new PocketDetailsBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketFailBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent {
    private PocketFailBottomSheetFragmentSubcomponentImpl(PocketFailBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketFailBottomSheetFragment fragment) {
      injectPocketFailBottomSheetFragment(fragment);
    }

    /**
     * Gets text constants only. Any view model factory or profile storage field on this fragment
     * stays unset after injection.
     */
    private PocketFailBottomSheetFragment injectPocketFailBottomSheetFragment(
        PocketFailBottomSheetFragment instance) {
      PocketFailBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketFailBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketFailBottomSheetFragment.PocketFailBottomSheetFragmentSubcomponent create(
        PocketFailBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketFailBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketSuccessBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent {
    private PocketSuccessBottomSheetFragmentSubcomponentImpl(
        PocketSuccessBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketSuccessBottomSheetFragment fragment) {
      injectPocketSuccessBottomSheetFragment(fragment);
    }

    private PocketSuccessBottomSheetFragment injectPocketSuccessBottomSheetFragment(
        PocketSuccessBottomSheetFragment instance) {
      // The factory is injected first, then the storage-backed fields. Each field comes from a
      // fresh get() call on its provider.
      PocketSuccessBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketSuccessBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketSuccessBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketSuccessBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketSuccessBottomSheetFragment.PocketSuccessBottomSheetFragmentSubcomponent create(
        PocketSuccessBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketSuccessBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketConfirmationBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent {
    private PocketConfirmationBottomSheetFragmentSubcomponentImpl(
        PocketConfirmationBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketConfirmationBottomSheetFragment fragment) {
      injectPocketConfirmationBottomSheetFragment(fragment);
    }

    private PocketConfirmationBottomSheetFragment injectPocketConfirmationBottomSheetFragment(
        PocketConfirmationBottomSheetFragment instance) {
      // Takes a view model factory and text constants, but no profile storage.
      PocketConfirmationBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketConfirmationBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketConfirmationBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketConfirmationBottomSheetFragment.PocketConfirmationBottomSheetFragmentSubcomponent create(
        PocketConfirmationBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketConfirmationBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketPartnersBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent {
    private PocketPartnersBottomSheetFragmentSubcomponentImpl(
        PocketPartnersBottomSheetFragment fragment) {

    }

    @Override
    public void inject(PocketPartnersBottomSheetFragment fragment) {
      injectPocketPartnersBottomSheetFragment(fragment);
    }

    private PocketPartnersBottomSheetFragment injectPocketPartnersBottomSheetFragment(
        PocketPartnersBottomSheetFragment instance) {
      // Gets all three fields: view model factory, text constants and profile storage.
      PocketPartnersBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      PocketPartnersBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      PocketPartnersBottomSheetFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketPartnersBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketPartnersBottomSheetFragment.PocketPartnersBottomSheetFragmentSubcomponent create(
        PocketPartnersBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketPartnersBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class DalriRoBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent {
    private DalriRoBottomSheetFragmentSubcomponentImpl(
        DalriRoBottomSheetFragment fragment) {

    }

    @Override
    public void inject(DalriRoBottomSheetFragment fragment) {
      injectDalriRoBottomSheetFragment(fragment);
    }

    private DalriRoBottomSheetFragment injectDalriRoBottomSheetFragment(
        DalriRoBottomSheetFragment instance) {
      // Same pair of fields as the confirmation sheet; profile storage is not set.
      DalriRoBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      DalriRoBottomSheetFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class DalriRoBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectDalriRoBottomSheetFragment.DalriRoBottomSheetFragmentSubcomponent create(
        DalriRoBottomSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DalriRoBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketIntroFragmentSubcomponentImpl implements FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent {
    private PocketIntroFragmentSubcomponentImpl(PocketIntroFragment fragment) {

    }

    @Override
    public void inject(PocketIntroFragment fragment) {
      injectPocketIntroFragment(fragment);
    }

    /**
     * The android injector must be set first. It belongs to DaggerFragment, so the superclass
     * member goes in before the BaseFragment fields that build on it. Reordering would let
     * BaseFragment code see the injector as unset.
     */
    private PocketIntroFragment injectPocketIntroFragment(PocketIntroFragment instance) {
      // The dispatching injector comes from the application component. That means fragments nested
      // under this one resolve their injectors against the same graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // These are BaseFragment fields, set through BaseFragment's injector rather than one
      // specific to this fragment. Every BaseFragment subclass below gets the same two values the
      // same way.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketIntroFragmentSubcomponentFactory implements FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketIntroFragment.PocketIntroFragmentSubcomponent create(PocketIntroFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketIntroFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PocketFragmentSubcomponentImpl implements FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent {
    private PocketFragmentSubcomponentImpl(PocketFragment fragment) {

    }

    @Override
    public void inject(PocketFragment fragment) {
      injectPocketFragment(fragment);
    }

    /**
     * Same three steps and order as the intro fragment: android injector first, then view model
     * factory, then text constants.
     */
    private PocketFragment injectPocketFragment(PocketFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PocketFragmentSubcomponentFactory implements FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPocketFragment.PocketFragmentSubcomponent create(PocketFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PocketFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprFailFragmentSubcomponentImpl implements FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent {
    private GdprFailFragmentSubcomponentImpl(GdprFailFragment fragment) {

    }

    @Override
    public void inject(GdprFailFragment fragment) {
      injectGdprFailFragment(fragment);
    }

    /**
     * Same injection sequence as the other BaseFragment subclasses; none of them receives profile
     * storage.
     */
    private GdprFailFragment injectGdprFailFragment(GdprFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprFailFragmentSubcomponentFactory implements FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprFailFragment.GdprFailFragmentSubcomponent create(GdprFailFragment fragment) {
      // A null fragment is rejected here, because the constructor called next never checks its
      // argument.
      Preconditions.checkNotNull(fragment);
      return new GdprFailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent {
    private GdprSuccessFragmentSubcomponentImpl(GdprSuccessFragment fragment) {

    }

    @Override
    public void inject(GdprSuccessFragment fragment) {
      injectGdprSuccessFragment(fragment);
    }

    private GdprSuccessFragment injectGdprSuccessFragment(GdprSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprSuccessFragment.GdprSuccessFragmentSubcomponent create(GdprSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprFragmentSubcomponentImpl implements FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent {
    private GdprFragmentSubcomponentImpl(GdprFragment fragment) {

    }

    @Override
    public void inject(GdprFragment fragment) {
      injectGdprFragment(fragment);
    }

    /**
     * Same sequence: the DaggerFragment member comes first, then the two BaseFragment fields.
     */
    private GdprFragment injectGdprFragment(GdprFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class GdprFragmentSubcomponentFactory implements FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprFragment.GdprFragmentSubcomponent create(GdprFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GdprFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GdprBlockingFragmentSubcomponentImpl implements FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent {
    private GdprBlockingFragmentSubcomponentImpl(GdprBlockingFragment fragment) {

    }

    @Override
    public void inject(GdprBlockingFragment fragment) {
      injectGdprBlockingFragment(fragment);
    }

    /**
     * Same sequence as the other Gdpr fragments: android injector, then view model factory, then
     * text constants.
     */
    private GdprBlockingFragment injectGdprBlockingFragment(GdprBlockingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Non-static, so each factory and the subcomponents it creates read the enclosing component's
   * providers directly.
   */
  private final class GdprBlockingFragmentSubcomponentFactory implements FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGdprBlockingFragment.GdprBlockingFragmentSubcomponent create(
        GdprBlockingFragment fragment) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever built for
      // null.
      Preconditions.checkNotNull(fragment);
      return new GdprBlockingFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenericWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent create(
        GenericWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class GenericWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectGenericWebViewFragment.GenericWebViewFragmentSubcomponent {
    /**
     * The fragment argument is not stored: the subcomponent keeps no state, and everything it
     * injects comes from the outer providers.
     */
    private GenericWebViewFragmentSubcomponentImpl(GenericWebViewFragment fragment) {
    }

    /**
     * Shared by GenericWebViewFragment and ZalbetiaWebViewFragment: android injector, view-model
     * factory, then two storage-manager fields, all through the BaseStackableDialogFragment
     * injectors.
     */
    private GenericWebViewFragment injectGenericWebViewFragment(GenericWebViewFragment instance) {
      // The android injector is set before the base-class fields, so DaggerDialogFragment's member
      // is in place before the BaseStackableDialogFragment fields.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      // This is a second, separate get() on the same provider as the line above; the two fields
      // hold one shared object only if that provider returns a cached instance.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    /**
     * Fills the fields of an existing fragment and returns nothing; the fragment itself is never
     * created here.
     */
    @Override
    public void inject(GenericWebViewFragment fragment) {
      injectGenericWebViewFragment(fragment);
    }
  }

  /**
   * The recurring confirmation sheet is bound through the module named
   * InjectBundleDetailsRecurringBottomSheetFragment, so searching by fragment name alone will not
   * find its binding.
   */
  private final class BundleConfirmationRecurringSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent create(
        BundleConfirmationRecurringSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationRecurringSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationRecurringSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsRecurringBottomSheetFragment.BundleConfirmationRecurringSheetFragmentSubcomponent {
    private BundleConfirmationRecurringSheetFragmentSubcomponentImpl(
        BundleConfirmationRecurringSheetFragment fragment) {
    }

    /**
     * Same four fields, in the same order, as the other bottom sheets: event bus, view-model
     * factory, text constants, profile storage.
     */
    private BundleConfirmationRecurringSheetFragment injectBundleConfirmationRecurringSheetFragment(
        BundleConfirmationRecurringSheetFragment instance) {
      // Bottom-sheet fragments get the event bus but no android injector, so they cannot inject
      // child fragments through this component.
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      // This is a separate get() from the text-constant call above; both fields hold the same
      // object only if the provider caches it.
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationRecurringSheetFragment fragment) {
      injectBundleConfirmationRecurringSheetFragment(fragment);
    }
  }

  private final class ZalbetiaWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent create(
        ZalbetiaWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ZalbetiaWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ZalbetiaWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectZalbetiaWebViewFragment.ZalbetiaWebViewFragmentSubcomponent {
    private ZalbetiaWebViewFragmentSubcomponentImpl(ZalbetiaWebViewFragment fragment) {
    }

    /**
     * Injects the same four stackable-dialog fields as GenericWebViewFragment, in the same order.
     */
    private ZalbetiaWebViewFragment injectZalbetiaWebViewFragment(ZalbetiaWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(ZalbetiaWebViewFragment fragment) {
      injectZalbetiaWebViewFragment(fragment);
    }
  }

  private final class BundleDetailsSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent create(
        BundleDetailsSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleDetailsSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleDetailsSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsSheetFragment.BundleDetailsSheetFragmentSubcomponent {
    private BundleDetailsSheetFragmentSubcomponentImpl(BundleDetailsSheetFragment fragment) {
    }

    /**
     * Injects through BaseBottomSheetDialogFragment_MembersInjector only; any field declared on
     * BundleDetailsSheetFragment itself is left unset.
     */
    private BundleDetailsSheetFragment injectBundleDetailsSheetFragment(
        BundleDetailsSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleDetailsSheetFragment fragment) {
      injectBundleDetailsSheetFragment(fragment);
    }
  }

  private final class BundleSuccessSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent create(
        BundleSuccessSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleSuccessSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleSuccessSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleSuccessSheetFragment.BundleSuccessSheetFragmentSubcomponent {
    private BundleSuccessSheetFragmentSubcomponentImpl(BundleSuccessSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with each provider read again for
     * every fragment.
     */
    private BundleSuccessSheetFragment injectBundleSuccessSheetFragment(
        BundleSuccessSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleSuccessSheetFragment fragment) {
      injectBundleSuccessSheetFragment(fragment);
    }
  }

  private final class BundleFailSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent create(
        BundleFailSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleFailSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleFailSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleFailSheetFragment.BundleFailSheetFragmentSubcomponent {
    private BundleFailSheetFragmentSubcomponentImpl(BundleFailSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, the same set as the success sheet.
     */
    private BundleFailSheetFragment injectBundleFailSheetFragment(BundleFailSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleFailSheetFragment fragment) {
      injectBundleFailSheetFragment(fragment);
    }
  }

  /**
   * The deactivation sheet is bound through the module named
   * InjectBundleDeactivationSheetFragment, whose name differs from the fragment class.
   */
  private final class BundleConfirmationDeactivationSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent create(
        BundleConfirmationDeactivationSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationDeactivationSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationDeactivationSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDeactivationSheetFragment.BundleConfirmationDeactivationSheetFragmentSubcomponent {
    private BundleConfirmationDeactivationSheetFragmentSubcomponentImpl(
        BundleConfirmationDeactivationSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with the same order as the other
     * sheets.
     */
    private BundleConfirmationDeactivationSheetFragment injectBundleConfirmationDeactivationSheetFragment(
        BundleConfirmationDeactivationSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationDeactivationSheetFragment fragment) {
      injectBundleConfirmationDeactivationSheetFragment(fragment);
    }
  }

  /**
   * The adhoc confirmation sheet is bound through the module named
   * InjectBundleDetailsAdhocBottomSheetFragment, not by its own class name.
   */
  private final class BundleConfirmationAdhocSheetFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent create(
        BundleConfirmationAdhocSheetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationAdhocSheetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundleConfirmationAdhocSheetFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsAdhocBottomSheetFragment.BundleConfirmationAdhocSheetFragmentSubcomponent {
    private BundleConfirmationAdhocSheetFragmentSubcomponentImpl(
        BundleConfirmationAdhocSheetFragment fragment) {
    }

    /**
     * Injects only the BaseBottomSheetDialogFragment fields, with the same order as the other
     * sheets.
     */
    private BundleConfirmationAdhocSheetFragment injectBundleConfirmationAdhocSheetFragment(
        BundleConfirmationAdhocSheetFragment instance) {
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationAdhocSheetFragment fragment) {
      injectBundleConfirmationAdhocSheetFragment(fragment);
    }
  }

  private final class BundleConfirmationRecurringInnerFragmentSubcomponentFactory implements FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent create(
        BundleConfirmationRecurringInnerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundleConfirmationRecurringInnerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state; each inject call reads all three outer providers again.
   */
  private final class BundleConfirmationRecurringInnerFragmentSubcomponentImpl implements FragmentsModule_InjectBundleConfirmationRecurringInnerFragment.BundleConfirmationRecurringInnerFragmentSubcomponent {
    private BundleConfirmationRecurringInnerFragmentSubcomponentImpl(
        BundleConfirmationRecurringInnerFragment fragment) {
    }

    private BundleConfirmationRecurringInnerFragment injectBundleConfirmationRecurringInnerFragment(
        BundleConfirmationRecurringInnerFragment instance) {
      // This fragment extends the DaggerFragment family, not the dialog one, so it receives
      // DaggerFragment's android injector, not DaggerDialogFragment's.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      // Unlike the sheet fragments, this one receives the storage manager once, through the
      // BaseFragment injector under the name textConstantsManagerCU, and has no profile storage
      // field.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      // The event bus goes in last because it is a field of this fragment's own class; the
      // DaggerFragment and BaseFragment members are set first, so all supertype fields are ready
      // before the subclass field.
      BundleConfirmationRecurringInnerFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      return instance;
    }

    @Override
    public void inject(BundleConfirmationRecurringInnerFragment fragment) {
      injectBundleConfirmationRecurringInnerFragment(fragment);
    }
  }

  /**
   * MoreInfoBottomSheetFragment is bound through the module named
   * InjectTermsBottomSheetDialogFragment, so the names of module and fragment do not match.
   *
   * Injects only the bottom-sheet base class members. Unlike the fragment and dialog
   * subcomponents, it sets no AndroidInjector, so children of this sheet cannot be injected
   * through it.
   */
  private final class MoreInfoBottomSheetFragmentSubcomponentImpl implements FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent {
    private MoreInfoBottomSheetFragmentSubcomponentImpl(MoreInfoBottomSheetFragment fragment) {
    }

    /**
     * Delegates and ignores the returned reference; the fragment is filled in place.
     */
    @Override
    public void inject(MoreInfoBottomSheetFragment fragment) {
      injectMoreInfoBottomSheetFragment(fragment);
    }

    /**
     * Fills superclass members in a fixed order and returns the same instance so the call can be
     * chained.
     */
    private MoreInfoBottomSheetFragment injectMoreInfoBottomSheetFragment(MoreInfoBottomSheetFragment instance) {
      // The event bus is passed straight through with no null check here. A null bus from the
      // provider would only surface when the fragment uses it.
      BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // This cast and the one below apply to the same provider's output, so both interfaces must
      // be satisfied by one object.
      BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment instance. The fragment argument is required even
   * though the subcomponent keeps no reference to it.
   */
  private final class MoreInfoBottomSheetFragmentSubcomponentFactory implements FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTermsBottomSheetDialogFragment.MoreInfoBottomSheetFragmentSubcomponent create(MoreInfoBottomSheetFragment fragment) {
      // Fails fast with NullPointerException, so a null fragment never reaches inject.
      Preconditions.checkNotNull(fragment);
      return new MoreInfoBottomSheetFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Container, list and details fragments share the same three-step injection through the
   * BaseFragment members.
   */
  private final class BundlesCategoriesDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent {
    private BundlesCategoriesDetailsFragmentSubcomponentImpl(BundlesCategoriesDetailsFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesDetailsFragment fragment) {
      injectBundlesCategoriesDetailsFragment(fragment);
    }

    /**
     * The order runs from superclass to subclass: DaggerFragment, then BaseFragment, then the
     * fragment's own fields, so a subclass never sees its base fields unset during injection.
     */
    private BundlesCategoriesDetailsFragment injectBundlesCategoriesDetailsFragment(BundlesCategoriesDetailsFragment instance) {
      // Setting the dispatching injector on a DaggerFragment lets child fragments find an injector
      // through their parent. Without it, injecting a child fragment fails at runtime.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent create(
        BundlesCategoriesDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundlesCategoriesListFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent {
    private BundlesCategoriesListFragmentSubcomponentImpl(BundlesCategoriesListFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesListFragment fragment) {
      injectBundlesCategoriesListFragment(fragment);
    }

    private BundlesCategoriesListFragment injectBundlesCategoriesListFragment(BundlesCategoriesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesListFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent create(
        BundlesCategoriesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same as the other BaseFragment subcomponents, plus the fragment's own ProfileStorageManagerCU
   * field.
   */
  private final class BundlesActiveFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent {
    private BundlesActiveFragmentSubcomponentImpl(BundlesActiveFragment fragment) {


    }

    @Override
    public void inject(BundlesActiveFragment fragment) {
      injectBundlesActiveFragment(fragment);
    }

    /**
     * The BaseFragment members come first; the fragment's own profile storage field follows from a
     * separate get() call.
     */
    private BundlesActiveFragment injectBundlesActiveFragment(BundlesActiveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Cast from the same storage provider, so it needs the same multi-interface object as the
      // text constants slot above.
      BundlesActiveFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesActiveFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent create(BundlesActiveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesActiveFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BundlesCategoriesContainerFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent {
    private BundlesCategoriesContainerFragmentSubcomponentImpl(BundlesCategoriesContainerFragment fragment) {


    }

    @Override
    public void inject(BundlesCategoriesContainerFragment fragment) {
      injectBundlesCategoriesContainerFragment(fragment);
    }

    private BundlesCategoriesContainerFragment injectBundlesCategoriesContainerFragment(
        BundlesCategoriesContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesCategoriesContainerFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent create(
        BundlesCategoriesContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BundlesCategoriesContainerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Scratch-card injection is the stackable dialog set plus a Connectivity dependency, the only
   * use of connectivityProvider shown here.
   */
  private final class ScratchCardFragmentSubcomponentImpl implements FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent {
    private ScratchCardFragmentSubcomponentImpl(ScratchCardFragment fragment) {


    }

    @Override
    public void inject(ScratchCardFragment fragment) {
      injectScratchCardFragment(fragment);
    }

    /**
     * DaggerDialogFragment members first, then BaseStackableDialogFragment, then
     * ScratchCardFragment's own Connectivity field.
     */
    private ScratchCardFragment injectScratchCardFragment(ScratchCardFragment instance) {
      // Dialog fragments use the DaggerDialogFragment injector variant rather than the
      // DaggerFragment one used by the plain fragments above.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // The fragment's own field is set last, after all stackable dialog base members are in
      // place.
      ScratchCardFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class ScratchCardFragmentSubcomponentFactory implements FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectScratchCardFragment.ScratchCardFragmentSubcomponent create(ScratchCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScratchCardFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The update dialog receives no ProfileStorageManagerCU or event bus, only the view model
   * factory and text constants.
   */
  private final class UpdateDialogFragmentSubcomponentImpl implements FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent {
    private UpdateDialogFragmentSubcomponentImpl(UpdateDialogFragment fragment) {


    }

    @Override
    public void inject(UpdateDialogFragment fragment) {
      injectUpdateDialogFragment(fragment);
    }

    /**
     * Uses UpdateDialogFragment's own injector methods for the factory and text constants rather
     * than the BaseStackableDialogFragment ones.
     */
    private UpdateDialogFragment injectUpdateDialogFragment(UpdateDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Typed as the generic ViewModelProvider.Factory, so any factory from the provider fits this
      // slot.
      UpdateDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      UpdateDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class UpdateDialogFragmentSubcomponentFactory implements FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUpdateDialogFragment.UpdateDialogFragmentSubcomponent create(UpdateDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UpdateDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Receives exactly the stackable dialog base set, with no members of its own.
   */
  private final class PayForFriendWebViewFragmentSubcomponentImpl implements FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent {
    private PayForFriendWebViewFragmentSubcomponentImpl(PayForFriendWebViewFragment fragment) {


    }

    @Override
    public void inject(PayForFriendWebViewFragment fragment) {
      injectPayForFriendWebViewFragment(fragment);
    }

    private PayForFriendWebViewFragment injectPayForFriendWebViewFragment(PayForFriendWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PayForFriendWebViewFragmentSubcomponentFactory implements FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPayForFriendWebViewFragment.PayForFriendWebViewFragmentSubcomponent create(
        PayForFriendWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PayForFriendWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The terms dialog gets its ProfileStorageManagerCU twice: once for the base class field and
   * once for its own field.
   */
  private final class TermsDialogFragmentSubcomponentImpl implements FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent {
    private TermsDialogFragmentSubcomponentImpl(TermsDialogFragment fragment) {


    }

    @Override
    public void inject(TermsDialogFragment fragment) {
      injectTermsDialogFragment(fragment);
    }

    /**
     * The two profile storage fields are filled from separate get() calls. They refer to the same
     * object only if the provider returns the same instance each time.
     */
    private TermsDialogFragment injectTermsDialogFragment(TermsDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // Set after the base field, so the subclass field is written last.
      TermsDialogFragment_MembersInjector.injectProfileStorageManager(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TermsDialogFragmentSubcomponentFactory implements FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTermsDialogFragment.TermsDialogFragmentSubcomponent create(TermsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermsDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Adds the fragment's own profile storage field and event bus on top of the stackable dialog
   * base set.
   */
  private final class TopUpSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent {
    private TopUpSuccessFragmentSubcomponentImpl(TopUpSuccessFragment fragment) {


    }

    @Override
    public void inject(TopUpSuccessFragment fragment) {
      injectTopUpSuccessFragment(fragment);
    }

    /**
     * Base members first, then the success fragment's profile storage and event bus fields.
     */
    private TopUpSuccessFragment injectTopUpSuccessFragment(TopUpSuccessFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // This is a separate get() from the base class slot above, so both fields share an instance
      // only if the provider is scoped.
      TopUpSuccessFragment_MembersInjector.injectProfileStorageManager(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // The bus comes from the same provider that the bottom sheet uses, so both post and receive
      // on whatever bus that provider yields.
      TopUpSuccessFragment_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      return instance;
    }
  }

  private final class TopUpSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpSuccessFragment.TopUpSuccessFragmentSubcomponent create(TopUpSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Follows the same pattern of one subcomponent per fragment instance; inject delegates to its
   * own member-filling method.
   *
   * Injects TopUpFailFragment as a stackable dialog, plus one field of its own.
   */
  private final class TopUpFailFragmentSubcomponentImpl implements FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent {
    private TopUpFailFragmentSubcomponentImpl(TopUpFailFragment fragment) {


    }

    @Override
    public void inject(TopUpFailFragment fragment) {
      injectTopUpFailFragment(fragment);
    }

    private TopUpFailFragment injectTopUpFailFragment(TopUpFailFragment instance) {
      // Uses the dialog-fragment injector, which matches a DaggerDialogFragment base. It and
      // DaggerFragment_MembersInjector are not interchangeable.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The same StorageManagerCU provider is cast once more, this time to
      // ProfileStorageManagerCU. One provided object therefore has to serve both text constants
      // and profile storage.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Runs after the base-class injection, so the subclass field is set last. Both this field
      // and the base profile field are filled from the same provider.
      TopUpFailFragment_MembersInjector.injectProfileStorageManager(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the per-fragment subcomponent for FiveDigitsFragment. Every factory below follows the
   * same pattern for its own fragment type.
   */
  private final class FiveDigitsFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent create(
        FiveDigitsFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is
      // created.
      Preconditions.checkNotNull(fragment);
      return new FiveDigitsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Keeps no state. The constructor drops the fragment, and inject works on whatever instance it
   * is handed.
   */
  private final class FiveDigitsFragmentSubcomponentImpl
      implements FragmentsModule_InjectFiveDigitsFragment.FiveDigitsFragmentSubcomponent {
    private FiveDigitsFragmentSubcomponentImpl(FiveDigitsFragment fragment) {}

    @Override
    public void inject(FiveDigitsFragment fiveDigitsFragment) {
      injectFiveDigitsFragment(fiveDigitsFragment);
    }

    /**
     * Fills base-class fields and returns the same instance. Nothing is injected that is specific
     * to FiveDigitsFragment itself.
     */
    private FiveDigitsFragment injectFiveDigitsFragment(
        FiveDigitsFragment instance) {
      // Gives the fragment a dispatching injector, so fragments it hosts can be injected the same
      // way.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Every screen's view models come from this one factory type. DaggerViewModelFactory has to
      // stay a ViewModelProvider.Factory for this cast to hold.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      // The provider is typed StorageManagerCU but is read here as TextConstantsManagerCU. The
      // object it yields must also implement that interface, or this line throws a
      // ClassCastException.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for TopUpFailFragment.
   */
  private final class TopUpFailFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpFailFragment.TopUpFailFragmentSubcomponent create(
        TopUpFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpFailFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Builds the subcomponent for GaltaRexFragment.
   */
  private final class GaltaRexFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent create(
        GaltaRexFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GaltaRexFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GaltaRexFragment with only the plain-fragment base members.
   */
  private final class GaltaRexFragmentSubcomponentImpl
      implements FragmentsModule_InjectGaltaRexFragment.GaltaRexFragmentSubcomponent {
    private GaltaRexFragmentSubcomponentImpl(GaltaRexFragment fragment) {}

    @Override
    public void inject(GaltaRexFragment galtaRexFragment) {
      injectGaltaRexFragment(galtaRexFragment);
    }

    private GaltaRexFragment injectGaltaRexFragment(GaltaRexFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for BellaToFragment.
   */
  private final class BellaToFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent create(
        BellaToFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BellaToFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects the base-fragment members, then the two storage fields that BellaToFragment
   * adds.
   */
  private final class BellaToFragmentSubcomponentImpl
      implements FragmentsModule_InjectBellaToFragment.BellaToFragmentSubcomponent {
    private BellaToFragmentSubcomponentImpl(BellaToFragment fragment) {}

    @Override
    public void inject(BellaToFragment bellaToFragment) {
      injectBellaToFragment(bellaToFragment);
    }

    private BellaToFragment injectBellaToFragment(BellaToFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The DXL provider's object is cast to WifiStorageManagerDXL. It must implement that
      // interface, or injection throws a ClassCastException.
      BellaToFragment_MembersInjector.injectStorageManagerDXL(
          instance,
          (WifiStorageManagerDXL) DaggerApplicationComponent.this.storageManagerDXLProvider.get());
      // The profile field is filled from the CU provider, not the DXL one. The fragment therefore
      // holds storage objects from two different providers.
      BellaToFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for SwitchAccountDialogFragment.
   */
  private final class SwitchAccountDialogFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent
              .Factory {
    @Override
    public
        FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent
        create(SwitchAccountDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SwitchAccountDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Fills every field through SwitchAccountDialogFragment's own members injector rather than the
   * stackable-dialog base injector. It is the only fragment here that receives Connectivity and
   * the EventBus.
   */
  private final class SwitchAccountDialogFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectSwitchAccountDialogFragment.SwitchAccountDialogFragmentSubcomponent {
    private SwitchAccountDialogFragmentSubcomponentImpl(SwitchAccountDialogFragment fragment) {}

    @Override
    public void inject(SwitchAccountDialogFragment switchAccountDialogFragment) {
      injectSwitchAccountDialogFragment(switchAccountDialogFragment);
    }

    private SwitchAccountDialogFragment injectSwitchAccountDialogFragment(
        SwitchAccountDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SwitchAccountDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      SwitchAccountDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      SwitchAccountDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // The cast is to the provider's own type, so it cannot fail.
      SwitchAccountDialogFragment_MembersInjector.injectConnectivity(
          instance, DaggerApplicationComponent.this.connectivityProvider.get());
      // The EventBus is passed uncast because its provider is already typed EventBus.
      SwitchAccountDialogFragment_MembersInjector.injectEventBus(
          instance, DaggerApplicationComponent.this.providesBus$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for TopUpWebViewFragment.
   */
  private final class TopUpWebViewFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent create(
        TopUpWebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpWebViewFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects TopUpWebViewFragment with the same three stackable-dialog members as
   * TopUpFailFragment, with no fields of its own.
   */
  private final class TopUpWebViewFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectTopUpWebViewFragment.TopUpWebViewFragmentSubcomponent {
    private TopUpWebViewFragmentSubcomponentImpl(TopUpWebViewFragment fragment) {}

    @Override
    public void inject(TopUpWebViewFragment topUpWebViewFragment) {
      injectTopUpWebViewFragment(topUpWebViewFragment);
    }

    private TopUpWebViewFragment injectTopUpWebViewFragment(TopUpWebViewFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance,
          (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingFragment.
   */
  private final class GiftingFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent create(
        GiftingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingFragment with only the plain-fragment base members.
   */
  private final class GiftingFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingFragment.GiftingFragmentSubcomponent {
    private GiftingFragmentSubcomponentImpl(GiftingFragment fragment) {}

    @Override
    public void inject(GiftingFragment giftingFragment) {
      injectGiftingFragment(giftingFragment);
    }

    private GiftingFragment injectGiftingFragment(GiftingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingAddFragment.
   */
  private final class GiftingAddFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent create(
        GiftingAddFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingAddFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingAddFragment with only the plain-fragment base members.
   */
  private final class GiftingAddFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingAddFragment.GiftingAddFragmentSubcomponent {
    private GiftingAddFragmentSubcomponentImpl(GiftingAddFragment fragment) {}

    @Override
    public void inject(GiftingAddFragment giftingAddFragment) {
      injectGiftingAddFragment(giftingAddFragment);
    }

    private GiftingAddFragment injectGiftingAddFragment(GiftingAddFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingEditFragment.
   */
  private final class GiftingEditFragmentSubcomponentFactory
      implements FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent create(
        GiftingEditFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingEditFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingEditFragment with only the plain-fragment base members.
   */
  private final class GiftingEditFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingEditFragment.GiftingEditFragmentSubcomponent {
    private GiftingEditFragmentSubcomponentImpl(GiftingEditFragment fragment) {}

    @Override
    public void inject(GiftingEditFragment giftingEditFragment) {
      injectGiftingEditFragment(giftingEditFragment);
    }

    private GiftingEditFragment injectGiftingEditFragment(GiftingEditFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for GiftingRemoveFragment.
   */
  private final class GiftingRemoveFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent create(
        GiftingRemoveFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GiftingRemoveFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects GiftingRemoveFragment with only the plain-fragment base members.
   */
  private final class GiftingRemoveFragmentSubcomponentImpl
      implements FragmentsModule_InjectGiftingRemoveFragment.GiftingRemoveFragmentSubcomponent {
    private GiftingRemoveFragmentSubcomponentImpl(GiftingRemoveFragment fragment) {}

    @Override
    public void inject(GiftingRemoveFragment giftingRemoveFragment) {
      injectGiftingRemoveFragment(giftingRemoveFragment);
    }

    private GiftingRemoveFragment injectGiftingRemoveFragment(
        GiftingRemoveFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for FiveDigitsSearchFragment.
   */
  private final class FiveDigitsSearchFragmentSubcomponentFactory
      implements
          FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent
              .Factory {
    @Override
    public
        FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent
        create(FiveDigitsSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FiveDigitsSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects FiveDigitsSearchFragment with only the plain-fragment base members, like
   * FiveDigitsFragment.
   */
  private final class FiveDigitsSearchFragmentSubcomponentImpl
      implements
          FragmentsModule_InjectFiveDigitsSearchFragment.FiveDigitsSearchFragmentSubcomponent {
    private FiveDigitsSearchFragmentSubcomponentImpl(FiveDigitsSearchFragment fragment) {}

    @Override
    public void inject(FiveDigitsSearchFragment fiveDigitsSearchFragment) {
      injectFiveDigitsSearchFragment(fiveDigitsSearchFragment);
    }

    private FiveDigitsSearchFragment injectFiveDigitsSearchFragment(
        FiveDigitsSearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance,
          (ViewModelProvider.Factory)
              DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance,
          (TextConstantsManagerCU)
              DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ContentFragment. Inner classes are non-static so they can read the outer
   * providers when inject runs rather than when they are built.
   */
  private final class ContentFragmentSubcomponentImpl implements FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent {
    private ContentFragmentSubcomponentImpl(ContentFragment contentFragment) {


    }

    @Override
    public void inject(ContentFragment contentFragment) {
        injectContentFragment(contentFragment);
    }

    /**
     * Fields are set from supertype to subtype: the DaggerFragment injector first, then
     * BaseFragment members, then any subclass members. This matches the order in which member
     * injection runs across a class hierarchy.
     */
    private ContentFragment injectContentFragment(ContentFragment instance) {
        // The fragment receives the outer component's dispatching injector so its own children
        // can be injected through the same component.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // Each get() call happens at injection time. Fragments injected later see whatever the
        // provider returns then, not a value captured when the subcomponent was created.
        ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory that builds the ContentFragment subcomponent.
   */
  private final class ContentFragmentSubcomponentFactory implements FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectContentFragment.ContentFragmentSubcomponent create(ContentFragment fragment) {
        // A null fragment stops here with a NullPointerException, so a subcomponent is never
        // built for null.
        Preconditions.checkNotNull(fragment);
        return new ContentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFailFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent {
    private SettingsFailFragmentSubcomponentImpl(SettingsFailFragment settingsFailFragment) {


    }

    @Override
    public void inject(SettingsFailFragment settingsFailFragment) {
        injectSettingsFailFragment(settingsFailFragment);
    }

    /**
     * Same three base fields as ContentFragment. SettingsFailFragment adds no members of its
     * own.
     */
    private SettingsFailFragment injectSettingsFailFragment(SettingsFailFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  private final class SettingsFailFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSettingsFailFragment.SettingsFailFragmentSubcomponent create(SettingsFailFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent {
    private SettingsSuccessFragmentSubcomponentImpl(SettingsSuccessFragment settingsSuccessFragment) {


    }

    @Override
    public void inject(SettingsSuccessFragment settingsSuccessFragment) {
        injectSettingsSuccessFragment(settingsSuccessFragment);
    }

    /**
     * Same three base fields as ContentFragment. SettingsSuccessFragment adds no members of
     * its own.
     */
    private SettingsSuccessFragment injectSettingsSuccessFragment(SettingsSuccessFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  private final class SettingsSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSettingsSuccessFragment.SettingsSuccessFragmentSubcomponent create(SettingsSuccessFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment settingsFragment) {


    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
        injectSettingsFragment(settingsFragment);
    }

    /**
     * SettingsFragment takes the storage manager twice. Once it is set through BaseFragment as
     * the text constants manager, and once through its own profile field.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
        // This runs after the BaseFragment fields so the subclass field is set last, following
        // the supertype-first order.
        SettingsFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsContentFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent {
    private SettingsContentFragmentSubcomponentImpl(SettingsContentFragment settingsContentFragment) {


    }

    @Override
    public void inject(SettingsContentFragment settingsContentFragment) {
        injectSettingsContentFragment(settingsContentFragment);
    }

    /**
     * Same layout as SettingsFragment: base fields first, then its own profile storage manager
     * from the same provider.
     */
    private SettingsContentFragment injectSettingsContentFragment(SettingsContentFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
        SettingsContentFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class SettingsContentFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSettingsContentFragment.SettingsContentFragmentSubcomponent create(SettingsContentFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsContentFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsNotificationsFragmentSubcomponentImpl implements FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent {
    private SettingsNotificationsFragmentSubcomponentImpl(SettingsNotificationsFragment settingsNotificationsFragment) {


    }

    @Override
    public void inject(SettingsNotificationsFragment settingsNotificationsFragment) {
        injectSettingsNotificationsFragment(settingsNotificationsFragment);
    }

    /**
     * This injector sets the most fields of any fragment here. It sets the three base fields,
     * the profile storage manager, and the UrbanHelper.
     */
    private SettingsNotificationsFragment injectSettingsNotificationsFragment(SettingsNotificationsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        SettingsNotificationsFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
        // UrbanHelper is injected last, after every field that comes from the storage manager
        // provider.
        SettingsNotificationsFragment_MembersInjector.injectUrbanHelper(instance, appUrbanHelperProvider.get());
        return instance;
    }
  }

  private final class SettingsNotificationsFragmentSubcomponentFactory implements FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSettingsNotificationsFragment.SettingsNotificationsFragmentSubcomponent create(SettingsNotificationsFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new SettingsNotificationsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Dialog fragments use a different pair of injectors, DaggerDialogFragment and
   * BaseStackableDialogFragment, instead of the DaggerFragment and BaseFragment pair.
   */
  private final class PegaOfferSuccessDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent {
    private PegaOfferSuccessDialogFragmentSubcomponentImpl(PegaOfferSuccessDialogFragment pegaOfferSuccessDialogFragment) {


    }

    @Override
    public void inject(PegaOfferSuccessDialogFragment pegaOfferSuccessDialogFragment) {
        injectPegaOfferSuccessDialogFragment(pegaOfferSuccessDialogFragment);
    }

    /**
     * The android injector goes in first, then the BaseStackableDialogFragment fields. All
     * four Pega and Pre2Cart dialog injectors shown here set these same four fields in this
     * order.
     */
    private PegaOfferSuccessDialogFragment injectPegaOfferSuccessDialogFragment(PegaOfferSuccessDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        // The text constants field and the profile field are both filled from
        // storageManagerCUProvider, with a separate get() call for each.
        BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class PegaOfferSuccessDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPegaOfferSuccessDialogFragment.PegaOfferSuccessDialogFragmentSubcomponent create(PegaOfferSuccessDialogFragment fragment) {
        // A null dialog fragment is rejected with a NullPointerException before any
        // subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new PegaOfferSuccessDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PegaOfferErrorDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent {
    private PegaOfferErrorDialogFragmentSubcomponentImpl(PegaOfferErrorDialogFragment pegaOfferErrorDialogFragment) {


    }

    @Override
    public void inject(PegaOfferErrorDialogFragment pegaOfferErrorDialogFragment) {
        injectPegaOfferErrorDialogFragment(pegaOfferErrorDialogFragment);
    }

    /**
     * Same four fields in the same order as the success dialog.
     */
    private PegaOfferErrorDialogFragment injectPegaOfferErrorDialogFragment(PegaOfferErrorDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class PegaOfferErrorDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPegaOfferErrorDialogFragment.PegaOfferErrorDialogFragmentSubcomponent create(PegaOfferErrorDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PegaOfferErrorDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PegaOfferDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent {
    private PegaOfferDialogFragmentSubcomponentImpl(PegaOfferDialogFragment pegaOfferDialogFragment) {


    }

    @Override
    public void inject(PegaOfferDialogFragment pegaOfferDialogFragment) {
        injectPegaOfferDialogFragment(pegaOfferDialogFragment);
    }

    /**
     * Same four fields in the same order as the other Pega dialogs.
     */
    private PegaOfferDialogFragment injectPegaOfferDialogFragment(PegaOfferDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class PegaOfferDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPegaOfferDialogFragment.PegaOfferDialogFragmentSubcomponent create(PegaOfferDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PegaOfferDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for Pre2CartSuccessDialogFragment. It is injected exactly like the Pega
   * dialogs.
   */
  private final class Pre2CartSuccessDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent {
    private Pre2CartSuccessDialogFragmentSubcomponentImpl(Pre2CartSuccessDialogFragment pre2CartSuccessDialogFragment) {


    }

    @Override
    public void inject(Pre2CartSuccessDialogFragment pre2CartSuccessDialogFragment) {
        injectPre2CartSuccessDialogFragment(pre2CartSuccessDialogFragment);
    }

    private Pre2CartSuccessDialogFragment injectPre2CartSuccessDialogFragment(Pre2CartSuccessDialogFragment instance) {
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  private final class Pre2CartSuccessDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPre2CartSuccessDialogFragment.Pre2CartSuccessDialogFragmentSubcomponent create(Pre2CartSuccessDialogFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new Pre2CartSuccessDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for Pre2CartConfirmationDialogFragment. It is injected exactly like the other
   * stackable dialogs.
   */
  private final class Pre2CartConfirmationDialogFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent {
    private Pre2CartConfirmationDialogFragmentSubcomponentImpl(Pre2CartConfirmationDialogFragment pre2CartConfirmationDialogFragment) {


    }

    @Override
    public void inject(Pre2CartConfirmationDialogFragment pre2CartConfirmationDialogFragment) {
        injectPre2CartConfirmationDialogFragment(pre2CartConfirmationDialogFragment);
    }

    private Pre2CartConfirmationDialogFragment injectPre2CartConfirmationDialogFragment(Pre2CartConfirmationDialogFragment instance) {
        // The dialog injector comes first and the BaseStackableDialogFragment fields follow.
        DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
        BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Builds the subcomponent for Pre2CartConfirmationDialogFragment, with the same null check as
   * the other factories.
   */
  private final class Pre2CartConfirmationDialogFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPre2CartConfirmationDialogFragment.Pre2CartConfirmationDialogFragmentSubcomponent create(Pre2CartConfirmationDialogFragment instance) {
        // A null fragment throws NullPointerException here, before any subcomponent object is
        // created.
        Preconditions.checkNotNull(instance);
        return new Pre2CartConfirmationDialogFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Factory for the Pre2CartFragment subcomponent. It returns a new Impl on every call and
   * caches none.
   */
  private final class Pre2CartFragmentSubcomponentFactory implements FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent create(Pre2CartFragment instance) {
        // Rejects null with NullPointerException.
        Preconditions.checkNotNull(instance);
        return new Pre2CartFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects Pre2CartFragment. It holds no state, so one instance can inject any number of
   * fragments.
   */
  private final class Pre2CartFragmentSubcomponentImpl implements FragmentsModule_InjectPre2CartFragment.Pre2CartFragmentSubcomponent {
    /**
     * The fragment passed here is not stored. Only the fragment given to inject is filled.
     */
    private Pre2CartFragmentSubcomponentImpl(Pre2CartFragment fragment) {
    }

    /**
     * Delegates and drops the returned instance, because the fields are set in place.
     */
    @Override
    public void inject(Pre2CartFragment fragment) {
        injectPre2CartFragment(fragment);
    }

    /**
     * Sets three members in a fixed order: the Android injector from DaggerFragment first,
     * then the two BaseFragment fields. It returns the same instance it was given.
     */
    private Pre2CartFragment injectPre2CartFragment(Pre2CartFragment instance) {
        // Fetched on each call rather than held, so each fragment gets whatever the component
        // returns at that moment.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        // The cast holds only while DaggerViewModelFactory is a ViewModelProvider.Factory.
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        // The StorageManagerCU from the provider, used through its TextConstantsManagerCU
        // type.
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the NpsBoostersFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class NpsBoostersFragmentSubcomponentFactory implements FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent create(NpsBoostersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new NpsBoostersFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for NpsBoostersFragment. The constructor argument is ignored.
   */
  private final class NpsBoostersFragmentSubcomponentImpl implements FragmentsModule_InjectNpsBoostersFragment.NpsBoostersFragmentSubcomponent {
    private NpsBoostersFragmentSubcomponentImpl(NpsBoostersFragment fragment) {
    }

    @Override
    public void inject(NpsBoostersFragment fragment) {
        injectNpsBoostersFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private NpsBoostersFragment injectNpsBoostersFragment(NpsBoostersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the IOCMConfirmationFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class IOCMConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent create(IOCMConfirmationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IOCMConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for IOCMConfirmationFragment. The constructor argument is ignored.
   */
  private final class IOCMConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMConfirmationFragment.IOCMConfirmationFragmentSubcomponent {
    private IOCMConfirmationFragmentSubcomponentImpl(IOCMConfirmationFragment fragment) {
    }

    @Override
    public void inject(IOCMConfirmationFragment fragment) {
        injectIOCMConfirmationFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private IOCMConfirmationFragment injectIOCMConfirmationFragment(IOCMConfirmationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the IOCMDetailsFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class IOCMDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent create(IOCMDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IOCMDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for IOCMDetailsFragment. The constructor argument is ignored.
   */
  private final class IOCMDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMDetailsFragment.IOCMDetailsFragmentSubcomponent {
    private IOCMDetailsFragmentSubcomponentImpl(IOCMDetailsFragment fragment) {
    }

    @Override
    public void inject(IOCMDetailsFragment fragment) {
        injectIOCMDetailsFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private IOCMDetailsFragment injectIOCMDetailsFragment(IOCMDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the IOCMListFragment subcomponent. A null fragment throws NullPointerException.
   */
  private final class IOCMListFragmentSubcomponentFactory implements FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent create(IOCMListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new IOCMListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for IOCMListFragment. The constructor argument is ignored.
   */
  private final class IOCMListFragmentSubcomponentImpl implements FragmentsModule_InjectIOCMListFragment.IOCMListFragmentSubcomponent {
    private IOCMListFragmentSubcomponentImpl(IOCMListFragment fragment) {
    }

    @Override
    public void inject(IOCMListFragment fragment) {
        injectIOCMListFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private IOCMListFragment injectIOCMListFragment(IOCMListFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the SelsaFenFragment subcomponent. A null fragment throws NullPointerException.
   */
  private final class SelsaFenFragmentSubcomponentFactory implements FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent create(OffersFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SelsaFenFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for SelsaFenFragment. The constructor argument is ignored.
   */
  private final class SelsaFenFragmentSubcomponentImpl implements FragmentsModule_InjectSelsaFenFragment.SelsaFenFragmentSubcomponent {
    private SelsaFenFragmentSubcomponentImpl(OffersFragment fragment) {
    }

    @Override
    public void inject(OffersFragment fragment) {
        injectSelsaFenFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private OffersFragment injectSelsaFenFragment(OffersFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the UserBonusConfirmationFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class UserBonusConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent create(UserBonusConfirmationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserBonusConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for UserBonusConfirmationFragment. The constructor argument is ignored.
   */
  private final class UserBonusConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectUserBonusConfirmationFragment.UserBonusConfirmationFragmentSubcomponent {
    private UserBonusConfirmationFragmentSubcomponentImpl(UserBonusConfirmationFragment fragment) {
    }

    @Override
    public void inject(UserBonusConfirmationFragment fragment) {
        injectUserBonusConfirmationFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private UserBonusConfirmationFragment injectUserBonusConfirmationFragment(UserBonusConfirmationFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the UserBonusFragment subcomponent. A null fragment throws NullPointerException.
   */
  private final class UserBonusFragmentSubcomponentFactory implements FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent create(UserBonusFragment instance) {
        Preconditions.checkNotNull(instance);
        return new UserBonusFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for UserBonusFragment. The constructor argument is ignored.
   */
  private final class UserBonusFragmentSubcomponentImpl implements FragmentsModule_InjectUserBonusFragment.UserBonusFragmentSubcomponent {
    private UserBonusFragmentSubcomponentImpl(UserBonusFragment fragment) {
    }

    @Override
    public void inject(UserBonusFragment fragment) {
        injectUserBonusFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private UserBonusFragment injectUserBonusFragment(UserBonusFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the BurgerMenuContentDetailsFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class BurgerMenuContentDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent create(BurgerMenuContentDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BurgerMenuContentDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for BurgerMenuContentDetailsFragment. The constructor argument is
   * ignored.
   */
  private final class BurgerMenuContentDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent {
    private BurgerMenuContentDetailsFragmentSubcomponentImpl(BurgerMenuContentDetailsFragment fragment) {
    }

    @Override
    public void inject(BurgerMenuContentDetailsFragment fragment) {
        injectBurgerMenuContentDetailsFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private BurgerMenuContentDetailsFragment injectBurgerMenuContentDetailsFragment(BurgerMenuContentDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the BurgerMenuContentFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class BurgerMenuContentFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent create(FaqFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BurgerMenuContentFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for BurgerMenuContentFragment. The constructor argument is ignored.
   */
  private final class BurgerMenuContentFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent {
    private BurgerMenuContentFragmentSubcomponentImpl(FaqFragment fragment) {
    }

    @Override
    public void inject(FaqFragment fragment) {
        injectBurgerMenuContentFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private FaqFragment injectBurgerMenuContentFragment(FaqFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the BurgerMenuDetailsFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class BurgerMenuDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent create(BurgerMenuDetailsFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BurgerMenuDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for BurgerMenuDetailsFragment. The constructor argument is ignored.
   */
  private final class BurgerMenuDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuDetailsFragment.BurgerMenuDetailsFragmentSubcomponent {
    private BurgerMenuDetailsFragmentSubcomponentImpl(BurgerMenuDetailsFragment fragment) {
    }

    @Override
    public void inject(BurgerMenuDetailsFragment fragment) {
        injectBurgerMenuDetailsFragment(fragment);
    }

    /**
     * Same three members in the same order as injectPre2CartFragment.
     */
    private BurgerMenuDetailsFragment injectBurgerMenuDetailsFragment(BurgerMenuDetailsFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
        BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
        return instance;
    }
  }

  /**
   * Factory for the BurgerMenuListFragment subcomponent. A null fragment throws
   * NullPointerException.
   */
  private final class BurgerMenuListFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent create(BurgerMenuListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new BurgerMenuListFragmentSubcomponentImpl(instance);
    }
  }

  private final class BurgerMenuListFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuListFragment.BurgerMenuListFragmentSubcomponent {
    private BurgerMenuListFragmentSubcomponentImpl(BurgerMenuListFragment fragment) {
    }

    @Override
    public void inject(BurgerMenuListFragment fragment) {
    }
  }

  /**
   * The burger menu is the only fragment here that also receives ProfileStorageManagerCU.
   */
  private final class BurgerMenuFragmentSubcomponentImpl implements FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent {
    private BurgerMenuFragmentSubcomponentImpl(BurgerMenuFragment fragment) {
    }

    @Override
    public void inject(BurgerMenuFragment fragment) {
      injectBurgerMenuFragment(fragment);
    }

    private BurgerMenuFragment injectBurgerMenuFragment(BurgerMenuFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // This comes from the same provider as the text constants two lines up, cast to a different
      // interface. If that object stops implementing ProfileStorageManagerCU, only this fragment
      // fails.
      BurgerMenuFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Gives a sub-categories fragment only the base members: the child injector, the view model
   * factory and the text constants.
   */
  private final class BelreLinOfferSubCategoriesFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent {
    /**
     * The fragment passed in is not stored, so the subcomponent holds no state tied to it.
     */
    private BelreLinOfferSubCategoriesFragmentSubcomponentImpl(
        BelreLinOfferSubCategoriesFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferSubCategoriesFragment belreLinOfferSubCategoriesFragment) {
      injectBelreLinOfferSubCategoriesFragment(belreLinOfferSubCategoriesFragment);
    }

    /**
     * Members are set from the top of the class hierarchy down: first the DaggerFragment injector,
     * then the BaseFragment fields, then any fields the fragment declares itself. Each get() runs
     * once per injection. The same instance that came in is returned.
     */
    private BelreLinOfferSubCategoriesFragment injectBelreLinOfferSubCategoriesFragment(BelreLinOfferSubCategoriesFragment instance) {
      // This is the injector the fragment uses for its own child fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // The cast works only if the storage manager also implements TextConstantsManagerCU, as the
      // field comment requires.
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  /**
   * Builds the burger menu subcomponent. Every factory below follows the same pattern: reject
   * null, then return a fresh subcomponent.
   */
  private final class BurgerMenuFragmentSubcomponentFactory implements FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent create(
        BurgerMenuFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      // Each call makes a new subcomponent; nothing is cached between fragments.
      return new BurgerMenuFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Root fragment of the "my codes" screens; it receives only the base members.
   */
  private final class BelreLinVelvoVioRootFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent {
    private BelreLinVelvoVioRootFragmentSubcomponentImpl(
        BelreLinVelvoVioRootFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioRootFragment belreLinVelvoVioRootFragment) {
      injectBelreLinVelvoVioRootFragment(belreLinVelvoVioRootFragment);
    }

    private BelreLinVelvoVioRootFragment injectBelreLinVelvoVioRootFragment(
        BelreLinVelvoVioRootFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioRootFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioRootFragment.BelreLinVelvoVioRootFragmentSubcomponent create(
        BelreLinVelvoVioRootFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioRootFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The success fragment receives only the base members.
   */
  private final class BelreLinSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent {
    private BelreLinSuccessFragmentSubcomponentImpl(BelreLinSuccessFragment instance) {
    }

    @Override
    public void inject(BelreLinSuccessFragment fragment) {
      injectBelreLinSuccessFragment(fragment);
    }

    private BelreLinSuccessFragment injectBelreLinSuccessFragment(BelreLinSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class BelreLinSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinSuccessFragment.BelreLinSuccessFragmentSubcomponent create(
        BelreLinSuccessFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The confirmation fragment receives only the base members.
   */
  private final class BelreLinConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent {
    private BelreLinConfirmationFragmentSubcomponentImpl(
        BelreLinConfirmationFragment instance) {
    }

    @Override
    public void inject(BelreLinConfirmationFragment belreLinConfirmationFragment) {
      injectBelreLinConfirmationFragment(belreLinConfirmationFragment);
    }

    private BelreLinConfirmationFragment injectBelreLinConfirmationFragment(
        BelreLinConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinConfirmationFragment.BelreLinConfirmationFragmentSubcomponent create(
        BelreLinConfirmationFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The "my codes" list fragment receives only the base members.
   */
  private final class BelreLinVelvoVioListFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent {
    private BelreLinVelvoVioListFragmentSubcomponentImpl(
        BelreLinVelvoVioListFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioListFragment belreLinVelvoVioListFragment) {
      injectBelreLinVelvoVioListFragment(belreLinVelvoVioListFragment);
    }

    private BelreLinVelvoVioListFragment injectBelreLinVelvoVioListFragment(
        BelreLinVelvoVioListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioListFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioListFragment.BelreLinVelvoVioListFragmentSubcomponent create(
        BelreLinVelvoVioListFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The "my codes" fragment receives only the base members.
   */
  private final class BelreLinVelvoVioFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent {
    private BelreLinVelvoVioFragmentSubcomponentImpl(BelreLinVelvoVioFragment instance) {
    }

    @Override
    public void inject(BelreLinVelvoVioFragment belreLinVelvoVioFragment) {
      injectBelreLinVelvoVioFragment(belreLinVelvoVioFragment);
    }

    private BelreLinVelvoVioFragment injectBelreLinVelvoVioFragment(
        BelreLinVelvoVioFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinVelvoVioFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinVelvoVioFragment.BelreLinVelvoVioFragmentSubcomponent create(
        BelreLinVelvoVioFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinVelvoVioFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The cinema offer fragment receives only the base members.
   */
  private final class BelreLinOfferCinemaFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent {
    private BelreLinOfferCinemaFragmentSubcomponentImpl(BelreLinOfferCinemaFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferCinemaFragment belreLinOfferCinemaFragment) {
      injectBelreLinOfferCinemaFragment(belreLinOfferCinemaFragment);
    }

    private BelreLinOfferCinemaFragment injectBelreLinOfferCinemaFragment(
        BelreLinOfferCinemaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferCinemaFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferCinemaFragment.BelreLinOfferCinemaFragmentSubcomponent create(
        BelreLinOfferCinemaFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferCinemaFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The map offer fragment receives only the base members.
   */
  private final class BelreLinOfferMapFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent {
    private BelreLinOfferMapFragmentSubcomponentImpl(BelreLinOfferMapFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferMapFragment belreLinOfferMapFragment) {
      injectBelreLinOfferMapFragment(belreLinOfferMapFragment);
    }

    private BelreLinOfferMapFragment injectBelreLinOfferMapFragment(
        BelreLinOfferMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferMapFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferMapFragment.BelreLinOfferMapFragmentSubcomponent create(
        BelreLinOfferMapFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferMapFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The offer list fragment receives the base members plus Connectivity.
   */
  private final class BelreLinOfferByCategoryFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent {
    private BelreLinOfferByCategoryFragmentSubcomponentImpl(
        BelreLinOfferByCategoryFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferByCategoryFragment belreLinOfferByCategoryFragment) {
      injectBelreLinOfferByCategoryFragment(belreLinOfferByCategoryFragment);
    }

    private BelreLinOfferByCategoryFragment injectBelreLinOfferByCategoryFragment(
        BelreLinOfferByCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      // Connectivity is set last, after the base-class fields, because it is declared on this
      // fragment's own class.
      BelreLinOfferByCategoryFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferByCategoryFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferByCategoryFragment.BelreLinOfferByCategoryFragmentSubcomponent create(
        BelreLinOfferByCategoryFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferByCategoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The offer details fragment receives the base members plus Connectivity.
   */
  private final class BelreLinOfferDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent {
    private BelreLinOfferDetailsFragmentSubcomponentImpl(
        BelreLinOfferDetailsFragment instance) {
    }

    @Override
    public void inject(BelreLinOfferDetailsFragment belreLinOfferDetailsFragment) {
      injectBelreLinOfferDetailsFragment(belreLinOfferDetailsFragment);
    }

    private BelreLinOfferDetailsFragment injectBelreLinOfferDetailsFragment(
        BelreLinOfferDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Connectivity is set last, after the base-class fields, because it is declared on this
      // fragment's own class.
      BelreLinOfferDetailsFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferDetailsFragment.BelreLinOfferDetailsFragmentSubcomponent create(
        BelreLinOfferDetailsFragment fragment) {
      // A null fragment is rejected here, before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferDetailsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Each nested factory pairs one fragment type with its subcomponent. A fragment type without a
   * factory of this kind cannot be injected through this component.
   */
  private final class BuzzerConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent create(
        BuzzerConfirmationFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent exists. No
      // half-built subcomponent can reach inject().
      Preconditions.checkNotNull(fragment);
      return new BuzzerConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerSuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent create(
        BuzzerSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BuzzerSuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerFailFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent create(
        BuzzerFailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BuzzerFailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpScratchFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent create(
        TopUpScratchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpScratchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpAnalysisFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent create(
        TopUpAnalysisFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpAnalysisFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpPaymentMethodFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent create(
        TopUpPaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpPaymentMethodFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent create(
        SuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SuccessFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopUpCalreTraConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent create(
        TopUpCalreTraConfirmationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopUpCalreTraConfirmationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinOfferSubCategoriesFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferSubCategoriesFragment.BelreLinOfferSubCategoriesFragmentSubcomponent create(
        BelreLinOfferSubCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferSubCategoriesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinOfferCategoriesFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent create(
        BelreLinOfferCategoriesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinOfferCategoriesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BelreLinFragmentSubcomponentFactory
      implements FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent create(
        BelreLinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new BelreLinFragmentSubcomponentImpl(fragment);
    }
  }

  private final class UrbanContainerFragmentSubcomponentFactory
      implements FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent create(
        UrbanContainerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UrbanContainerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class BuzzerConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerConfirmationFragment.BuzzerConfirmationFragmentSubcomponent {
    /**
     * The fragment given to create() is checked for null and then dropped. Injection acts only on
     * the instance passed to inject(), which is normally the same object but is not enforced to
     * be.
     */
    private BuzzerConfirmationFragmentSubcomponentImpl(BuzzerConfirmationFragment fragment) {}

    @Override
    public void inject(BuzzerConfirmationFragment fragment) {
      injectBuzzerConfirmationFragment(fragment);
    }

    /**
     * Setters run from the most general injector to the most specific: the Dagger base, then
     * BaseFragment, then any fragment-specific fields. The returned instance is the argument
     * itself, and inject() ignores it.
     */
    private BuzzerConfirmationFragment injectBuzzerConfirmationFragment(
        BuzzerConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // Each injection calls get() again, so whether fragments share one factory depends on how
      // the binding is scoped, not on this code.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // The single storageManagerCUProvider also supplies the TextConstantsManagerCU role by cast.
      // Whatever object it returns must implement that interface, or this line throws
      // ClassCastException while the fragment is being injected.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerSuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerSuccessFragment.BuzzerSuccessFragmentSubcomponent {
    private BuzzerSuccessFragmentSubcomponentImpl(BuzzerSuccessFragment fragment) {}

    @Override
    public void inject(BuzzerSuccessFragment fragment) {
      injectBuzzerSuccessFragment(fragment);
    }

    private BuzzerSuccessFragment injectBuzzerSuccessFragment(BuzzerSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerFailFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerFailFragment.BuzzerFailFragmentSubcomponent {
    private BuzzerFailFragmentSubcomponentImpl(BuzzerFailFragment fragment) {}

    @Override
    public void inject(BuzzerFailFragment fragment) {
      injectBuzzerFailFragment(fragment);
    }

    private BuzzerFailFragment injectBuzzerFailFragment(BuzzerFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpScratchFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpScratchFragment.TopUpScratchFragmentSubcomponent {
    private TopUpScratchFragmentSubcomponentImpl(TopUpScratchFragment fragment) {}

    @Override
    public void inject(TopUpScratchFragment fragment) {
      injectTopUpScratchFragment(fragment);
    }

    /**
     * Besides the BaseFragment members, this fragment also gets a profile storage manager and
     * Connectivity. Both are set after the base members, so they are not in place while the base
     * setters run.
     */
    private TopUpScratchFragment injectTopUpScratchFragment(TopUpScratchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // This is the same provider cast to a second interface. The one StorageManagerCU binding
      // must therefore implement TextConstantsManagerCU and ProfileStorageManagerCU together, or
      // the cast fails during injection.
      TopUpScratchFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      // Connectivity is set only on TopUpScratchFragment. It is the only fragment here that reads
      // connectivityProvider.
      TopUpScratchFragment_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
      return instance;
    }
  }

  private final class TopUpAnalysisFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpAnalysisFragment.TopUpAnalysisFragmentSubcomponent {
    private TopUpAnalysisFragmentSubcomponentImpl(TopUpAnalysisFragment fragment) {}

    @Override
    public void inject(TopUpAnalysisFragment fragment) {
      injectTopUpAnalysisFragment(fragment);
    }

    /**
     * This fragment gets only the three BaseFragment members, as do the buzzer and success
     * fragments.
     */
    private TopUpAnalysisFragment injectTopUpAnalysisFragment(TopUpAnalysisFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpPaymentMethodFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpPaymentMethodFragment.TopUpPaymentMethodFragmentSubcomponent {
    private TopUpPaymentMethodFragmentSubcomponentImpl(TopUpPaymentMethodFragment fragment) {}

    @Override
    public void inject(TopUpPaymentMethodFragment fragment) {
      injectTopUpPaymentMethodFragment(fragment);
    }

    private TopUpPaymentMethodFragment injectTopUpPaymentMethodFragment(
        TopUpPaymentMethodFragment instance) {
      // Dialog-based fragments go through the DaggerDialogFragment and BaseStackableDialogFragment
      // injectors instead of the BaseFragment ones. A fragment moved between the two base types
      // must switch injector sets, or it will fail to compile.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The dialog base receives the same view-model factory binding as BaseFragment fragments.
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      // On the dialog base the setter is named injectTextConstantManager, not
      // injectTextConstantsManagerCU as on BaseFragment. The two sets are not interchangeable by
      // name.
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      // Dialog fragments take both the text-constant and profile roles from
      // storageManagerCUProvider. Both casts need the provided object to implement both
      // interfaces.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class SuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectSuccessFragment.SuccessFragmentSubcomponent {
    private SuccessFragmentSubcomponentImpl(SuccessFragment fragment) {}

    @Override
    public void inject(SuccessFragment fragment) {
      injectSuccessFragment(fragment);
    }

    /**
     * SuccessFragment is injected like the other BaseFragment fragments, with the Android
     * injector, view-model factory and text constants only.
     */
    private SuccessFragment injectSuccessFragment(SuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class TopUpCalreTraConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpExtensionConfirmationFragment.TopUpCalreTraConfirmationFragmentSubcomponent {
    private TopUpCalreTraConfirmationFragmentSubcomponentImpl(
        TopUpCalreTraConfirmationFragment fragment) {}

    @Override
    public void inject(TopUpCalreTraConfirmationFragment fragment) {
      injectTopUpCalreTraConfirmationFragment(fragment);
    }

    /**
     * This fragment gets exactly the same four dialog-base members as TopUpPaymentMethodFragment,
     * and nothing fragment-specific.
     */
    private TopUpCalreTraConfirmationFragment injectTopUpCalreTraConfirmationFragment(
        TopUpCalreTraConfirmationFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, (TextConstantsManagerCU) storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, (ProfileStorageManagerCU) storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BelreLinOfferCategoriesFragmentSubcomponentImpl
      implements FragmentsModule_InjectBelreLinOfferCategoriesFragment.BelreLinOfferCategoriesFragmentSubcomponent {
    private BelreLinOfferCategoriesFragmentSubcomponentImpl(
        BelreLinOfferCategoriesFragment fragment) {}

    @Override
    public void inject(BelreLinOfferCategoriesFragment fragment) {}
  }

  private final class BelreLinFragmentSubcomponentImpl
      implements FragmentsModule_InjectBelreLinFragment.BelreLinFragmentSubcomponent {
    private BelreLinFragmentSubcomponentImpl(BelreLinFragment fragment) {}

    @Override
    public void inject(BelreLinFragment fragment) {
      injectBelreLinFragment(fragment);
    }

    /**
     * This fragment gets only the three BaseFragment members. Any field declared on the fragment
     * class itself needs its own setter call added here.
     */
    private BelreLinFragment injectBelreLinFragment(BelreLinFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  private final class UrbanContainerFragmentSubcomponentImpl
      implements FragmentsModule_InjectUrbanContainerFragment.UrbanContainerFragmentSubcomponent {
    private UrbanContainerFragmentSubcomponentImpl(UrbanContainerFragment fragment) {}

    @Override
    public void inject(UrbanContainerFragment fragment) {
      injectUrbanContainerFragment(fragment);
    }

    /**
     * Only this fragment receives an UrbanHelper. urbanHelperProvider has no other reader in this
     * component.
     */
    private UrbanContainerFragment injectUrbanContainerFragment(UrbanContainerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, (ViewModelProvider.Factory) daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      // The UrbanHelper is set last, after the BaseFragment members, following the same
      // general-to-specific order as the other fragments.
      UrbanContainerFragment_MembersInjector.injectUrbanHelper(instance, appUrbanHelperProvider.get());
      return instance;
    }
  }

  /**
   * Creates the subcomponent for one BundleActivationFragment. The other factories below follow
   * the same shape.
   */
  private final class BundleActivationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent create(
        BundleActivationFragment instance) {
      // A null fragment is rejected here, when the subcomponent is created, not later inside
      // inject.
      Preconditions.checkNotNull(instance);
      return new BundleActivationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Injects a BundleActivationFragment. It keeps no state of its own, so the fragment passed to
   * inject is the one populated, not the one passed to the factory.
   */
  private final class BundleActivationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent {
    /**
     * The argument is only null-checked by the factory and is not stored.
     */
    private BundleActivationFragmentSubcomponentImpl(BundleActivationFragment fragment) {}

    @Override
    public void inject(BundleActivationFragment fragment) {
      injectBundleActivationFragment(fragment);
    }

    /**
     * Sets the members declared by DaggerFragment and BaseFragment, then returns the same instance
     * it was given.
     */
    private BundleActivationFragment injectBundleActivationFragment(
        BundleActivationFragment instance) {
      // The dispatching injector is handed to the fragment so that fragments nested inside it can
      // be injected through this component.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      // get() runs on every injection, so each fragment receives whatever the provider returns at
      // that moment. Whether that is a shared object depends on how the provider is bound.
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      // The storage manager is passed in as its TextConstantsManagerCU type.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for BundleActivationNotEligibleFragment. It keeps no state of its own; all
   * dependencies come from the enclosing component at injection time.
   */
  private final class BundleActivationNotEligibleFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent {
    /**
     * The fragment passed here is not stored. inject() receives the fragment again and works only
     * on that argument.
     */
    private BundleActivationNotEligibleFragmentSubcomponentImpl(
        BundleActivationNotEligibleFragment fragment) {}

    /**
     * Fills the fragment's fields in place. The helper's return value is dropped because the
     * caller already holds the same reference.
     */
    @Override
    public void inject(BundleActivationNotEligibleFragment fragment) {
      injectBundleActivationNotEligibleFragment(fragment);
    }

    /**
     * Sets three fields one after another. If any provider's get() throws, the fields after it
     * stay unset and the exception reaches the caller of inject().
     */
    private BundleActivationNotEligibleFragment injectBundleActivationNotEligibleFragment(BundleActivationNotEligibleFragment instance) {
      // Set first so the fragment has an injector for its own children before the
      // fragment-specific fields are filled.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      // The StorageManagerCU instance goes into the field set by injectTextConstantsManagerCU.
      // That method name does not match the type it receives.
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleActivationByTypeFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent create(
        BundleActivationByTypeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleActivationByTypeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl. The by-type screen needs no members
   * beyond those of BaseFragment.
   */
  private final class BundleActivationByTypeFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent {
    private BundleActivationByTypeFragmentSubcomponentImpl(BundleActivationByTypeFragment fragment) {}

    @Override
    public void inject(BundleActivationByTypeFragment fragment) {
      injectBundleActivationByTypeFragment(fragment);
    }

    private BundleActivationByTypeFragment injectBundleActivationByTypeFragment(
        BundleActivationByTypeFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleRefillSuccessFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent create(
        BundleRefillSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleRefillSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill success screen.
   */
  private final class BundleRefillSuccessFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent {
    private BundleRefillSuccessFragmentSubcomponentImpl(BundleRefillSuccessFragment fragment) {}

    @Override
    public void inject(BundleRefillSuccessFragment fragment) {
      injectBundleRefillSuccessFragment(fragment);
    }

    private BundleRefillSuccessFragment injectBundleRefillSuccessFragment(
        BundleRefillSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleRefillFailFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent create(
        BundleRefillFailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleRefillFailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill failure screen.
   */
  private final class BundleRefillFailFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent {
    private BundleRefillFailFragmentSubcomponentImpl(BundleRefillFailFragment fragment) {}

    @Override
    public void inject(BundleRefillFailFragment fragment) {
      injectBundleRefillFailFragment(fragment);
    }

    private BundleRefillFailFragment injectBundleRefillFailFragment(
        BundleRefillFailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesRefillConfirmationFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent create(
        BundlesRefillConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundlesRefillConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the refill confirmation screen.
   */
  private final class BundlesRefillConfirmationFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent {
    private BundlesRefillConfirmationFragmentSubcomponentImpl(
        BundlesRefillConfirmationFragment fragment) {}

    @Override
    public void inject(BundlesRefillConfirmationFragment fragment) {
      injectBundlesRefillConfirmationFragment(fragment);
    }

    private BundlesRefillConfirmationFragment injectBundlesRefillConfirmationFragment(
        BundlesRefillConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundleActivationNotEligibleTopUpFragmentSubcomponentFactory
      implements FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent create(
        BundleActivationNotEligibleTopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleActivationNotEligibleTopUpFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Besides the BaseFragment members, this fragment declares its own ProfileStorageManagerCU
   * member, set last.
   */
  private final class BundleActivationNotEligibleTopUpFragmentSubcomponentImpl
      implements FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent {
    private BundleActivationNotEligibleTopUpFragmentSubcomponentImpl(
        BundleActivationNotEligibleTopUpFragment fragment) {}

    @Override
    public void inject(BundleActivationNotEligibleTopUpFragment fragment) {
      injectBundleActivationNotEligibleTopUpFragment(fragment);
    }

    private BundleActivationNotEligibleTopUpFragment injectBundleActivationNotEligibleTopUpFragment(
        BundleActivationNotEligibleTopUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Calls get() on the same provider used for the text constants above, this time cast to
      // ProfileStorageManagerCU.
      BundleActivationNotEligibleTopUpFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpCalreTraFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent create(
        TopUpCalreTraFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpCalreTraFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Dialog-based screen. It goes through the DaggerDialogFragment and BaseStackableDialogFragment
   * injectors instead of the fragment ones, and it also receives a ProfileStorageManagerCU.
   */
  private final class TopUpCalreTraFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpExtensionFragment.TopUpCalreTraFragmentSubcomponent {
    private TopUpCalreTraFragmentSubcomponentImpl(TopUpCalreTraFragment fragment) {}

    @Override
    public void inject(TopUpCalreTraFragment fragment) {
      injectTopUpCalreTraFragment(fragment);
    }

    private TopUpCalreTraFragment injectTopUpCalreTraFragment(
        TopUpCalreTraFragment instance) {
      // Same dispatching injector as the fragment screens, so dialogs and plain fragments share
      // one injection path for their children.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      // Both storage roles come from storageManagerCUProvider, with get() called once for each
      // role.
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class TopUpFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent create(TopUpFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl. The top-up screen receives no profile
   * storage manager.
   */
  private final class TopUpFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpFragment.TopUpFragmentSubcomponent {
    private TopUpFragmentSubcomponentImpl(TopUpFragment fragment) {}

    @Override
    public void inject(TopUpFragment fragment) {
      injectTopUpFragment(fragment);
    }

    private TopUpFragment injectTopUpFragment(TopUpFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Bound under the InjectTopUpOnlineFragment module type, but it builds subcomponents for
   * TopUpAmountFragment.
   */
  private final class TopUpAmountFragmentSubcomponentFactory
      implements FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent create(
        TopUpAmountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TopUpAmountFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same dialog wiring as TopUpCalreTraFragmentSubcomponentImpl: android injector, view
   * model factory, text constants and profile storage.
   */
  private final class TopUpAmountFragmentSubcomponentImpl
      implements FragmentsModule_InjectTopUpOnlineFragment.TopUpAmountFragmentSubcomponent {
    private TopUpAmountFragmentSubcomponentImpl(TopUpAmountFragment fragment) {}

    @Override
    public void inject(TopUpAmountFragment fragment) {
      injectTopUpAmountFragment(fragment);
    }

    private TopUpAmountFragment injectTopUpAmountFragment(TopUpAmountFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(
          instance, (ProfileStorageManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent create(BuzzerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BuzzerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the buzzer list screen.
   */
  private final class BuzzerFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerFragment.BuzzerFragmentSubcomponent {
    private BuzzerFragmentSubcomponentImpl(BuzzerFragment fragment) {}

    @Override
    public void inject(BuzzerFragment fragment) {
      injectBuzzerFragment(fragment);
    }

    private BuzzerFragment injectBuzzerFragment(BuzzerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BuzzerDetailsFragmentSubcomponentFactory
      implements FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent create(
        BuzzerDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BuzzerDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Same wiring as BundleActivationFragmentSubcomponentImpl, for the buzzer details screen.
   */
  private final class BuzzerDetailsFragmentSubcomponentImpl
      implements FragmentsModule_InjectBuzzerDetailsFragment.BuzzerDetailsFragmentSubcomponent {
    private BuzzerDetailsFragmentSubcomponentImpl(BuzzerDetailsFragment fragment) {}

    @Override
    public void inject(BuzzerDetailsFragment fragment) {
      injectBuzzerDetailsFragment(fragment);
    }

    private BuzzerDetailsFragment injectBuzzerDetailsFragment(BuzzerDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerApplicationComponent.this.getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) DaggerApplicationComponent.this.daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(
          instance, (TextConstantsManagerCU) DaggerApplicationComponent.this.storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the subcomponent above. It creates a fresh subcomponent on every create() call and
   * caches nothing.
   */
  private final class BundleActivationNotEligibleFragmentSubcomponentFactory implements FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent create(BundleActivationNotEligibleFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built,
      // so inject() never sees null through this path.
      Preconditions.checkNotNull(instance);
      return new BundleActivationNotEligibleFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleSuccessFragment, with the same three-field injection sequence as the
   * others in this class.
   */
  private final class BundleSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent {
    private BundleSuccessFragmentSubcomponentImpl(BundleSuccessFragment instance) {
    }

    @Override
    public void inject(BundleSuccessFragment fragment) {
      injectBundleSuccessFragment(fragment);
    }

    /**
     * Field order matches every other fragment here, so a change to the base fragment's fields
     * must be repeated in each of these helpers.
     */
    private BundleSuccessFragment injectBundleSuccessFragment(BundleSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new BundleSuccessFragment subcomponent per call; null input is rejected before
   * construction.
   */
  private final class BundleSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent create(BundleSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for FailFragment. It follows the same rules: the constructor argument is ignored
   * and the fields are filled in inject().
   */
  private final class FailFragmentSubcomponentImpl implements FragmentsModule_InjectFailFragment.FailFragmentSubcomponent {
    private FailFragmentSubcomponentImpl(FailFragment instance) {
    }

    @Override
    public void inject(FailFragment fragment) {
      injectFailFragment(fragment);
    }

    private FailFragment injectFailFragment(FailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the FailFragment subcomponent; null input is rejected.
   */
  private final class FailFragmentSubcomponentFactory implements FragmentsModule_InjectFailFragment.FailFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectFailFragment.FailFragmentSubcomponent create(FailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FailFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ActivatedBundleSuccessFragment, a separate type from BundleSuccessFragment,
   * so it needs its own binding pair.
   */
  private final class ActivatedBundleSuccessFragmentSubcomponentImpl implements FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent {
    private ActivatedBundleSuccessFragmentSubcomponentImpl(ActivatedBundleSuccessFragment instance) {
    }

    @Override
    public void inject(ActivatedBundleSuccessFragment fragment) {
      injectActivatedBundleSuccessFragment(fragment);
    }

    private ActivatedBundleSuccessFragment injectActivatedBundleSuccessFragment(ActivatedBundleSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ActivatedBundleSuccessFragment subcomponent; null input is rejected.
   */
  private final class ActivatedBundleSuccessFragmentSubcomponentFactory implements FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent create(ActivatedBundleSuccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivatedBundleSuccessFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleDetailsFragment.
   */
  private final class BundleDetailsFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent {
    private BundleDetailsFragmentSubcomponentImpl(BundleDetailsFragment instance) {
    }

    @Override
    public void inject(BundleDetailsFragment fragment) {
      injectBundleDetailsFragment(fragment);
    }

    private BundleDetailsFragment injectBundleDetailsFragment(BundleDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleDetailsFragment subcomponent; null input is rejected.
   */
  private final class BundleDetailsFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent create(BundleDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleDetailsRefillFragment. Its injection is identical to
   * BundleDetailsFragment's, but it is a distinct type with its own binding.
   */
  private final class BundleDetailsRefillFragmentSubcomponentImpl implements FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent {
    private BundleDetailsRefillFragmentSubcomponentImpl(BundleDetailsRefillFragment instance) {
    }

    @Override
    public void inject(BundleDetailsRefillFragment fragment) {
      injectBundleDetailsRefillFragment(fragment);
    }

    private BundleDetailsRefillFragment injectBundleDetailsRefillFragment(BundleDetailsRefillFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleDetailsRefillFragment subcomponent; null input is rejected.
   */
  private final class BundleDetailsRefillFragmentSubcomponentFactory implements FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent create(BundleDetailsRefillFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleDetailsRefillFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundlesConfirmationFragment.
   */
  private final class BundlesConfirmationFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent {
    private BundlesConfirmationFragmentSubcomponentImpl(BundlesConfirmationFragment instance) {
    }

    @Override
    public void inject(BundlesConfirmationFragment fragment) {
      injectBundlesConfirmationFragment(fragment);
    }

    private BundlesConfirmationFragment injectBundlesConfirmationFragment(BundlesConfirmationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundlesConfirmationFragment subcomponent; null input is rejected.
   */
  private final class BundlesConfirmationFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent create(BundlesConfirmationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundlesConfirmationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ContentCardFragment.
   */
  private final class ContentCardFragmentSubcomponentImpl implements FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent {
    private ContentCardFragmentSubcomponentImpl(ContentCardFragment instance) {
    }

    @Override
    public void inject(ContentCardFragment fragment) {
      injectContentCardFragment(fragment);
    }

    private ContentCardFragment injectContentCardFragment(ContentCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ContentCardFragment subcomponent; null input is rejected.
   */
  private final class ContentCardFragmentSubcomponentFactory implements FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectContentCardFragment.ContentCardFragmentSubcomponent create(ContentCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ContentBBCardFragment, a separate binding from ContentCardFragment.
   */
  private final class ContentBBCardFragmentSubcomponentImpl implements FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent {
    private ContentBBCardFragmentSubcomponentImpl(ContentBBCardFragment instance) {
    }

    @Override
    public void inject(ContentBBCardFragment fragment) {
      injectContentBBCardFragment(fragment);
    }

    private ContentBBCardFragment injectContentBBCardFragment(ContentBBCardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ViewStateSetters.setOwner(instance, daggerViewModelFactoryProvider.get());
      ViewStateSetters.setPrimaryHandler(instance, textProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ContentBBCardFragment subcomponent; null input is rejected.
   */
  private final class ContentBBCardFragmentSubcomponentFactory implements FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectContentBBCardFragment.ContentBBCardFragmentSubcomponent create(ContentBBCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ContentBBCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for SelectedBundleCategoryFragment. Its interface is declared in
   * FragmentsModule_InjectBundlesByCategoryFragment, not in a module named after this fragment, so
   * a search by fragment name will not find the module.
   */
  private final class SelectedBundleCategoryFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent {
    private SelectedBundleCategoryFragmentSubcomponentImpl(SelectedBundleCategoryFragment instance) {
    }

    @Override
    public void inject(SelectedBundleCategoryFragment fragment) {
      injectSelectedBundleCategoryFragment(fragment);
    }

    private SelectedBundleCategoryFragment injectSelectedBundleCategoryFragment(SelectedBundleCategoryFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the SelectedBundleCategoryFragment subcomponent, declared under the
   * BundlesByCategory module; null input is rejected.
   */
  private final class SelectedBundleCategoryFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesByCategoryFragment.SelectedBundleCategoryFragmentSubcomponent create(SelectedBundleCategoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelectedBundleCategoryFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleCategoriesListFragment.
   */
  private final class BundleCategoriesListFragmentSubcomponentImpl implements FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent {
    private BundleCategoriesListFragmentSubcomponentImpl(BundleCategoriesListFragment instance) {
    }

    @Override
    public void inject(BundleCategoriesListFragment fragment) {
      injectBundleCategoriesListFragment(fragment);
    }

    private BundleCategoriesListFragment injectBundleCategoriesListFragment(BundleCategoriesListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the BundleCategoriesListFragment subcomponent; null input is rejected.
   */
  private final class BundleCategoriesListFragmentSubcomponentFactory implements FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent create(BundleCategoriesListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleCategoriesListFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for ActivatedBundlesFragment.
   */
  private final class ActivatedBundlesFragmentSubcomponentImpl implements FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent {
    private ActivatedBundlesFragmentSubcomponentImpl(ActivatedBundlesFragment instance) {
    }

    @Override
    public void inject(ActivatedBundlesFragment fragment) {
      injectActivatedBundlesFragment(fragment);
    }

    private ActivatedBundlesFragment injectActivatedBundlesFragment(ActivatedBundlesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the ActivatedBundlesFragment subcomponent; null input is rejected.
   */
  private final class ActivatedBundlesFragmentSubcomponentFactory implements FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent create(ActivatedBundlesFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActivatedBundlesFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for BundleContainerFragment. Like the others, it ignores its constructor argument
   * and injects only the fragment passed to inject().
   */
  private final class BundleContainerFragmentSubcomponentImpl implements FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent {
    private BundleContainerFragmentSubcomponentImpl(BundleContainerFragment instance) {
    }

    @Override
    public void inject(BundleContainerFragment fragment) {
      injectBundleContainerFragment(fragment);
    }

    private BundleContainerFragment injectBundleContainerFragment(BundleContainerFragment instance) {
      // The container fragment gets only the base fragment fields. Any fragments it hosts resolve
      // through this dispatching injector.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  /**
   * Looked up by activity class when an activity asks to be injected. create() is called first,
   * then inject() on the returned subcomponent.
   */
  private final class WebViewActivitySubcomponentFactory implements ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity instance) {
      // A null activity fails here with NullPointerException, before any field is touched.
      Preconditions.checkNotNull(instance);
      return new WebViewActivitySubcomponentImpl(instance);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivitiesModule_InjectWebViewActivity.WebViewActivitySubcomponent {
    /**
     * The activity passed in is not stored. inject() works only on the object handed to it.
     */
    private WebViewActivitySubcomponentImpl(WebViewActivity instance) {


    }

    @Override
    public void inject(WebViewActivity activity) {
 // The helper returns the same instance, but that result is discarded here.
 injectWebViewActivity(activity);
 }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Fields are set in class-hierarchy order: the dagger-android base class, then BaseActivity,
      // then subclass-specific members. The dispatching injector set first is what fragments
      // hosted by this activity are injected through.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
      return instance;
    }
  }

  private final class TermsContentActivitySubcomponentFactory implements ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent create(TermsContentActivity instance) {
      // Same null rule as the other factories: a null activity is rejected before a subcomponent
      // exists.
      Preconditions.checkNotNull(instance);
      return new TermsContentActivitySubcomponentImpl(instance);
    }
  }

  private final class TermsContentActivitySubcomponentImpl implements ActivitiesModule_InjectTermsContentActivity.TermsContentActivitySubcomponent {
    private TermsContentActivitySubcomponentImpl(TermsContentActivity instance) {


    }

    @Override
    public void inject(TermsContentActivity activity) {
 injectTermsContentActivity(activity);
 }

    /**
     * Receives exactly the BaseActivity set and nothing of its own.
     */
    private TermsContentActivity injectTermsContentActivity(TermsContentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
      return instance;
    }
  }

  private final class TermsActivitySubcomponentFactory implements ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent create(TermsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TermsActivitySubcomponentImpl(instance);
    }
  }

  private final class TermsActivitySubcomponentImpl implements ActivitiesModule_InjectTermsActivity.TermsActivitySubcomponent {
    private TermsActivitySubcomponentImpl(TermsActivity instance) {


    }

    @Override
    public void inject(TermsActivity activity) {
 injectTermsActivity(activity);
 }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
      // TermsActivity takes a third reference from the storage provider under its own field, set
      // after the base fields.
      TermsActivity_MembersInjector.injectTextConstantManager(instance, textProvider.get());
      return instance;
    }
  }

  private final class HomeActivitySubcomponentFactory implements ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent create(HomeActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeActivitySubcomponentImpl(instance);
    }
  }

  private final class HomeActivitySubcomponentImpl implements ActivitiesModule_InjectHomeActivity.HomeActivitySubcomponent {
    private HomeActivitySubcomponentImpl(HomeActivity instance) {


    }

    @Override
    public void inject(HomeActivity activity) {
 injectHomeActivity(activity);
 }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
      // HomeActivity is the only activity here that receives UrbanHelper. It also gets
      // Connectivity after the base fields.
      HomeActivityInjector.injectUrbanHelper(instance, appUrbanHelperProvider.get());
      HomeActivityInjector.injectConnectivity(instance, new ConnectivityChecker(applicationProvider.get()));
      return instance;
    }
  }

  private final class SplashActivitySubcomponentFactory implements ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivitySubcomponentImpl(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl implements ActivitiesModule_InjectSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity instance) {


    }

    @Override
    public void inject(SplashActivity activity) {
 injectSplashActivity(activity);
 }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerProvider.get());
      // SplashActivity gets its own text constant manager, connectivity checker and bus, but no UrbanHelper.
      SplashActivity_MembersInjector.injectTextConstantManager(instance, textProvider.get());
      SplashActivity_MembersInjector.injectTrackingManager(instance, new ConnectivityChecker(applicationProvider.get()));
      SplashActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      return instance;
    }
  }

  private final class BundlesFragmentSubcomponentFactory implements FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent create(BundlesFragment instance) {
      // A null fragment fails here with NullPointerException rather than during injection.
      Preconditions.checkNotNull(instance);
      return new BundlesFragmentSubcomponentImpl(instance);
    }
  }

  private final class BundlesFragmentSubcomponentImpl implements FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent {
    private BundlesFragmentSubcomponentImpl(BundlesFragment instance) {


    }

    @Override
    public void inject(BundlesFragment fragment) {
 injectBundlesFragment(fragment);
 }

    private BundlesFragment injectBundlesFragment(BundlesFragment instance) {
      // Fragments get a smaller base set than activities: no profile storage and no EventBus, only
      // the view model factory and text constants.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The view model factory comes from the same provider as for activities. Whether fragment
      // and host share one factory depends on that provider's binding.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class BundlesFragmentOldSubcomponentFactory implements FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent create(BundlesFragmentOld instance) {
      Preconditions.checkNotNull(instance);
      return new BundlesFragmentOldSubcomponentImpl(instance);
    }
  }

  private final class BundlesFragmentOldSubcomponentImpl implements FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent {
    private BundlesFragmentOldSubcomponentImpl(BundlesFragmentOld instance) {


    }

    @Override
    public void inject(BundlesFragmentOld fragment) {
 injectBundlesFragmentOld(fragment);
 }

    /**
     * Injected the same way as BundlesFragment: base fragment fields only.
     */
    private BundlesFragmentOld injectBundlesFragmentOld(BundlesFragmentOld instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class PanicButtonFragmentSubcomponentFactory implements FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent create(PanicButtonFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PanicButtonFragmentSubcomponentImpl(instance);
    }
  }

  private final class PanicButtonFragmentSubcomponentImpl implements FragmentsModule_InjectPanicButtonFragment.PanicButtonFragmentSubcomponent {
    private PanicButtonFragmentSubcomponentImpl(PanicButtonFragment instance) {


    }

    @Override
    public void inject(PanicButtonFragment fragment) {
 injectPanicButtonFragment(fragment);
 }

    private PanicButtonFragment injectPanicButtonFragment(PanicButtonFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class DestinationFragmentSubcomponentFactory implements FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent create(DestinationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DestinationFragmentSubcomponentImpl(instance);
    }
  }

  private final class DestinationFragmentSubcomponentImpl implements FragmentsModule_InjectDestinationFragment.DestinationFragmentSubcomponent {
    private DestinationFragmentSubcomponentImpl(DestinationFragment instance) {


    }

    @Override
    public void inject(DestinationFragment fragment) {
 injectDestinationFragment(fragment);
 }

    private DestinationFragment injectDestinationFragment(DestinationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      return instance;
    }
  }

  private final class DashboardFragmentSubcomponentFactory implements FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent create(DashboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DashboardFragmentSubcomponentImpl(instance);
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements FragmentsModule_InjectDashboardFragment.DashboardFragmentSubcomponent {
    private DashboardFragmentSubcomponentImpl(DashboardFragment instance) {


    }

    @Override
    public void inject(DashboardFragment fragment) {
 injectDashboardFragment(fragment);
 }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      BaseFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      // DashboardFragment is the only fragment that receives UrbanHelper, set after the base
      // fragment fields.
      DashboardFragment_MembersInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
      return instance;
    }
  }

  private final class BundleContainerFragmentSubcomponentFactory implements FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory {
    @Override
    public FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent create(BundleContainerFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BundleContainerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Application is the only required input. All modules are constructed inside build(), not passed
   * in.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected at once with NullPointerException, so build() never sees a
      // null value set through this method.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Throws IllegalStateException if application() was never called, so a component always has
      // an Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() creates fresh module instances, so two separately built components share no
      // module state.
      return new DaggerApplicationComponent(new ApplicationModule(), new NetworkModule(), new RetrofitModule(), new OkHttpClientModule(), new CoroutineModule(), new AnalyticsModule(), application);
    }
  }
}
