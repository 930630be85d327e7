/*
 * Injects a BaseFragment with the dispatching android injector, a ViewModelProvider.Factory and a
 * TextConstantsManagerCU. The constructor captures the providers. injectMembers calls get() on
 * each one in that order and writes the results. The static setters write straight into the
 * fragment's fields and are public, so the injector of a subclass such as BaseErrorFragment calls
 * them instead of repeating the assignments.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Kept for the whole life of this injector and read again on every injectMembers call.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BaseFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // DaggerFragment owns the androidInjector field, so its injector sets it before this class's
    // own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }

  /**
   * A plain assignment with no null check, so a null factory is stored as given. A later call
   * overwrites the value set during injection.
   */
  public static void injectViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Also used by BaseErrorFragment_MembersInjector, so any change to this signature affects that
   * injector as well.
   */
  public static void injectTextConstantsManagerCU(BaseFragment instance,
      TextConstantsManagerCU textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }
}
