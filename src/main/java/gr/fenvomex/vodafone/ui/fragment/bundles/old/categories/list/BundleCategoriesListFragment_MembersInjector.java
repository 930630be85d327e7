/*
 * Fills the injectable fields of a BundleCategoriesListFragment for Dagger. Three providers are
 * held from construction. injectMembers asks each provider for a value and hands it to the static
 * setters of the DaggerFragment and BaseFragment injectors, so the fragment receives its Android
 * injector, view model factory and text constants manager.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories.list;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundleCategoriesListFragment_MembersInjector
    implements MembersInjector<BundleCategoriesListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is created until
   * injectMembers runs.
   */
  public BundleCategoriesListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Static factory that does the same as the constructor, for callers that take a MembersInjector.
   */
  public static MembersInjector<BundleCategoriesListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BundleCategoriesListFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BundleCategoriesListFragment instance) {
    // get is called on every injectMembers call, so a provider that returns new instances gives
    // each fragment its own. The DaggerFragment field is set before the two BaseFragment fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
