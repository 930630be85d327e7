/*
 * Fills the dependencies of BundleActivationNotEligibleTopUpFragment from four providers. create
 * or the constructor keeps the providers. Each injectMembers call asks every provider once and
 * assigns the results in a fixed order: the Android injector, then the view-model factory and the
 * text constants manager through the base class helpers, then the profile storage manager, written
 * straight into the fragment's field.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.activation.eligible;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundleActivationNotEligibleTopUpFragment_MembersInjector implements MembersInjector<BundleActivationNotEligibleTopUpFragment> {
  /**
   * Providers are kept rather than their values, so each injection gets whatever instance the
   * provider supplies at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BundleActivationNotEligibleTopUpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BundleActivationNotEligibleTopUpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BundleActivationNotEligibleTopUpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  /**
   * Follows the class hierarchy: the DaggerFragment member first, then the BaseFragment members,
   * then this class's own field.
   */
  @Override
  public void injectMembers(BundleActivationNotEligibleTopUpFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  public static void injectProfileStorageManagerCU(
      BundleActivationNotEligibleTopUpFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
