/*
 * Fills the injectable members of a TopUpAmountFragment from four javax.inject providers that are
 * captured when the injector is built. No provider is called at construction. Each injectMembers
 * call asks every provider once and passes the value to the static inject helpers of
 * DaggerDialogFragment and BaseStackableDialogFragment, so one injector can serve any number of
 * fragment instances. This injector sets no field that the fragment declares itself; all four
 * values go to inherited members.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.amount;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpAmountFragment_MembersInjector implements MembersInjector<TopUpAmountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Only stores the providers and neither calls nor null-checks them, so a null provider fails
   * with a NullPointerException on the first injectMembers call, not here.
   */
  public TopUpAmountFragment_MembersInjector(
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
   * Static entry point with the same arguments as the constructor, returning the object typed as
   * the MembersInjector interface.
   */
  public static MembersInjector<TopUpAmountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new TopUpAmountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(TopUpAmountFragment instance) {
    // The DaggerDialogFragment member is set first, then the three BaseStackableDialogFragment
    // members, each with its own provider call.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() runs right before its inject call, so whether the fragment receives a shared or a
    // fresh object depends on the binding behind the provider.
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
