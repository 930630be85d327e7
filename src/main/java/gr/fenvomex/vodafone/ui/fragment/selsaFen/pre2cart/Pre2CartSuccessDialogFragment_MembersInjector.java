/*
 * Performs field injection for a Pre2CartSuccessDialogFragment, wired the same way as the
 * confirmation dialog: four providers, one for the dagger.android injector and three for fields of
 * BaseStackableDialogFragment. Nothing is injected at construction. injectMembers must be called
 * with an instance that already exists, and on every call it pulls a value from each provider
 * before delegating to the base-class injector methods. The injector keeps no per-fragment state,
 * so it can be reused for any number of instances.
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

public final class Pre2CartSuccessDialogFragment_MembersInjector implements MembersInjector<Pre2CartSuccessDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  /**
   * Source for the profile storage manager field that BaseStackableDialogFragment declares.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public Pre2CartSuccessDialogFragment_MembersInjector(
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
   * Static entry point that forwards to the constructor with the same argument order.
   */
  public static MembersInjector<Pre2CartSuccessDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new Pre2CartSuccessDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(Pre2CartSuccessDialogFragment instance) {
    // The four assignments run in sequence, so if this or any later get throws, the fields after
    // it remain unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
