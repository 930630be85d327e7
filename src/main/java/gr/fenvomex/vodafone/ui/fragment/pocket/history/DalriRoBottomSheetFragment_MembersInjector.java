/*
 * Sets a ViewModelProvider.Factory and a TextConstantsManagerCU on an already built
 * DalriRoBottomSheetFragment, in the same shape as the confirmation sheet's injector. create
 * stores both providers. injectMembers takes one value from each in turn and passes it to the
 * matching static setter, which assigns the fragment field directly. Until injectMembers runs,
 * both fields are left as the fragment's own construction set them.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.history;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DalriRoBottomSheetFragment_MembersInjector implements MembersInjector<DalriRoBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public DalriRoBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<DalriRoBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new DalriRoBottomSheetFragment_MembersInjector(viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(DalriRoBottomSheetFragment instance) {
    // The view model factory is set first, but neither setter reads the other field. The order
    // therefore carries no dependency here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }

  public static void injectViewModelFactory(DalriRoBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct assignment means the field cannot be private and must be reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantsManagerCU(DalriRoBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }
}
