/*
 * Fills a UserBonusFragment's dependencies from three providers held since construction.
 * injectMembers calls each provider once per call and hands the values, in this order, to the
 * Android injector setter and to the base fragment's setters for the view model factory and the
 * text constants manager. The fragment reads both of the last two fields in initViewModel and for
 * its texts, so injection must be finished before its view is created.
 */
package gr.fenvomex.vodafone.ui.fragment.userBonus;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class UserBonusFragment_MembersInjector implements MembersInjector<UserBonusFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public UserBonusFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Factory method that only wraps the constructor, keeping the providers in the same order.
   */
  public static MembersInjector<UserBonusFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new UserBonusFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Fields come only from the base classes' injectors; the fragment's own view fields are set
   * later by ButterKnife, not here.
   */
  @Override
  public void injectMembers(UserBonusFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
