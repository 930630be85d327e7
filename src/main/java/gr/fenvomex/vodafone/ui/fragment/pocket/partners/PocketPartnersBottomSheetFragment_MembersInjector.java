/*
 * Sets the three dependency fields of a PocketPartnersBottomSheetFragment. create, or the
 * constructor, keeps one provider per field. injectMembers then resolves each provider once per
 * call and writes the result through the matching static setter. No Android injector is set and no
 * base-class injector is called, so all three writes happen in this class.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.partners;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketPartnersBottomSheetFragment_MembersInjector implements MembersInjector<PocketPartnersBottomSheetFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PocketPartnersBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<PocketPartnersBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PocketPartnersBottomSheetFragment_MembersInjector(viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketPartnersBottomSheetFragment instance) {
    // The three writes do not depend on each other. Each get is made once per injectMembers call,
    // so injecting the same fragment twice replaces every field with whatever the providers return
    // the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * Being static, these setters can be called without an injector instance or any providers. The
   * direct assignment from another class requires the fragment's field to be visible inside this
   * package.
   */
  public static void injectViewModelFactory(PocketPartnersBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantsManagerCU(PocketPartnersBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }

  /**
   * Overwrites any value already in the field and does no check on the argument.
   */
  public static void injectProfileStorageManagerCU(PocketPartnersBottomSheetFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
