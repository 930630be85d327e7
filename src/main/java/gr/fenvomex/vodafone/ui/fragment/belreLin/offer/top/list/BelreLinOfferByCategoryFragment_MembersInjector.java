/*
 * Fills an existing BelreLinOfferByCategoryFragment with four dependencies. The providers are
 * stored when the injector is built, and injectMembers asks each one for a single value and hands
 * it to a setter. The android injector goes through DaggerFragment_MembersInjector, and the
 * view-model factory and text provider go through ViewStateSetters. The connectivity value is
 * written straight into the fragment's field by injectConnectivity, which is static and can be
 * called without an injector instance.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.list;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import app.binding.ViewStateSetters;

import javax.inject.Provider;

/**
 * Fills BelreLinOfferByCategoryFragment in superclass-first order: the android injector, then the
 * BaseFragment fields, then this fragment's own connectivity field.
 */
public final class BelreLinOfferByCategoryFragment_MembersInjector
    implements MembersInjector<BelreLinOfferByCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  /**
   * Source of the only value this class writes itself rather than through another class's setter.
   */
  private final Provider<Connectivity> connectivityProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public BelreLinOfferByCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.connectivityProvider = connectivityProvider;
  }

  /**
   * Wraps the constructor and returns the injector under the MembersInjector interface type.
   */
  public static MembersInjector<BelreLinOfferByCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    return new BelreLinOfferByCategoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(BelreLinOfferByCategoryFragment instance) {
    // Runs first, so the fragment already holds its android injector when the ViewStateSetters
    // calls run.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ViewStateSetters.setOwner(instance, viewModelFactoryProvider.get());
    ViewStateSetters.setPrimaryHandler(instance, textConstantsManagerCUProvider.get());
    // Each get() is called once per injectMembers call, so injecting two fragments asks each
    // provider twice; whether they share one Connectivity depends on that provider.
    injectConnectivity(instance, connectivityProvider.get());
  }

  public static void injectConnectivity(BelreLinOfferByCategoryFragment instance,
      Connectivity connectivity) {
    // Writes the field directly, with no null check, so a null connectivity is stored as given.
    instance.connectivity = connectivity;
  }
}
