/*
 * Dagger members injector that writes dependencies into a SettingsContentFragment that already
 * exists rather than constructing one. injectMembers takes one value from each of the four
 * providers and assigns them superclass first: the DaggerFragment field, then the BaseFragment
 * fields, and last the fragment's own field. Each static inject method sets a single field, so
 * other injectors can reuse them without this class.
 */
package gr.fenvomex.vodafone.ui.fragment.burger.settings.content;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of SettingsContentFragment. These are the Android injector, the two fields
 * declared by the base fragment, and the fragment's own ProfileStorageManagerCU.
 */
public final class SettingsContentFragment_MembersInjector implements MembersInjector<SettingsContentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public SettingsContentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider, 
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<SettingsContentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider, 
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new SettingsContentFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(SettingsContentFragment instance) {
    // Superclass fields are filled first, so every inherited dependency is present before the
    // fragment's own field is set. Each provider is queried once per injectMembers call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so profileStorageManagerCU must stay
   * visible to this package in SettingsContentFragment.
   */
  public static void injectProfileStorageManagerCU(SettingsContentFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
