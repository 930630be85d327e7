/*
 * Builds a PanicButtonConfirmationViewModel: get() constructs it from the DataManager of
 * sourceProvider, then gives the DataManager of extraProvider to Injector.injectDataManager on
 * that instance.
 */
package app.di.repositories;

import app.data.manager.DataManager;
import app.ui.base.Injector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<PanicButtonConfirmationViewModel> {
  private final Provider<DataManager> sourceProvider;

  private final Provider<DataManager> extraProvider;

  public ControllerFactory(Provider<DataManager> sourceProvider,
      Provider<DataManager> extraProvider) {
    this.sourceProvider = sourceProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public PanicButtonConfirmationViewModel get() {
    PanicButtonConfirmationViewModel instance = newInstance(sourceProvider.get());
    // Must follow construction since it acts on the built instance; both fields are
    // Provider<DataManager>, so mixing them up in create() or the constructor still compiles.
    Injector.injectDataManager(instance, extraProvider.get());
    return instance;
  }

  public static ControllerFactory create(Provider<DataManager> sourceProvider,
      Provider<DataManager> extraProvider) {
    return new ControllerFactory(sourceProvider, extraProvider);
  }

  public static PanicButtonConfirmationViewModel newInstance(DataManager source) {
    return new PanicButtonConfirmationViewModel(source);
  }
}
