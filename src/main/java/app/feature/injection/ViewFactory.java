/*
 * Builds a TopUpAmountViewModel: get() takes one value from each of four providers for the
 * constructor via newInstance, then passes a second DataManager from secondConfigProvider to
 * Injector.injectDataManager on the result. The constructor and create() only store providers, so
 * no dependency is resolved before get().
 */
package app.feature.injection;

import app.data.manager.DataManager;
import app.settings.TextProvider;
import app.ui.base.Injector;
import app.util.HybridHideAndSeek;

import javax.inject.Provider;

import wheel.TopUpAmountWheelTransformer;

import dagger.internal.Factory;

public final class ViewFactory implements Factory<TopUpAmountViewModel> {
  private final Provider<DataManager> configProvider;

  private final Provider<TextProvider> sessionProvider;

  private final Provider<HybridHideAndSeek> presenterProvider;

  private final Provider<TopUpAmountWheelTransformer> helperProvider;

  /**
   * Same type as configProvider but used only after construction; swapping the two in create()
   * still compiles.
   */
  private final Provider<DataManager> secondConfigProvider;

  public ViewFactory(Provider<DataManager> configProvider, Provider<TextProvider> sessionProvider,
      Provider<HybridHideAndSeek> presenterProvider, Provider<TopUpAmountWheelTransformer> helperProvider,
      Provider<DataManager> secondConfigProvider) {
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
    this.presenterProvider = presenterProvider;
    this.helperProvider = helperProvider;
    this.secondConfigProvider = secondConfigProvider;
  }

  @Override
  public TopUpAmountViewModel get() {
    // The positional order config, session, presenter, helper must match the TopUpAmountViewModel
    // constructor; each provider is called once per get().
    TopUpAmountViewModel instance = newInstance(configProvider.get(), sessionProvider.get(), presenterProvider.get(), helperProvider.get());
    // Requires the built instance; newInstance on its own skips this step.
    Injector.injectDataManager(instance, secondConfigProvider.get());
    return instance;
  }

  public static ViewFactory create(Provider<DataManager> configProvider,
      Provider<TextProvider> sessionProvider, Provider<HybridHideAndSeek> presenterProvider,
      Provider<TopUpAmountWheelTransformer> helperProvider, Provider<DataManager> secondConfigProvider) {
    return new ViewFactory(configProvider, sessionProvider, presenterProvider, helperProvider, secondConfigProvider);
  }

  public static TopUpAmountViewModel newInstance(DataManager config, TextProvider session,
      HybridHideAndSeek presenter, TopUpAmountWheelTransformer helper) {
    return new TopUpAmountViewModel(config, session, presenter, helper);
  }
}
