/*
 * Fills SplashActivity's inherited base-activity fields and its own fields from seven providers.
 * injectMembers takes one value from each provider. It routes each value either to the base-class
 * setters in DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector or to the
 * static setters here, which write the activity's fields directly. One injector, made through
 * create or the constructor, can serve any number of activity instances.
 */
package gr.fenvomex.vodafone.ui.activity.splash;

import androidx.lifecycle.ViewModelProvider;

import connectivity.ConnectivityChecker;
import app.settings.ProfileStorageManager;
import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import app.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Feeds the base-activity text field. textConstantManagerProvider further down has the same type
   * but feeds this class's own textConstantManager field.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManager> profileStorageManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TextProvider> textConstantManagerProvider;

  private final Provider<ConnectivityChecker> connectivityProvider;

  /**
   * Two parameters share the type Provider<TextProvider>. Swapping textConstantsManagerCUProvider
   * and textConstantManagerProvider in a call still compiles but sends each value to the other
   * field. Keep the parameter order identical here, in create and at every call site.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextProvider> textConstantManagerProvider,
      Provider<ConnectivityChecker> connectivityProvider) {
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
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextProvider> textConstantManagerProvider,
      Provider<ConnectivityChecker> connectivityProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, eventBusProvider, textConstantManagerProvider, connectivityProvider);
  }

  /**
   * Base-activity fields are set before SplashActivity's own fields. TextProvider is
   * requested twice: once for the base-class field and once for this class's textConstantManager.
   * The two hold the same object only if that binding is scoped.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    // This is the second TextProvider request; the base field set just above was filled from the
    // other provider.
    injectTextConstantManager(instance, textConstantManagerProvider.get());
    // trackingManager receives the ConnectivityChecker taken from connectivityProvider; no field
    // named connectivity is set on this activity.
    injectTrackingManager(instance, connectivityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Assigns the activity's field directly, so textConstantManager, trackingManager and eventBus must stay
   * non-private under these names.
   */
  public static void injectTextConstantManager(SplashActivity instance,
      TextProvider textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }

  /**
   * The parameter is a ConnectivityChecker, so SplashActivity's trackingManager field must be
   * declared with a type that accepts a ConnectivityChecker.
   */
  public static void injectTrackingManager(SplashActivity instance, ConnectivityChecker trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectEventBus(SplashActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
