package app.di5;

import app.data.manager.DataManager;
import experiment.ExperimentStore;
import f40.a_2;
import app.torneren.ExperimentClient;
import app.torneren.ExperimentOptions;
import vn.e_2;
import vn.h_2;

/**
 * Produces an ExperimentClient from AppModule.provideTorneRenRepository.
 */
public final class ExperimentFactory implements e_2<ExperimentClient> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<ExperimentOptions> experimentOptions;

  private final a_2<ExperimentStore> experimentStore;

  public ExperimentFactory(AppModule module, a_2<DataManager> configStore,
      a_2<ExperimentOptions> experimentOptions,
      a_2<ExperimentStore> experimentStore) {
    this.module = module;
    this.configStore = configStore;
    this.experimentOptions = experimentOptions;
    this.experimentStore = experimentStore;
  }

  public static ExperimentFactory create(AppModule module, a_2<DataManager> configStore,
      a_2<ExperimentOptions> experimentOptions,
      a_2<ExperimentStore> experimentStore) {
    return new ExperimentFactory(module, configStore, experimentOptions, experimentStore);
  }

  public static ExperimentClient provideInstance(AppModule module, DataManager configStore,
      ExperimentOptions experimentOptions, ExperimentStore experimentStore) {
    // Argument order is DataManager, ExperimentOptions, ExperimentStore, and must match the module
    // method.
    return h_2.e(module.provideTorneRenRepository(configStore, experimentOptions, experimentStore));
  }

  @Override
  public ExperimentClient get() {
    // All three dependencies are re-read on each call.
    return provideInstance(module, configStore.get(), experimentOptions.get(), experimentStore.get());
  }
}
