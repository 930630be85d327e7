/*
 * Supplies a TermsContentActivity with fields declared by its base classes. injectMembers takes
 * values from the android injector, view model factory, TextProvider and ProfileStorageManager
 * providers, in that order. It passes each one to the DaggerAppCompatActivity or BaseActivity
 * injector. No field of the activity's own class is assigned here.
 */
package gr.fenvomex.vodafone.ui.activity.terms.content;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ProfileStorageManager;
import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import app.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TermsContentActivity_MembersInjector implements MembersInjector<TermsContentActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManager> profileStorageManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  public TermsContentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory equal to the constructor; the providers are only stored, so resolution waits
   * until injectMembers.
   */
  public static MembersInjector<TermsContentActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider) {
    return new TermsContentActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(TermsContentActivity instance) {
    // Goes first, so the DaggerAppCompatActivity part of the instance is filled before the
    // BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each get() is a separate call on its provider, so whether these objects are shared with
    // other screens depends on how the types are bound.
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    // Last assignment; once it returns, the instance holds every value this injector sets.
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
  }
}
