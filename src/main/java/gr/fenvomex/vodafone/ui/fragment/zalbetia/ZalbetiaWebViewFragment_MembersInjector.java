/*
 * Injects a ZalbetiaWebViewFragment through two helper classes.
 * DaggerDialogFragment_MembersInjector sets the android injector, and
 * BaseStackableDialogFragment_MembersInjector sets the other three values. The constructor only
 * stores the four providers, and no value is fetched until injectMembers runs.
 */
package gr.fenvomex.vodafone.ui.fragment.zalbetia;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields that ZalbetiaWebViewFragment takes from its dialog base classes: the android
 * injector, the ViewModel factory, the text-constants manager and the profile storage manager.
 */
public final class ZalbetiaWebViewFragment_MembersInjector implements MembersInjector<ZalbetiaWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public ZalbetiaWebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Static factory with the constructor's arguments, returning the injector as its interface type.
   */
  public static MembersInjector<ZalbetiaWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new ZalbetiaWebViewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Fetches one value per provider on every call, in declaration order, so a provider that throws
   * leaves the later fields unset. Whether separate fragments share one storage manager or
   * text-constants manager depends only on the provider bindings.
   */
  @Override
  public void injectMembers(ZalbetiaWebViewFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
