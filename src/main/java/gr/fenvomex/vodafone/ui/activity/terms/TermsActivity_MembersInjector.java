/*
 * Supplies a TermsActivity with its dependencies from providers captured at construction.
 * injectMembers first sets the android injector through the DaggerAppCompatActivity injector. It
 * then sets the view model factory, a TextProvider and the ProfileStorageManager through
 * BaseActivity's injector. Last, it places a value from the second TextProvider provider into the
 * activity's own textConstantManager field, so base-class fields are always filled before the
 * subclass field.
 */
package gr.fenvomex.vodafone.ui.activity.terms;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ProfileStorageManager;
import app.settings.TextProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import app.ui.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextProvider> textConstantsManagerCUProvider;

  private final Provider<ProfileStorageManager> profileStorageManagerCUProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * This is a second TextProvider provider, separate from
   * textConstantsManagerCUProvider. Each get() is its own call, so whether both fields hold the
   * same object depends on how the type is bound.
   */
  private final Provider<TextProvider> textConstantManagerProvider;

  public TermsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextProvider> textConstantManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantsManagerCUProvider = textConstantsManagerCUProvider;
    this.profileStorageManagerCUProvider = profileStorageManagerCUProvider;
    this.eventBusProvider = eventBusProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
  }

  /**
   * Static factory with the constructor's argument order; both TextProvider arguments share a
   * type, so the compiler cannot catch them swapped: the third feeds BaseActivity's field and the
   * sixth feeds this activity's own field.
   */
  public static MembersInjector<TermsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextProvider> textConstantsManagerCUProvider,
      Provider<ProfileStorageManager> profileStorageManagerCUProvider,
      Provider<EventBus> eventBusProvider,
      Provider<TextProvider> textConstantManagerProvider) {
    return new TermsActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantsManagerCUProvider, profileStorageManagerCUProvider, eventBusProvider, textConstantManagerProvider);
  }

  @Override
  public void injectMembers(TermsActivity instance) {
    // Order follows the class hierarchy: DaggerAppCompatActivity, then BaseActivity, then
    // TermsActivity.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The first TextProvider provider feeds the field that BaseActivity's injector sets.
    BaseActivity_MembersInjector.injectTextConstantsManagerCU(instance, textConstantsManagerCUProvider.get());
    BaseActivity_MembersInjector.injectProfileStorageManagerCU(instance, profileStorageManagerCUProvider.get());
    // A separate get() on the second TextProvider provider, made after every base field is in
    // place.
    injectTextConstantManager(instance, textConstantManagerProvider.get());
  }

  /**
   * Writes the activity's field directly, so that field must stay visible within this package; no
   * null check is made.
   */
  public static void injectTextConstantManager(TermsActivity instance,
      TextProvider textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }
}
