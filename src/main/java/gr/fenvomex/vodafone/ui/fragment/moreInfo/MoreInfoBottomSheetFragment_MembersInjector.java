/*
 * Fills the injected fields of a MoreInfoBottomSheetFragment for Dagger. The constructor stores
 * four providers, and each injectMembers call takes one value from each provider. Each value goes
 * to the matching static setter of BaseBottomSheetDialogFragment_MembersInjector, so the fields
 * are set through the bottom-sheet base class's own injector rather than by this class directly.
 */
package gr.fenvomex.vodafone.ui.fragment.moreInfo;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MoreInfoBottomSheetFragment_MembersInjector implements MembersInjector<MoreInfoBottomSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public MoreInfoBottomSheetFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MoreInfoBottomSheetFragment> create(
      Provider<EventBus> eventBusProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new MoreInfoBottomSheetFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Calls get() on every provider each time, so whether two fragments share one EventBus or
   * storage manager depends only on how each provider is bound. The values are set in declaration
   * order, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(MoreInfoBottomSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
