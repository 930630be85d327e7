/*
 * Dagger-style factory for DaggerViewModelFactory: create() wraps a provider of the
 * class-to-provider view-model map, and get() or the static newInstance() builds the factory over
 * one such map.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Builds a DaggerViewModelFactory over the view model map of the component; the map is read from
 * its provider on every get().
 */
public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // Each call returns a new DaggerViewModelFactory. Nothing here caches it; AppComponent instead
    // calls newInstance() inside a DoubleCheck provider so that one factory is kept.
    return newInstance(viewModelsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new DaggerViewModelFactory_Factory(viewModelsProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new DaggerViewModelFactory(viewModels);
  }
}
