/*
 * Copies four dependencies into an already built TopUpCalreTraFragment. The Android injector goes
 * into the field declared by the Dagger dialog fragment base. The view-model factory,
 * text-constant manager and profile storage manager go into fields declared by the stackable
 * dialog base. Callers build an injector through create or the constructor, then call
 * injectMembers once per fragment instance.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.extension;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields a TopUpCalreTraFragment inherits from its base classes. It
 * never constructs the fragment itself.
 */
public final class TopUpCalreTraFragment_MembersInjector implements MembersInjector<TopUpCalreTraFragment> {
  /**
   * Each provider is asked for a value only inside injectMembers. Whether fragments share an
   * instance therefore depends on how the binding is scoped, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public TopUpCalreTraFragment_MembersInjector(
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
   * Equivalent to the constructor and adds no caching, so each call yields a separate injector
   * holding the same providers.
   */
  public static MembersInjector<TopUpCalreTraFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new TopUpCalreTraFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Fields are set base-first, matching the class hierarchy. Each provider's get runs once per
   * call. If a provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TopUpCalreTraFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
