/*
 * Sets the dependencies of a BundlesCategoriesContainerFragment through the Dagger MembersInjector
 * contract. The three providers are kept from construction and read only inside injectMembers, one
 * get() each per call, so nothing is resolved when the injector itself is built. All three values
 * go to inherited fields through the DaggerFragment and BaseFragment helpers. The order is Android
 * injector, then ViewModel factory, then TextConstantsManagerCU.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.container;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundlesCategoriesContainerFragment_MembersInjector implements MembersInjector<BundlesCategoriesContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BundlesCategoriesContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Builds the same injector as the public constructor, from the same three providers.
   */
  public static MembersInjector<BundlesCategoriesContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BundlesCategoriesContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Runs the three assignments in order; an exception from a provider's get() leaves the later
   * fields unset.
   */
  @Override
  public void injectMembers(BundlesCategoriesContainerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
