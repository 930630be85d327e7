/*
 * Fills the injectable fields of an UpdateDialogFragment from three providers that are stored at
 * construction. Each injectMembers call asks every provider for one value and applies them in a
 * fixed order. The android injector goes first, through the DaggerDialogFragment injector. The
 * view model factory and the TextConstantsManagerCU follow, through this class's two static
 * setters, which assign the fragment's fields directly.
 */
package gr.fenvomex.vodafone.ui.activity.splash.update;

import androidx.lifecycle.ViewModelProvider;

import com.obredor.storage.cu.TextConstantsManagerCU;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UpdateDialogFragment_MembersInjector implements MembersInjector<UpdateDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TextConstantsManagerCU> textConstantManagerProvider;

  public UpdateDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.textConstantManagerProvider = textConstantManagerProvider;
  }

  /**
   * Static factory that matches the constructor; the providers are only stored, so nothing is
   * resolved until injectMembers runs.
   */
  public static MembersInjector<UpdateDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TextConstantsManagerCU> textConstantManagerProvider) {
    return new UpdateDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, textConstantManagerProvider);
  }

  @Override
  public void injectMembers(UpdateDialogFragment instance) {
    // The inherited android injector field is set before the two fields this class assigns itself.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTextConstantManager(instance, textConstantManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null factory is stored as is; being public and static, it
   * can be called without an injector instance.
   */
  public static void injectViewModelFactory(UpdateDialogFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTextConstantManager(UpdateDialogFragment instance,
      TextConstantsManagerCU textConstantManager) {
    instance.textConstantManager = textConstantManager;
  }
}
