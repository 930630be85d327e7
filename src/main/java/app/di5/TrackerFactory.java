/*
 * Supplies a CustomerBillUseCase from AppModule.provideCustomerBillRepository, which takes a
 * DataManager, a CustomerBillUiTransformerImpl and a CustomerBillingInformationUiTransformerImpl.
 * get resolves all three from providers on every call and calls the module again each time, since
 * the factory stores nothing but the module and its providers. create is a static shortcut for the
 * constructor.
 */
package app.di5;

import app.customerbill.usecase.CustomerBillUiTransformerImpl;
import app.customerbill.usecase.CustomerBillUseCase;
import app.customerbill.usecase.CustomerBillingInformationUiTransformerImpl;
import app.data.manager.DataManager;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrackerFactory implements Factory<CustomerBillUseCase> {
  private final AppModule module;

  private final Provider<DataManager> configStore;

  private final Provider<CustomerBillUiTransformerImpl> trackerConfig;

  private final Provider<CustomerBillingInformationUiTransformerImpl> consentConfig;

  public TrackerFactory(AppModule module, Provider<DataManager> configStore,
      Provider<CustomerBillUiTransformerImpl> trackerConfig,
      Provider<CustomerBillingInformationUiTransformerImpl> consentConfig) {
    this.module = module;
    this.configStore = configStore;
    this.trackerConfig = trackerConfig;
    this.consentConfig = consentConfig;
  }

  public static TrackerFactory create(AppModule module, Provider<DataManager> configStore,
      Provider<CustomerBillUiTransformerImpl> trackerConfig,
      Provider<CustomerBillingInformationUiTransformerImpl> consentConfig) {
    return new TrackerFactory(module, configStore, trackerConfig, consentConfig);
  }

  /**
   * Argument order must match the module method. The module's result passes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static CustomerBillUseCase provideInstance(AppModule module, DataManager configStore,
      CustomerBillUiTransformerImpl trackerConfig,
      CustomerBillingInformationUiTransformerImpl consentConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideCustomerBillRepository(configStore, trackerConfig, consentConfig));
  }

  /**
   * The three providers are queried left to right before the module runs, and an exception from
   * any of them propagates with nothing built. A null module result surfaces as a
   * NullPointerException from checkNotNullFromProvides.
   */
  @Override
  public CustomerBillUseCase get() {
    return provideInstance(module, configStore.get(), trackerConfig.get(), consentConfig.get());
  }
}
