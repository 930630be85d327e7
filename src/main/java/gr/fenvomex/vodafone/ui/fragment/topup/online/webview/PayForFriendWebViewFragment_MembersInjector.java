/*
 * Fills the four dependency fields that a PayForFriendWebViewFragment inherits, for Dagger. The
 * providers are stored once at construction. Each injectMembers call takes one value from each
 * provider and hands it to the static setter of the base class that declares the field. The
 * fragment adds no injected fields of its own, so nothing is set on the subclass itself.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.webview;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PayForFriendWebViewFragment_MembersInjector implements MembersInjector<PayForFriendWebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public PayForFriendWebViewFragment_MembersInjector(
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
   * This is the static equivalent of the constructor and returns a new injector on each call,
   * sharing the given providers.
   */
  public static MembersInjector<PayForFriendWebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new PayForFriendWebViewFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * The Android injector comes first because it belongs to the topmost dialog base class, and the
   * next three fields belong to the stackable dialog base. Each get runs once per call, so a
   * provider that builds new objects gives each fragment its own.
   */
  @Override
  public void injectMembers(PayForFriendWebViewFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
