/*
 * Fills the injected fields of an existing DashboardFragment from four Dagger providers.
 * injectMembers asks each provider for one value per call and sets the inherited fields first (the
 * Android injector from DaggerFragment, then the view-model factory and text constants from
 * BaseFragment), then the fragment's own urbanHelper. The class holds providers rather than
 * values, so each injection asks them again; whether that yields a fresh or a shared object
 * depends on how each type is bound.
 */
package gr.fenvomex.vodafone.ui.fragment.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  /**
   * Stores the four providers without calling them, so no dependency is resolved until
   * injectMembers runs.
   */
  public DashboardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<UrbanHelper> urbanHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.urbanHelperProvider = urbanHelperProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<UrbanHelper> urbanHelperProvider) {
    return new DashboardFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, urbanHelperProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Superclass fields are set before the subclass field, so by the time urbanHelper is assigned,
    // every inherited dependency is already in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectUrbanHelper(instance, urbanHelperProvider.get());
  }

  /**
   * Static and public so other injectors can set this one field without building a whole injector;
   * the direct assignment means urbanHelper cannot be private to DashboardFragment.
   */
  public static void injectUrbanHelper(DashboardFragment instance, UrbanHelper urbanHelper) {
    instance.urbanHelper = urbanHelper;
  }
}
