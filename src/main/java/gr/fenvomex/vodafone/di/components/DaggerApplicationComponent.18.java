package gr.fenvomex.vodafone.di.components;

import android.app.Application;

import com.obredor.data.di.CoroutineModule;
import com.obredor.network.connectivity.Connectivity;
import com.obredor.network.di.NetworkModule;
import com.obredor.network.di.OkHttpClientModule;
import com.obredor.network.di.RetrofitModule;
import com.obredor.storage.cu.StorageManagerCU;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.di.DaggerViewModelFactory;
import gr.fenvomex.vodafone.di.modules.ApplicationModule;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectHomeActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectSplashActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectTermsContentActivity;
import gr.fenvomex.vodafone.di.modules.activities.ActivitiesModule_InjectWebViewActivity;
import gr.fenvomex.vodafone.di.modules.analytics.AnalyticsModule;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundleContainerFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectBundlesFragmentOld;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDashboardFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectDestinationFragment;
import gr.fenvomex.vodafone.di.modules.fragments.FragmentsModule_InjectPanicButtonFragment;
import gr.fenvomex.vodafone.ui.activity.base.BaseActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.content.WebViewActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity;
import gr.fenvomex.vodafone.ui.activity.home.HomeActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity;
import gr.fenvomex.vodafone.ui.activity.splash.SplashActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity;
import gr.fenvomex.vodafone.ui.activity.terms.TermsActivity_MembersInjector;
import gr.fenvomex.vodafone.ui.activity.terms.content.TermsContentActivity;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragment;
import gr.fenvomex.vodafone.ui.fragment.bundles.BundlesFragmentOld;
import gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.BundleContainerFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.DashboardFragment_MembersInjector;
import gr.fenvomex.vodafone.ui.fragment.dashboard.destinations.DestinationFragment;
import gr.fenvomex.vodafone.ui.fragment.dashboard.panicButton.PanicButtonFragment;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Root of the injection graph. Each nested factory and impl pair injects one activity or fragment
 * type, drawing its shared dependencies from the provider fields below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Every injection calls get() on these providers again. Whether a screen gets a shared object or
   * a new one depends on each provider's binding, not on this class.
   */
  private Provider<Connectivity> connectivityProvider;

  private Provider<DaggerViewModelFactory> daggerViewModelFactoryProvider;

  private Provider<EventBus> providesBus$app_releaseProvider;

  /**
   * One provider backs several distinct fields: text constants, profile storage and the per-screen
   * text constant managers. Changing its binding changes all of them together.
   */
  private Provider<StorageManagerCU> storageManagerCUProvider;

  private Provider<UrbanHelper> urbanHelperProvider;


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
      // These two fields come from separate get() calls on one provider. They hold the same object
      // only if that provider returns a cached one.
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      // Every activity type gets its EventBus from the same provider. Only fragments skip it.
      BaseActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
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
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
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
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      // TermsActivity takes a third reference from the storage provider under its own field, set
      // after the base fields.
      TermsActivity_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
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
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      // HomeActivity is the only activity here that receives UrbanHelper. It also gets
      // Connectivity after the base fields.
      HomeActivity_MembersInjector.injectUrbanHelper(instance, urbanHelperProvider.get());
      HomeActivity_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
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
      BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, storageManagerCUProvider.get());
      BaseActivity_MembersInjector.injectEventBus(instance, providesBus$app_releaseProvider.get());
      // SplashActivity gets its own text constant manager and Connectivity, but no UrbanHelper.
      SplashActivity_MembersInjector.injectTextConstantManager(instance, storageManagerCUProvider.get());
      SplashActivity_MembersInjector.injectConnectivity(instance, connectivityProvider.get());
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
