package gr.fenvomex.vodafone.ui.fragment.urban;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.common.urban.helper.UrbanHelper;
import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills UrbanContainerFragment's injected fields from the four providers.
 */
public final class UrbanContainerFragment_MembersInjector implements MembersInjector<UrbanContainerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<UrbanHelper> urbanHelperProvider;

  public UrbanContainerFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.urbanHelperProvider = urbanHelperProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<UrbanContainerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider, Provider<UrbanHelper> urbanHelperProvider) {
    return new UrbanContainerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, urbanHelperProvider);
  }

  @Override
  public void injectMembers(UrbanContainerFragment instance) {
    // Inherited fields are set first, then this class's own urbanHelper. Each provider is read
    // once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectUrbanHelper(instance, urbanHelperProvider.get());
  }

  /**
   * Sets only urbanHelper and leaves the inherited fields alone.
   */
  public static void injectUrbanHelper(UrbanContainerFragment instance, UrbanHelper urbanHelper) {
    instance.urbanHelper = urbanHelper;
  }
}
