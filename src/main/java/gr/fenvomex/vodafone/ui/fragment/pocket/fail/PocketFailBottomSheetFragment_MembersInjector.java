/*
 * Sets the single TextConstantsManagerCU field on an already built PocketFailBottomSheetFragment.
 * create wraps the provider, and injectMembers fetches a value and passes it to the static setter.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.fail;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PocketFailBottomSheetFragment_MembersInjector implements MembersInjector<PocketFailBottomSheetFragment> {
  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public PocketFailBottomSheetFragment_MembersInjector(
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<PocketFailBottomSheetFragment> create(
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new PocketFailBottomSheetFragment_MembersInjector(textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketFailBottomSheetFragment instance) {
    // Fetches from the provider on each call, so repeated injection overwrites the field.
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }

  /**
   * A plain field assignment with no check, so a null from the caller or the provider leaves the
   * field null.
   */
  public static void injectTextConstantsManagerCU(PocketFailBottomSheetFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }
}
