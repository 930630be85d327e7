package gr.fenvomex.vodafone.di.components;

import android.app.Application;

import com.obredor.data.di.CoroutineModule;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.OkHttpClientModule;
import com.obredor.network.di.RetrofitModule;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import gr.fenvomex.vodafone.di.modules.ApplicationModule;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectHomeActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectSplashActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsContentActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectWebViewActivity;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectActivatedBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationByTypeFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleCategoriesListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleDetailsRefillFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleRefillSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesActiveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesByCategoryFragment;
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
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDestinationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectFiveDigitsSearchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingAddFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingEditFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGiftingRemoveFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMDetailsFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectIOCMListFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectNpsBoostersFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPanicButtonFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPayForFriendWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferErrorDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPegaOfferSuccessDialogFragment;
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
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpAnalysisFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpExtensionFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFailFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectGaltaRexFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpOnlineFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpPaymentMethodFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpScratchFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpSuccessFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectTopUpWebViewFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUpdateDialogFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUrbanContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusConfirmationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectUserBonusFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBellaToFragment;
import java.util.Collections;

import javax.inject.Provider;

/**
 * Application-wide component. Each screen class gets one provider field holding a factory for its
 * own subcomponent, and those providers feed the class-keyed map behind the dispatching injector.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field's type pairs the module type that declares the binding with the subcomponent
   * factory that serves it. The field name follows the subcomponent, which does not always match
   * the module name.
   */
  private Provider<FragmentsModule_InjectActivatedBundleSuccessFragment.ActivatedBundleSuccessFragmentSubcomponent.Factory>
      activatedBundleSuccessFragmentSubcomponentFactoryProvider;

  /**
   * The provider for the activated-bundles list is separate from the provider for the
   * activated-bundle success screen. The two names differ only by "Success", so check which one
   * you are editing.
   */
  private Provider<FragmentsModule_InjectActivatedBundlesFragment.ActivatedBundlesFragmentSubcomponent.Factory>
      activatedBundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationByTypeFragment.BundleActivationByTypeFragmentSubcomponent.Factory>
      bundleActivationByTypeFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationFragment.BundleActivationFragmentSubcomponent.Factory>
      bundleActivationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleFragment.BundleActivationNotEligibleFragmentSubcomponent.Factory>
      bundleActivationNotEligibleFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleActivationNotEligibleTopUpFragment.BundleActivationNotEligibleTopUpFragmentSubcomponent.Factory>
      bundleActivationNotEligibleTopUpFragmentSubcomponentFactoryProvider;

  /**
   * This bundleCategoriesList provider is a different binding from
   * bundlesCategoriesListFragmentSubcomponentFactoryProvider. The names differ only by the plural
   * "bundles", and both are assigned in initialize, so a rename or removal must keep them apart.
   */
  private Provider<FragmentsModule_InjectBundleCategoriesListFragment.BundleCategoriesListFragmentSubcomponent.Factory>
      bundleCategoriesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleContainerFragment.BundleContainerFragmentSubcomponent.Factory>
      bundleContainerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsFragment.BundleDetailsFragmentSubcomponent.Factory>
      bundleDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleDetailsRefillFragment.BundleDetailsRefillFragmentSubcomponent.Factory>
      bundleDetailsRefillFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillFailFragment.BundleRefillFailFragmentSubcomponent.Factory>
      bundleRefillFailFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleRefillSuccessFragment.BundleRefillSuccessFragmentSubcomponent.Factory>
      bundleRefillSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundleSuccessFragment.BundleSuccessFragmentSubcomponent.Factory>
      bundleSuccessFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesActiveFragment.BundlesActiveFragmentSubcomponent.Factory>
      bundlesActiveFragmentSubcomponentFactoryProvider;

  /**
   * The module here is InjectBundlesCategoriesFragment but the subcomponent is
   * BundlesCategoriesContainerFragmentSubcomponent. Search for the subcomponent name, not the
   * module name, when tracing this binding.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesFragment.BundlesCategoriesContainerFragmentSubcomponent.Factory>
      bundlesCategoriesContainerFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesCategoriesDetailsFragment.BundlesCategoriesDetailsFragmentSubcomponent.Factory>
      bundlesCategoriesDetailsFragmentSubcomponentFactoryProvider;

  /**
   * This is the plural "bundles" twin of bundleCategoriesListFragmentSubcomponentFactoryProvider.
   * The two are not interchangeable.
   */
  private Provider<FragmentsModule_InjectBundlesCategoriesListFragment.BundlesCategoriesListFragmentSubcomponent.Factory>
      bundlesCategoriesListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesConfirmationFragment.BundlesConfirmationFragmentSubcomponent.Factory>
      bundlesConfirmationFragmentSubcomponentFactoryProvider;

  /**
   * The "Old" bundles screen keeps its own subcomponent next to the current bundles screen. Both
   * are wired up, so removing one screen must not touch the other's provider.
   */
  private Provider<FragmentsModule_InjectBundlesFragmentOld.BundlesFragmentOldSubcomponent.Factory>
      bundlesFragmentOldSubcomponentFactoryProvider;

  /**
   * This provider serves the current bundles screen. Its "Old" counterpart is the field above.
   */
  private Provider<FragmentsModule_InjectBundlesFragment.BundlesFragmentSubcomponent.Factory>
      bundlesFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBundlesRefillConfirmationFragment.BundlesRefillConfirmationFragmentSubcomponent.Factory>
      bundlesRefillConfirmationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentDetailsFragment.BurgerMenuContentDetailsFragmentSubcomponent.Factory>
      burgerMenuContentDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuContentFragment.BurgerMenuContentFragmentSubcomponent.Factory>
      burgerMenuContentFragmentSubcomponentFactoryProvider;

  private Provider<FragmentsModule_InjectBurgerMenuFragment.BurgerMenuFragmentSubcomponent.Factory>
      burgerMenuFragmentSubcomponentFactoryProvider;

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
}
