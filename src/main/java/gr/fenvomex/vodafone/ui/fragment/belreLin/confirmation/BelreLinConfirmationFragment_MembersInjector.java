/*
 * Injects three dependencies into a BelreLinConfirmationFragment that already exists, taking each
 * from its own Provider at the moment injectMembers runs. The constructor and create only keep the
 * Providers, so one injector can be reused for many fragments, calling get() again for each one.
 * The field writes themselves are done by static helpers of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of an already created BelreLinConfirmationFragment. It never
 * constructs one, so the fragment's own constructor runs without any of these values.
 */
public final class BelreLinConfirmationFragment_MembersInjector implements MembersInjector<BelreLinConfirmationFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BelreLinConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BelreLinConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BelreLinConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BelreLinConfirmationFragment instance) {
    // This runs first; if a get() call here or below throws, the fields set after it stay unset on
    // this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // These are the same BaseFragment_MembersInjector helpers the BelreLinVelvoVioFragment
    // injector uses, so both fragments get their view-model factory and text constants manager the
    // same way.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
