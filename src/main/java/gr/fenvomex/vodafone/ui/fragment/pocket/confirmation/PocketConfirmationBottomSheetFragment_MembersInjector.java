/*
 * Sets two dependencies on an already built PocketConfirmationBottomSheetFragment: a
 * ViewModelProvider.Factory and a TextConstantsManagerCU. create wraps the two providers.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * writes the fragment field directly. Because the fragment exists before injection, these fields
 * stay unset until injectMembers runs.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketConfirmationBottomSheetFragment_MembersInjector implements MembersInjector<PocketConfirmationBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public PocketConfirmationBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<PocketConfirmationBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new PocketConfirmationBottomSheetFragment_MembersInjector(viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketConfirmationBottomSheetFragment instance) {
    // Each provider is asked again on every injectMembers call. Whether two fragments get the same
    // object depends on the provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }

  /**
   * The field is assigned directly, so it must be visible from this package and cannot be private.
   * A null argument is stored as given.
   */
  public static void injectViewModelFactory(PocketConfirmationBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantsManagerCU(PocketConfirmationBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }
}
