/*
 * get resolves a DataManager, a TorneRenUiTransformer and a ShakeItEligibility from three
 * providers, passes them to the module and returns the checked result as an ExperimentClient. The
 * providers are queried afresh on each get call and nothing is cached here. Whether callers share
 * one instance therefore depends on the providers and the module. create and the constructor only
 * store their arguments.
 */
package app.di5;

import app.data.manager.DataManager;
import eligibility.ShakeItEligibility;
import javax.inject.Provider;
import app.torneren.ExperimentClient;
import shakeitusecase.TorneRenUiTransformer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces an ExperimentClient from AppModule.provideTorneRenRepository.
 */
public final class ExperimentFactory implements Factory<ExperimentClient> {
  /**
   * The module instance whose method does the construction. Every get call on this factory uses
   * it.
   */
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<TorneRenUiTransformer> experimentOptions;

  private final Provider<ShakeItEligibility> experimentStore;

  public ExperimentFactory(AppModule module, Provider<DataManager> configStore,
      Provider<TorneRenUiTransformer> experimentOptions,
      Provider<ShakeItEligibility> experimentStore) {
    this.module = module;
    this.configStore = configStore;
    this.experimentOptions = experimentOptions;
    this.experimentStore = experimentStore;
  }

  public static ExperimentFactory create(AppModule module, Provider<DataManager> configStore,
      Provider<TorneRenUiTransformer> experimentOptions,
      Provider<ShakeItEligibility> experimentStore) {
    return new ExperimentFactory(module, configStore, experimentOptions, experimentStore);
  }

  /**
   * Can be called without a factory when the arguments are already at hand. A null module result
   * becomes a NullPointerException.
   */
  public static ExperimentClient provideInstance(AppModule module, DataManager configStore,
      TorneRenUiTransformer experimentOptions, ShakeItEligibility experimentStore) {
    // Argument order is DataManager, TorneRenUiTransformer, ShakeItEligibility, and must match the module
    // method.
    return Preconditions.checkNotNullFromProvides(module.provideTorneRenRepository(configStore, experimentOptions, experimentStore));
  }

  @Override
  public ExperimentClient get() {
    return provideInstance(module, configStore.get(), experimentOptions.get(), experimentStore.get());
  }
}
