/*
 * Fills the dependency fields of a SwitchAccountDialogFragment from six providers. A caller builds
 * the injector once through create or the constructor, then calls injectMembers on each fragment
 * instance. That method pulls one value from every provider and hands it to a setter that writes
 * the fragment's field directly. The public static setters can also be called on their own to set
 * a single field.
 */
package gr.fenvomex.vodafone.ui.activity.home.dialog;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SwitchAccountDialogFragment_MembersInjector
    implements MembersInjector<SwitchAccountDialogFragment> {
  /**
   * Feeds the androidInjector field of the DaggerDialogFragment base class; the other five
   * providers feed fields declared on SwitchAccountDialogFragment itself.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<Connectivity> connectivityProvider;

  private final Provider<EventBus> eventBusProvider;

  public SwitchAccountDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider, Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.connectivityProvider = connectivityProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<SwitchAccountDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider, Provider<EventBus> eventBusProvider) {
    return new SwitchAccountDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider, connectivityProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(SwitchAccountDialogFragment instance) {
    // The base-class androidInjector is set before any of this class's fields. Each get() runs
    // once per injection, so whether two fragments share a Connectivity or EventBus depends on how
    // each provider is bound, not on this class.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantManager(instance, textConstantManagerProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectViewModelFactory(SwitchAccountDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field writes mean the fragment's viewModelFactory, textConstantManager,
    // profileStorageManagerCU, connectivity and eventBus fields must stay reachable from this
    // package under these exact names; renaming or making one private stops this class compiling.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantManager(SwitchAccountDialogFragment instance,
      TextConstantsManagerCU textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }

  public static void injectProfileStorageManagerCU(SwitchAccountDialogFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }

  public static void injectConnectivity(SwitchAccountDialogFragment instance,
      Connectivity connectivity) {
    instance.connectivity = connectivity;
  }

  public static void injectEventBus(SwitchAccountDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
