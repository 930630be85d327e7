/*
 * Builds a BelreLinConfirmationViewModel: get() constructs it with the DataManager from
 * sourceProvider, then passes the DataManager from extraProvider to Injector.injectDataManager on
 * the new object.
 */
package app.di.providers2;

import app.data.manager.DataManager;
import app.ui.base.Injector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SinglePresenterFactory implements Factory<BelreLinConfirmationViewModel> {
  private final Provider<DataManager> sourceProvider;

  private final Provider<DataManager> extraProvider;

  public SinglePresenterFactory(Provider<DataManager> sourceProvider,
      Provider<DataManager> extraProvider) {
    this.sourceProvider = sourceProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public BelreLinConfirmationViewModel get() {
    // Both providers have the same type, so a swap in create() or the constructor compiles
    // silently; calling newInstance alone skips the injection on the next line.
    BelreLinConfirmationViewModel instance = newInstance(sourceProvider.get());
    Injector.injectDataManager(instance, extraProvider.get());
    return instance;
  }

  public static SinglePresenterFactory create(Provider<DataManager> sourceProvider,
      Provider<DataManager> extraProvider) {
    return new SinglePresenterFactory(sourceProvider, extraProvider);
  }

  public static BelreLinConfirmationViewModel newInstance(DataManager source) {
    return new BelreLinConfirmationViewModel(source);
  }
}
