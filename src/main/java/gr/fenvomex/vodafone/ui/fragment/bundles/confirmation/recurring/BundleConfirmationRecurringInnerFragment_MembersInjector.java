/*
 * Injects the recurring bundle confirmation inner fragment, which, unlike the bottom sheets beside
 * it, uses the plain fragment base injectors. Four providers are stored at construction and each
 * is read once per injectMembers call. The values go to three places: the Android injector to the
 * DaggerFragment setter, the view model factory and text constants manager to the base fragment
 * setters, and the event bus to a setter defined here, because that field is declared on this
 * fragment rather than on a base class.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BundleConfirmationRecurringInnerFragment_MembersInjector implements MembersInjector<BundleConfirmationRecurringInnerFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  public BundleConfirmationRecurringInnerFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BundleConfirmationRecurringInnerFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    return new BundleConfirmationRecurringInnerFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(BundleConfirmationRecurringInnerFragment instance) {
    // Superclass members are written first, following the class chain, and the fragment's own
    // event bus field is written last.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFragment_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance; it assigns the field
   * directly, which needs eventBus to be visible from this package, and a null instance throws
   * NullPointerException here.
   */
  public static void injectEventBus(BundleConfirmationRecurringInnerFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
