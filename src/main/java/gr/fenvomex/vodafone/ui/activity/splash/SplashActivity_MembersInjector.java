package gr.fenvomex.vodafone.ui.activity.splash;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the injectable fields of a SplashActivity that already exists. This covers both the fields
 * inherited from the base activity and the two that SplashActivity declares itself.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<Connectivity> connectivityProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<Connectivity> connectivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.eventBusProvider = eventBusProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<Connectivity> connectivityProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, eventBusProvider, textConstantManagerProvider, connectivityProvider);
  }

  /**
   * Base-activity fields are set before SplashActivity's own fields. TextConstantsManagerCU is
   * requested twice: once for the base-class field and once for this class's textConstantManager.
   * The two hold the same object only if that binding is scoped.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectTextConstantManager(instance, textConstantManagerProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
  }

  /**
   * Assigns the activity's field directly, so textConstantManager and connectivity must stay
   * non-private under these names.
   */
  public static void injectTextConstantManager(SplashActivity instance,
      TextConstantsManagerCU textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }

  public static void injectConnectivity(SplashActivity instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }
}
