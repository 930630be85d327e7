/*
 * Completes a success dialog fragment that already exists by handing it four dependencies,
 * matching the other offer dialog injectors. create and the constructor just store the providers.
 * injectMembers reads each one at call time and passes the values in a fixed order. The Android
 * injector goes through the support DaggerDialogFragment helper. The ViewModelProvider.Factory,
 * TextConstantsManagerCU and ProfileStorageManagerCU go through
 * BaseStackableDialogFragment_MembersInjector, so their storage is handled by the base class's
 * injector.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pega;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PegaOfferSuccessDialogFragment_MembersInjector implements MembersInjector<PegaOfferSuccessDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PegaOfferSuccessDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Returns a new injector around the given providers without calling get() on any of them. The
   * providers are read only when injectMembers runs.
   */
  public static MembersInjector<PegaOfferSuccessDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PegaOfferSuccessDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PegaOfferSuccessDialogFragment instance) {
    // Steps run in order, and a throw from any provider's get() leaves every later dependency
    // unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    // The ProfileStorageManagerCU is taken from the provider at this moment, not when the injector
    // was built.
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance,
        profileStorageManagerCUProvider.get());
  }
}
