/*
 * Prepares the recurring bundle confirmation bottom sheet by copying four dependencies into it.
 * The constructor and the create factory do the same thing: keep the providers and defer every
 * lookup. injectMembers then pulls one value from each provider and passes it to the static
 * setters of the base bottom sheet injector, which own the target fields; unlike the inner
 * recurring fragment, whose event bus is set by its own injector, this sheet contributes no fields
 * of its own.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.confirmation.recurring;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BundleConfirmationRecurringSheetFragment_MembersInjector
    implements MembersInjector<BundleConfirmationRecurringSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BundleConfirmationRecurringSheetFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached, so calling it twice gives two
   * independent injectors over the same providers.
   */
  public static MembersInjector<BundleConfirmationRecurringSheetFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BundleConfirmationRecurringSheetFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * A sheet injected twice gets fresh lookups each time, which replace whatever values the earlier
   * call set.
   */
  @Override
  public void injectMembers(BundleConfirmationRecurringSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
