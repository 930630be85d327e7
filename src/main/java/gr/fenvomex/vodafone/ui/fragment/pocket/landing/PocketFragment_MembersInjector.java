/*
 * Fills the dependency fields of a PocketFragment that has already been constructed. The
 * constructor, or the static create method, captures three providers without asking any of them
 * for a value. injectMembers then takes one value from each provider and passes it to setters that
 * live in the Dagger fragment injector and the app's base fragment injector. This class writes no
 * field itself.
 */
package gr.fenvomex.vodafone.ui.fragment.pocket.landing;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class PocketFragment_MembersInjector implements MembersInjector<PocketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  /**
   * Only stores the providers. No dependency is requested until injectMembers runs, so building
   * the injector never resolves a DataManager, factory or text manager.
   */
  public PocketFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<PocketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new PocketFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(PocketFragment instance) {
    // Each call asks its provider again, so whether two fragments receive the same object depends
    // on how the provider is bound, not on this class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view-model factory and the text constants manager both go through the base fragment
    // injector, so a change to those base fields applies here without editing this file.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
