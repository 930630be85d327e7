/*
 * Supplies the deactivation confirmation bottom sheet with an event bus, a view model factory, a
 * text constants manager and a profile storage manager. The constructor, which create merely
 * wraps, captures the providers and leaves them untouched until injectMembers. There they are read
 * in a fixed order and each result is passed to the matching static setter of the base bottom
 * sheet injector, so the fields belong to the base class and this class only routes values.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.deactivation;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BundleConfirmationDeactivationSheetFragment_MembersInjector
    implements MembersInjector<BundleConfirmationDeactivationSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * Stores the providers as given with no null check; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public BundleConfirmationDeactivationSheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BundleConfirmationDeactivationSheetFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BundleConfirmationDeactivationSheetFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Calls each provider's get once per sheet, so a scoped binding yields a shared instance while
   * an unscoped one yields a new object for this sheet alone.
   */
  @Override
  public void injectMembers(BundleConfirmationDeactivationSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
