/*
 * Each get() resolves the DataManager and mapper providers once, builds the view model, and only
 * then asks a separate provider for the DataManager to inject. Because injection follows
 * construction, the injected field is not yet set while the constructor runs. The static create
 * and newScreenPresenter helpers offer the same steps without an instance of this factory.
 */
package app.presentation;

import app.data.manager.DataManager;
import app.ui.base.Injector;
import javax.inject.Provider;
import meltevel.MelteVelMapper;
import dagger.internal.Factory;

/**
 * Dagger factory that builds MelteVelViewModel through its constructor, then field-injects a
 * DataManager.
 */
public final class ScreenPresenterProvider implements Factory<MelteVelViewModel> {
  private final Provider<DataManager> contextProvider;

  private final Provider<MelteVelMapper> storeProvider;

  /**
   * Used only after construction for field injection, separately from contextProvider.
   */
  private final Provider<DataManager> injectorProvider;

  public ScreenPresenterProvider(Provider<DataManager> contextProvider,
      Provider<MelteVelMapper> storeProvider, Provider<DataManager> injectorProvider) {
    this.contextProvider = contextProvider;
    this.storeProvider = storeProvider;
    this.injectorProvider = injectorProvider;
  }

  @Override
  public MelteVelViewModel get() {
    MelteVelViewModel instance = newScreenPresenter(contextProvider.get(), storeProvider.get());
    Injector.injectDataManager(instance, injectorProvider.get());
    return instance;
  }

  public static ScreenPresenterProvider create(Provider<DataManager> contextProvider,
      Provider<MelteVelMapper> storeProvider, Provider<DataManager> injectorProvider) {
    return new ScreenPresenterProvider(contextProvider, storeProvider, injectorProvider);
  }

  /**
   * Builds the view model with no field injection; callers needing the injected DataManager must
   * set it themselves.
   */
  public static MelteVelViewModel newScreenPresenter(DataManager node,
      MelteVelMapper store) {
    return new MelteVelViewModel(node, store);
  }
}
