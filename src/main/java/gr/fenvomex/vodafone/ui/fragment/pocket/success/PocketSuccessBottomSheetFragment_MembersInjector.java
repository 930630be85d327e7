/*
 * Sets the view-model factory, text constants manager and profile storage manager fields of a
 * PocketSuccessBottomSheetFragment. Providers are captured at construction, and nothing is fetched
 * from them until injectMembers. Each injectMembers call resolves all three providers and stores
 * the results through the static setters below, with no Android injector and no base-class
 * injector involved.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.success;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketSuccessBottomSheetFragment_MembersInjector implements MembersInjector<PocketSuccessBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PocketSuccessBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<PocketSuccessBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PocketSuccessBottomSheetFragment_MembersInjector(viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketSuccessBottomSheetFragment instance) {
    // A new get on each provider per call means the fragment holds whatever the bindings return at
    // injection time. Shared or fresh objects depend on those bindings.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so the fields must be accessible
   * from this package. They can also be called on their own, without providers.
   */
  public static void injectViewModelFactory(PocketSuccessBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantsManagerCU(PocketSuccessBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }

  /**
   * Plain assignment with no check. A later call replaces the earlier value.
   */
  public static void injectProfileStorageManagerCU(PocketSuccessBottomSheetFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
