/*
 * Fills the injectable fields of a Pre2CartConfirmationDialogFragment that something else has
 * already constructed, using four Dagger providers held for the injector's lifetime. The providers
 * arrive through the constructor or the static create method and are only read, never replaced, so
 * one injector can serve many fragment instances. Each injectMembers call asks every provider for
 * a value again and passes it to the base-class injectors: first the dagger.android injector
 * field, then the three fields declared for BaseStackableDialogFragment.
 */
package gr.fenvomex.vodafone.ui.fragment.selsaFen.pre2cart;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class Pre2CartConfirmationDialogFragment_MembersInjector implements MembersInjector<Pre2CartConfirmationDialogFragment> {
  /**
   * Supplies the injector that dagger.android uses to inject this fragment's own children; it is
   * read once per injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * The providers are stored without a check, so a null one only shows up as a
   * NullPointerException when injectMembers calls its get method.
   */
  public Pre2CartConfirmationDialogFragment_MembersInjector(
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
   * Does the same as calling the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<Pre2CartConfirmationDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new Pre2CartConfirmationDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(Pre2CartConfirmationDialogFragment instance) {
    // The base-class field is set first; if a provider throws here, the three later fields stay
    // unset on the instance.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
