/*
 * Dagger members injector that, on each injectMembers call, takes one value from each of its four
 * providers and passes it to a static setter of a base fragment class. The Android injector goes
 * through the DaggerDialogFragment helper first. The view-model factory, text constants manager
 * and profile storage manager then go through the BaseStackableDialogFragment helpers, in that
 * order. The injector holds only the providers and keeps no reference to any fragment it fills.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields that TopUpCalreTraConfirmationFragment inherits. It sets no
 * field declared on the fragment itself.
 */
public final class TopUpCalreTraConfirmationFragment_MembersInjector
    implements MembersInjector<TopUpCalreTraConfirmationFragment> {
  /**
   * Each provider is queried once per injectMembers call; whether that yields a new object or a
   * shared one depends on the provider's binding.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public TopUpCalreTraConfirmationFragment_MembersInjector(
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
   * Static equivalent of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<TopUpCalreTraConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new TopUpCalreTraConfirmationFragment_MembersInjector(androidInjectorProvider,
        viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Writes into the passed fragment in place and returns nothing; calling it again overwrites the
   * four fields with new provider results.
   */
  @Override
  public void injectMembers(TopUpCalreTraConfirmationFragment instance) {

    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());

    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());

    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
