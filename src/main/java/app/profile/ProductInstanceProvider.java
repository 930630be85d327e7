/*
 * Supplies ProfileViewModel instances through Dagger's Factory interface. get constructs one with
 * the DataManager from profile, then calls Injector.inject with the DataManager from settings and
 * returns it. create wraps the two providers, and newInstance builds the view model without the
 * injection step.
 */
package app.profile;

import app.data.manager.DataManager;
import app.ui.base.Injector;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProductInstanceProvider implements Factory<ProfileViewModel> {
  private final Provider<DataManager> profile;

  private final Provider<DataManager> settings;

  public ProductInstanceProvider(
      Provider<DataManager> profile, Provider<DataManager> settings) {
    this.profile = profile;
    this.settings = settings;
  }

  @Override
  public ProfileViewModel get() {
    ProfileViewModel instance = newInstance(profile.get());
    Injector.inject(instance, settings.get());
    return instance;
  }

  public static ProductInstanceProvider create(
      Provider<DataManager> profile, Provider<DataManager> settings) {
    return new ProductInstanceProvider(profile, settings);
  }

  public static ProfileViewModel newInstance(DataManager profile) {
    return new ProfileViewModel(profile);
  }
}
