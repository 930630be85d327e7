/*
 * Injects a BaseStackableDialogFragment with four values: the dispatching android injector, a
 * ViewModelProvider.Factory, a TextConstantsManagerCU and a ProfileStorageManagerCU. Its base is
 * DaggerDialogFragment, not DaggerFragment, so the android injector goes through that class's
 * injector. injectMembers takes one value from each provider in field order and passes it to the
 * public static setters. Other injectors can call those setters directly.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseStackableDialogFragment_MembersInjector implements MembersInjector<BaseStackableDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Named textConstantManager to match the fragment field it fills, which differs from the
   * textConstantsManagerCU field on BaseFragment.
   */
  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BaseStackableDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BaseStackableDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BaseStackableDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(BaseStackableDialogFragment instance) {
    // For dialog fragments the androidInjector field is declared on DaggerDialogFragment, so this
    // call uses that injector.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantManager(instance, textConstantManagerProvider.get());
    // ProfileStorageManagerCU is the one value here that BaseFragment's injector does not supply.
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  public static void injectViewModelFactory(BaseStackableDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the textConstantManager field directly. Calling it after injectMembers replaces the
   * injected value.
   */
  public static void injectTextConstantManager(BaseStackableDialogFragment instance,
      TextConstantsManagerCU textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }

  /**
   * Same direct write as the other setters, so a null argument leaves the field null.
   */
  public static void injectProfileStorageManagerCU(BaseStackableDialogFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
