/*
 * Sets a TextConstantsManagerCU and a ProfileStorageManagerCU on an already built
 * PocketDetailsBottomSheetFragment. create stores both providers. injectMembers pulls one value
 * from each, text constants first, and passes it to the matching static setter, which writes the
 * fragment field directly. Unlike the confirmation sheet's injector, no ViewModelProvider.Factory
 * is set here.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.details;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketDetailsBottomSheetFragment_MembersInjector implements MembersInjector<PocketDetailsBottomSheetFragment> {
  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PocketDetailsBottomSheetFragment_MembersInjector(
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<PocketDetailsBottomSheetFragment> create(
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PocketDetailsBottomSheetFragment_MembersInjector(textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketDetailsBottomSheetFragment instance) {
    // The two assignments are independent, so their order has no effect within this class. Both
    // fields stay unset until this method runs.
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  public static void injectTextConstantsManagerCU(PocketDetailsBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }

  /**
   * The field is written directly, so it must be reachable from this package. The static form lets
   * a caller set it with a value in hand, without a provider.
   */
  public static void injectProfileStorageManagerCU(PocketDetailsBottomSheetFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
