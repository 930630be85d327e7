/*
 * Dagger MembersInjector that fills TopUpScratchFragment's injected fields from five providers.
 * injectMembers sets the dagger-android injector first, then the view-model factory and text
 * constants through BaseFragment_MembersInjector, and finally this fragment's own
 * ProfileStorageManagerCU and Connectivity. The static inject methods write the fields directly,
 * which needs those fields to be non-private.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.scratch;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpScratchFragment_MembersInjector
    implements MembersInjector<TopUpScratchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<Connectivity> connectivityProvider;

  /**
   * Only the providers are stored here; none is resolved until injectMembers runs.
   */
  public TopUpScratchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<TopUpScratchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    return new TopUpScratchFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        textConstantsManagerCUProvider,
        profileStorageManagerCUProvider,
        connectivityProvider);
  }

  /**
   * Calls get() on every provider each time this runs, so the instance each field receives depends
   * on each provider's own scoping.
   */
  @Override
  public void injectMembers(TopUpScratchFragment instance) {
    // Inherited fields are filled first, so the base-class dependencies are in place before this
    // fragment's own fields are assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(
        instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    injectConnectivity(instance, connectivityProvider.get());
  }

  /**
   * Assigns the package-private field directly; the same helper can be called on its own to set
   * this one dependency.
   */
  public static void injectProfileStorageManagerCU(
      TopUpScratchFragment instance, ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }

  public static void injectConnectivity(
      TopUpScratchFragment instance, Connectivity connectivity) {
    instance.connectivity = connectivity;
  }
}
