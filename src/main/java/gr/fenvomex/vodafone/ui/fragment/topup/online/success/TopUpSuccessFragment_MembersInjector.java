/*
 * Fills the dependency fields of a TopUpSuccessFragment for Dagger. Six providers are held from
 * construction, and injectMembers pulls one value from each and writes it into the fragment. The
 * first four values go through the static helpers of the dialog-fragment base classes, and the
 * last two go through this class's own static setters. The injector must be built by the
 * constructor or by create before injectMembers can run, and it can then run once for each
 * fragment instance.
 */
package gr.fenvomex.vodafone.ui.fragment.topup.online.success;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import gr.fenvomex.vodafone.ui.fragment.base.BaseStackableDialogFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TopUpSuccessFragment_MembersInjector implements MembersInjector<TopUpSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  /**
   * This has the same type as profileStorageManagerCUProvider but is a separate provider. Its
   * value goes into the fragment's own profileStorageManager field, while the other one fills the
   * base-class field. Whether both fields hold the same object depends on how each provider was
   * bound.
   */
  private final Provider<ProfileStorageManagerCU> profileStorageManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public TopUpSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.profileStorageManagerProvider = profileStorageManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * This static factory does the same as the constructor and returns a new injector on each call,
   * holding the providers it was given.
   */
  public static MembersInjector<TopUpSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new TopUpSuccessFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider, profileStorageManagerCUProvider, profileStorageManagerProvider, eventBusProvider);
  }

  /**
   * The order follows the class hierarchy: the DaggerDialogFragment field first, then the
   * stackable dialog base fields, then this fragment's own two fields. Each provider's get runs
   * once per call, so injecting two fragments asks every provider twice.
   */
  @Override
  public void injectMembers(TopUpSuccessFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectTextConstantManager(instance, textConstantManagerProvider.get());
    BaseStackableDialogFragment_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    injectProfileStorageManager(instance, profileStorageManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * This is static, so the field can be set with no injector instance. It only assigns the given
   * value, so a null passed in ends up in the field as is.
   */
  public static void injectProfileStorageManager(TopUpSuccessFragment instance,
      ProfileStorageManagerCU profileStorageManager) {
    instance.profileStorageManager = profileStorageManager;
  }

  /**
   * The event bus is set last, after all base-class fields are already in place.
   */
  public static void injectEventBus(TopUpSuccessFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
