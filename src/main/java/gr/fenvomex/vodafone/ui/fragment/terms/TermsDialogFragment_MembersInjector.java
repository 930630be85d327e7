/*
 * Injects a TermsDialogFragment in layers. First the Dagger dialog-fragment injector sets the
 * Android injector. Then the stackable base dialog injector sets the view-model factory, text
 * constants and profile storage fields. Finally this class's own setter fills the fragment's
 * separate profileStorageManager field. The constructor and create only capture the five
 * providers, and every value is fetched inside injectMembers.
 */
package gr.fenvomex.vodafone.ui.fragment.terms;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TermsDialogFragment_MembersInjector implements MembersInjector<TermsDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The field name is singular, unlike the other injectors. It matches the base setter
   * injectTextConstantManager, which is what receives this provider's value.
   */
  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Supplies the same type as profileStorageManagerCUProvider but feeds a different field. It
   * fills the fragment's own profileStorageManager, not the one that the base injector sets.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerProvider;

  public TermsDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.profileStorageManagerProvider = profileStorageManagerProvider;
  }

  public static MembersInjector<TermsDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider) {
    return new TermsDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider, profileStorageManagerProvider);
  }

  @Override
  public void injectMembers(TermsDialogFragment instance) {
    // Goes from the most basic class upward: the Android injector first, then the three base
    // dialog fields, then the field declared for this fragment.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    // This is a second, independent get for ProfileStorageManagerCU. The fragment ends up with two
    // references that are one object only if the provider bindings return the same instance.
    injectProfileStorageManager(instance, profileStorageManagerProvider.get());
  }

  /**
   * The only setter this class defines, because it is the only field that is not filled through an
   * injector from a parent class. It assigns directly, so the field is visible inside this
   * package.
   */
  public static void injectProfileStorageManager(TermsDialogFragment instance,
      ProfileStorageManagerCU profileStorageManager) {
    instance.profileStorageManager = profileStorageManager;
  }
}
