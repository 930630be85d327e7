/*
 * Sets the dependencies of a BundlesCategoriesListFragment through the Dagger MembersInjector
 * contract. The injector stores three providers and defers every lookup to injectMembers, where
 * each provider's get() is called once per call. The results are written into inherited fields by
 * the DaggerFragment and BaseFragment helpers. The order is the Android injector, then the
 * ViewModel factory, then the TextConstantsManagerCU.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.categories.list;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundlesCategoriesListFragment_MembersInjector implements MembersInjector<BundlesCategoriesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BundlesCategoriesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Produces the same injector as the constructor, given the same providers.
   */
  public static MembersInjector<BundlesCategoriesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BundlesCategoriesListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Fills the fields strictly in order, so a throwing get() stops the run and leaves the remaining
   * fields untouched.
   */
  @Override
  public void injectMembers(BundlesCategoriesListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
