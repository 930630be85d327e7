/*
 * Gives an existing BelreLinVelvoVioListFragment a DispatchingAndroidInjector, a
 * ViewModelProvider.Factory and a TextProvider. The android injector is set through
 * DaggerFragment_MembersInjector. The factory and the TextProvider go to ViewStateSetters.setOwner
 * and ViewStateSetters.setPrimaryHandler respectively, in that order.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.velvoVio.list;

import androidx.lifecycle.ViewModelProvider;

import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * Fills the three fields that BelreLinVelvoVioListFragment receives by injection. The fields hold
 * providers rather than values, so nothing is resolved until injectMembers runs.
 */
public final class BelreLinVelvoVioListFragment_MembersInjector implements MembersInjector<BelreLinVelvoVioListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Source of the TextProvider that ends up in ViewStateSetters.setPrimaryHandler.
   */
  private final Provider<TextProvider> textConstantsManagerCUProvider;

  public BelreLinVelvoVioListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Same as the constructor. Nothing is fetched and nothing is checked for null until
   * injectMembers runs.
   */
  public static MembersInjector<BelreLinVelvoVioListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider) {
    return new BelreLinVelvoVioListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  /**
   * Calls get once on each provider per fragment, so repeated injection can hand out different
   * objects. An exception from a later get leaves the earlier values in place.
   */
  @Override
  public void injectMembers(BelreLinVelvoVioListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
  }
}
