package app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import app.settings.ProfileStorageManager;
import app.settings.TextProvider;

/**
 * Static setters for the fields every BaseActivity shares; the component calls them from each
 * activity's inject method before the activity's own fields are set.
 */
public final class BaseActivity_MembersInjector {

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectProfileStorageManagerCU(BaseActivity instance,
      ProfileStorageManager profileStorageManagerCU) {
    instance.profileStorageManagerCU = profileStorageManagerCU;
  }

  public static void injectTextConstantsManagerCU(BaseActivity instance,
      TextProvider textConstantsManagerCU) {
    instance.textConstantsManagerCU = textConstantsManagerCU;
  }
}
