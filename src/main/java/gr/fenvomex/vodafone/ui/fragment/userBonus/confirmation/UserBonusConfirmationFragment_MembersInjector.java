/*
 * Fills the three fields the confirmation fragment inherits: the Android injector, the view-model
 * factory and the text constants manager. The fragment declares no injected fields of its own, so
 * every assignment goes through its parent classes' injector helpers. Each provider is read once
 * per injectMembers call, and the fields are set in the order shown. This must finish before
 * initViewModel and initLayout run, since those read the factory and the text constants manager.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus.confirmation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class UserBonusConfirmationFragment_MembersInjector implements MembersInjector<UserBonusConfirmationFragment> {
  /**
   * One provider per injected field; they are stored here and read only inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public UserBonusConfirmationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<UserBonusConfirmationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new UserBonusConfirmationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(UserBonusConfirmationFragment instance) {
    // Sets the dispatching injector used by the Android fragment base class.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // initViewModel passes this factory to ViewModelProviders.of, so the factory must be set
    // before the view model is created.
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // initLayout reads this manager for the activate button label.
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
