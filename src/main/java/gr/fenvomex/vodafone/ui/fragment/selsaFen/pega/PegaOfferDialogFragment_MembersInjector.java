/*
 * Supplies an offer dialog fragment that already exists with four dependencies. The constructor
 * and create only store the providers. injectMembers then reads each provider once and passes the
 * values on in a fixed order. The Android injector goes through Dagger's support
 * DaggerDialogFragment helper. The ViewModelProvider.Factory, TextConstantsManagerCU and
 * ProfileStorageManagerCU go through BaseStackableDialogFragment_MembersInjector, so those three
 * values are set by the base class's own injector rather than directly here.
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

public final class PegaOfferDialogFragment_MembersInjector implements MembersInjector<PegaOfferDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PegaOfferDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<PegaOfferDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PegaOfferDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PegaOfferDialogFragment instance) {
    // Calls run from top to bottom. An exception from any provider's get() stops the rest, which
    // leaves the later dependencies unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    // Because the providers are read here and not in the constructor, each injection gets what
    // they return at that moment. Whether that is a new object each time depends on bindings
    // outside this class.
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance,
        profileStorageManagerCUProvider.get());
  }
}
