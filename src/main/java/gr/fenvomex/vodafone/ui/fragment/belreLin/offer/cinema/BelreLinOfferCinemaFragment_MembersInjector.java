/*
 * Hands an existing BelreLinOfferCinemaFragment its DispatchingAndroidInjector,
 * ViewModelProvider.Factory and TextConstantsManagerCU. The constructor and create only store the
 * three providers. Each injectMembers call then reads every provider once and passes each value to
 * a static setter of DaggerFragment_MembersInjector or BaseFragment_MembersInjector.
 */
package gr.fenvomex.vodafone.ui.fragment.belreLin.offer.cinema;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the android injector, view model factory and text constants on a
 * BelreLinOfferCinemaFragment. The fragment must already be constructed, because only its fields
 * are written here.
 */
public final class BelreLinOfferCinemaFragment_MembersInjector implements MembersInjector<BelreLinOfferCinemaFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  public BelreLinOfferCinemaFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
  }

  /**
   * Gives the same result as the constructor. No provider is checked for null, so a null one only
   * fails, with a NullPointerException, when injectMembers calls get on it.
   */
  public static MembersInjector<BelreLinOfferCinemaFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider) {
    return new BelreLinOfferCinemaFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider);
  }

  @Override
  public void injectMembers(BelreLinOfferCinemaFragment instance) {
    // The setters run in this order. If a get call throws, the fields set by earlier lines stay
    // set and the later ones are left untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
  }
}
