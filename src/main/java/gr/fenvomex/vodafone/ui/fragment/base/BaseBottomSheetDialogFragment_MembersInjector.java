/*
 * Fills four fields of a BaseBottomSheetDialogFragment: its EventBus, view model factory,
 * TextConstantsManagerCU and ProfileStorageManagerCU. injectMembers draws one value from each
 * stored provider and hands it to the matching static setter, in that fixed order. There is no
 * android injector step, so these four fields are the only ones this class sets.
 */
package gr.fenvomex.vodafone.ui.fragment.base;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseBottomSheetDialogFragment_MembersInjector implements MembersInjector<BaseBottomSheetDialogFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  public BaseBottomSheetDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
  }

  /**
   * Static counterpart of the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<BaseBottomSheetDialogFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider) {
    return new BaseBottomSheetDialogFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetDialogFragment instance) {
    // Each setter gets a freshly requested value; no step depends on another, since every setter
    // is a plain assignment.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantManager(instance, textConstantManagerProvider.get());
    injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }

  /**
   * Public and static, so a caller that already holds an EventBus can set the field without
   * building an injector; a null argument is stored as is.
   */
  public static void injectEventBus(BaseBottomSheetDialogFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(BaseBottomSheetDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores a TextConstantsManagerCU, which is a different type from the TextProvider used by the
   * activity injectors.
   */
  public static void injectTextConstantManager(BaseBottomSheetDialogFragment instance,
      TextConstantsManagerCU textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }

  /**
   * Assigns the field directly, so it must stay visible within this package.
   */
  public static void injectProfileStorageManagerCU(BaseBottomSheetDialogFragment instance,
      ProfileStorageManagerCU profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }
}
