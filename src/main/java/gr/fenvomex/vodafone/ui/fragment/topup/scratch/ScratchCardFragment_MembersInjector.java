/*
 * Fills the dependency fields of a ScratchCardFragment for Dagger. Five providers are stored at
 * construction, and each injectMembers call reads one value from each. The first four values go to
 * the static setters of the dialog base classes, and the connectivity value goes to this class's
 * own setter. The injector has to exist before injectMembers runs, and it can then serve any
 * number of fragment instances.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ScratchCardFragment_MembersInjector implements MembersInjector<ScratchCardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * This is the one dependency specific to this fragment; the other four providers feed fields
   * declared in the base classes.
   */
  private final Provider<Connectivity> connectivityProvider;

  public ScratchCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Static factory that matches the constructor and returns a new injector built around the five
   * given providers.
   */
  public static MembersInjector<ScratchCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    return new ScratchCardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider, connectivityProvider);
  }

  /**
   * Base-class fields are set first, in hierarchy order, and the fragment's own connectivity field
   * is set last. Each provider's get is called exactly once per injected fragment.
   */
  @Override
  public void injectMembers(ScratchCardFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
  }

  /**
   * This is static, so the field can be assigned without an injector. It copies the given
   * reference straight into the fragment, so null is stored as null.
   */
  public static void injectConnectivity(ScratchCardFragment instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }
}
