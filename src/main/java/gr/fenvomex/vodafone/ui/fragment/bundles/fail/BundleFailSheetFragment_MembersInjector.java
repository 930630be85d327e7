/*
 * Supplies a BundleFailSheetFragment with four dependencies through Dagger's MembersInjector
 * contract. The providers are captured at construction, either directly or through the static
 * create method, and are not resolved until injectMembers runs. Each injectMembers call takes one
 * value from every provider and passes it to the static setters of the base bottom-sheet dialog
 * fragment's injector. The fields it fills therefore belong to that base class, and the injection
 * has to finish before the fragment uses any of them.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.fail;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BundleFailSheetFragment_MembersInjector
    implements MembersInjector<BundleFailSheetFragment> {
  /**
   * These fields hold providers rather than values, so each dependency is looked up during
   * injectMembers and never when this injector is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BundleFailSheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BundleFailSheetFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BundleFailSheetFragment_MembersInjector(
        eventBusProvider,
        viewModelFactoryProvider,
        textConstantManagerProvider,
        profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(BundleFailSheetFragment instance) {
    // Every dependency goes through the base fragment's static injector helpers. This class only
    // forwards the values and keeps no reference to the fragment afterwards.
    BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance,
        viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance,
        textConstantManagerProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance,
        profileStorageManagerCUProvider.get());
  }
}
