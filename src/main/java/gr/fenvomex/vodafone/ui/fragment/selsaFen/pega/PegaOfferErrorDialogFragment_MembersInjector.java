/*
 * Fills an error dialog fragment that already exists with the same four dependencies as the other
 * offer dialogs. Providers are stored when the injector is built and read only inside
 * injectMembers, once per call. The first value, the DispatchingAndroidInjector, goes through
 * Dagger's DaggerDialogFragment helper. The ViewModelProvider.Factory, TextConstantsManagerCU and
 * ProfileStorageManagerCU then go through BaseStackableDialogFragment_MembersInjector, in that
 * order, so the base class's injector sets them rather than this class.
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

public final class PegaOfferErrorDialogFragment_MembersInjector implements MembersInjector<PegaOfferErrorDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PegaOfferErrorDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    // The constructor only keeps references. No provider is read here, so building this injector
    // never causes any dependency to be created.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<PegaOfferErrorDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PegaOfferErrorDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PegaOfferErrorDialogFragment instance) {
    // Order of calls: the Android injector comes first, then the three base-class dependencies. If
    // one get() throws, the rest are skipped and the dialog stays partly filled.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    // Every call to injectMembers reads this provider again, so injecting the same dialog twice
    // passes whatever ProfileStorageManagerCU the binding returns at that time.
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance,
        profileStorageManagerCUProvider.get());
  }
}
