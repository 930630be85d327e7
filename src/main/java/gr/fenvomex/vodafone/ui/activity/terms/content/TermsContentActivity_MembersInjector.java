package gr.fenvomex.vodafone.ui.activity.terms.content;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.ProfileStorageManagerCU;
import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import gr.fenvomex.vodafone.ui.activity.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * TermsContentActivity adds no injected fields of its own. Every value goes to a superclass field
 * through the DaggerAppCompatActivity and BaseActivity injectors.
 */
public final class TermsContentActivity_MembersInjector implements MembersInjector<TermsContentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Providers are only stored here. Values are fetched when injectMembers runs.
   */
  public TermsContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<TermsContentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantsManagerCUProvider,
      Provider<ProfileStorageManagerCU> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    return new TermsContentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TermsContentActivity instance) {
    // Order runs from the topmost superclass down. If one get() throws, the fields after it stay
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
