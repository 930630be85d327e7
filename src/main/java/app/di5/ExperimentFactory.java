package app.di5;

import app.data.manager.DataManager;
import experiment.ExperimentStore;
import javax.inject.Provider;
import app.torneren.ExperimentClient;
import app.torneren.ExperimentOptions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an ExperimentClient from AppModule.provideTorneRenRepository.
 */
public final class ExperimentFactory implements Factory<ExperimentClient> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<ExperimentOptions> experimentOptions;

  private final Provider<ExperimentStore> experimentStore;

  public ExperimentFactory(AppModule module, Provider<DataManager> configStore,
      Provider<ExperimentOptions> experimentOptions,
      Provider<ExperimentStore> experimentStore) {
    this.module = module;
    this.configStore = configStore;
    this.experimentOptions = experimentOptions;
    this.experimentStore = experimentStore;
  }

  public static ExperimentFactory create(AppModule module, Provider<DataManager> configStore,
      Provider<ExperimentOptions> experimentOptions,
      Provider<ExperimentStore> experimentStore) {
    return new ExperimentFactory(module, configStore, experimentOptions, experimentStore);
  }

  public static ExperimentClient provideInstance(AppModule module, DataManager configStore,
      ExperimentOptions experimentOptions, ExperimentStore experimentStore) {
    // Argument order is DataManager, ExperimentOptions, ExperimentStore, and must match the module
    // method.
    return Preconditions.checkNotNullFromProvides(module.provideTorneRenRepository(configStore, experimentOptions, experimentStore));
  }

  @Override
  public ExperimentClient get() {
    // All three dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), experimentOptions.get(), experimentStore.get());
  }
}
