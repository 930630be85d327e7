package gr.fenvomex.vodafone.di.components;

import android.app.Application;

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

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by holding one Provider per view model and one per subcomponent
 * factory. The constructor is private, so instances come only from builder().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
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
}
