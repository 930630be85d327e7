/*
 * Dagger members injector for BurgerMenuDetailsFragment. It keeps three providers, passed to the
 * constructor or to create. On each injectMembers call it reads every provider and writes the
 * values into fields declared on the fragment's base classes. The order is Android injector, then
 * view-model factory, then text constants manager.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.details;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BurgerMenuDetailsFragment_MembersInjector implements MembersInjector<BurgerMenuDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the TextConstantsManagerCU that injectMembers hands to BaseFragment's
   * injectTextConstantsManagerCU helper.
   */
  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BurgerMenuDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BurgerMenuDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BurgerMenuDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BurgerMenuDetailsFragment instance) {
    // All three writes go through the base classes' injector helpers, so no field declared in
    // BurgerMenuDetailsFragment itself is set here. The fragment's own view fields are filled by
    // its ButterKnife binding class instead.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory and the text constants manager are fetched from their providers at injection
    // time, not when this injector is created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
