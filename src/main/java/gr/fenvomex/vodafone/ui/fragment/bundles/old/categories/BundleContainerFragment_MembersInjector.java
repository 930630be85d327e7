/*
 * Supplies a BundleContainerFragment with the Android injector, the ViewModel factory and the
 * text-constants manager, each drawn from its own Provider. create only wraps the three providers.
 * injectMembers hands each value to the shared DaggerFragment and BaseFragment setters, so these
 * fields are set only once injectMembers has run for that instance, and before the fragment uses
 * them.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.old.categories;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BundleContainerFragment_MembersInjector implements MembersInjector<BundleContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BundleContainerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BundleContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BundleContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Reads every provider afresh on each call, so one injector can serve many instances. The
   * Android injector is set before the two BaseFragment fields.
   */
  @Override
  public void injectMembers(BundleContainerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
