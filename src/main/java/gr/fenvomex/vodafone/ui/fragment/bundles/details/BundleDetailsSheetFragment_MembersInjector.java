/*
 * Populates the bundle details bottom sheet with the same four base bottom sheet dependencies used
 * by the confirmation sheets. Providers are taken in at construction, directly or via create, and
 * held in final fields, so they cannot be replaced once the injector exists. Each injectMembers
 * call resolves them one at a time and routes every result through a static setter of the base
 * bottom sheet injector, so this class defines no setter of its own.
 */
package gr.fenvomex.vodafone.ui.fragment.bundles.details;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseBottomSheetDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BundleDetailsSheetFragment_MembersInjector implements MembersInjector<BundleDetailsSheetFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BundleDetailsSheetFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  public static MembersInjector<BundleDetailsSheetFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BundleDetailsSheetFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  /**
   * Resolving providers here rather than in the constructor means a binding that throws only
   * surfaces when a sheet is injected, and the fields set before the failing get keep their new
   * values.
   */
  @Override
  public void injectMembers(BundleDetailsSheetFragment instance) {
    BaseBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseBottomSheetDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
