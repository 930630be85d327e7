/*
 * Fills four dependencies on an existing BelreLinOfferDetailsFragment: a
 * DispatchingAndroidInjector, a ViewModelProvider.Factory, a TextConstantsManagerCU and a
 * Connectivity. The first three go through static setters of DaggerFragment_MembersInjector and
 * BaseFragment_MembersInjector. The Connectivity is written by this class's own
 * injectConnectivity. The providers are stored at construction and are read only inside
 * injectMembers.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.top.details;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.network.connectivity.Connectivity;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

public final class BelreLinOfferDetailsFragment_MembersInjector implements MembersInjector<BelreLinOfferDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  /**
   * The only dependency specific to this fragment. Its value ends up in the fragment's
   * connectivity field.
   */
  private final Provider<Connectivity> connectivityProvider;

  public BelreLinOfferDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.connectivityProvider = connectivityProvider;
  }

  public static MembersInjector<BelreLinOfferDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<Connectivity> connectivityProvider) {
    return new BelreLinOfferDetailsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, connectivityProvider);
  }

  @Override
  public void injectMembers(BelreLinOfferDetailsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    // Connectivity is set last, after the fields the fragment inherits. If an earlier get throws,
    // the connectivity field is left as it was.
    injectConnectivity(instance, connectivityProvider.get());
  }

  /**
   * Public and static, so the value can be assigned without an injector instance. It writes the
   * field directly, so connectivity must stay visible from this package. A null argument is stored
   * as is.
   */
  public static void injectConnectivity(BelreLinOfferDetailsFragment instance,
      Connectivity connectivity) {
    instance.connectivity = connectivity;
  }
}
