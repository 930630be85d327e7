/*
 * Fills a TopUpFailFragment from five providers. Four of them supply the same inherited members
 * that the amount and payment method fragment injectors set, and the fifth supplies a field the
 * fragment declares itself. injectMembers resolves every provider once per call and sets the
 * inherited members before the fragment's own field. Two providers have the type
 * ProfileStorageManagerCU; one feeds the base class member and the other feeds
 * profileStorageManager, and nothing here makes them return the same object.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.fail;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class TopUpFailFragment_MembersInjector implements MembersInjector<TopUpFailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Kept apart from profileStorageManagerCUProvider because it targets a different field. The two
   * have identical types, so swapping them in a constructor call would still compile.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerProvider;

  /**
   * Stores the references without calling or checking them; a null provider only surfaces as a
   * NullPointerException inside injectMembers.
   */
  public TopUpFailFragment_MembersInjector(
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

  public static MembersInjector<TopUpFailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider) {
    // Argument order matters here: the fourth provider goes to the base class member and the fifth
    // to the fragment's own field.
    return new TopUpFailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider, profileStorageManagerProvider);
  }

  @Override
  public void injectMembers(TopUpFailFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    // The fragment's own field is set last, after all base members, from a separate provider call
    // distinct from the one on the line above.
    injectProfileStorageManager(instance, profileStorageManagerProvider.get());
  }

  /**
   * Assigns the field directly, so profileStorageManager must stay visible to this package; making
   * it private would stop this code compiling. Being public and static, it can be called without
   * an injector instance.
   */
  public static void injectProfileStorageManager(TopUpFailFragment instance,
      ProfileStorageManagerCU profileStorageManager) {
    instance.profileStorageManager = profileStorageManager;
  }
}
