package app.di5;

import app.customerbill.usecase.CustomerBillUiTransformerImpl;
import app.customerbill.usecase.CustomerBillUseCase;
import app.customerbill.usecase.CustomerBillingInformationUiTransformerImpl;
import app.data.manager.DataManager;
import f40.a_2;
import vn.e_2;
import vn.h_2;

/**
 * Despite the class name, this produces a CustomerBillUseCase. It comes from
 * AppModule.provideCustomerBillRepository, given a DataManager and the two bill UI transformers.
 */
public final class TrackerFactory implements e_2<CustomerBillUseCase> {
  private final AppModule module;

  private final a_2<DataManager> configStore;

  private final a_2<CustomerBillUiTransformerImpl> trackerConfig;

  private final a_2<CustomerBillingInformationUiTransformerImpl> consentConfig;

  public TrackerFactory(AppModule module, a_2<DataManager> configStore,
      a_2<CustomerBillUiTransformerImpl> trackerConfig,
      a_2<CustomerBillingInformationUiTransformerImpl> consentConfig) {
    this.module = module;
    this.configStore = configStore;
    this.trackerConfig = trackerConfig;
    this.consentConfig = consentConfig;
  }

  public static TrackerFactory create(AppModule module, a_2<DataManager> configStore,
      a_2<CustomerBillUiTransformerImpl> trackerConfig,
      a_2<CustomerBillingInformationUiTransformerImpl> consentConfig) {
    return new TrackerFactory(module, configStore, trackerConfig, consentConfig);
  }

  /**
   * Argument order must match the module method. The module's result passes through h_2.e before
   * it is returned.
   */
  public static CustomerBillUseCase provideInstance(AppModule module, DataManager configStore,
      CustomerBillUiTransformerImpl trackerConfig,
      CustomerBillingInformationUiTransformerImpl consentConfig) {
    return h_2.e(module.provideCustomerBillRepository(configStore, trackerConfig, consentConfig));
  }

  @Override
  public CustomerBillUseCase get() {
    // Every call resolves all three dependencies again before delegating to provideInstance.
    return provideInstance(module, configStore.get(), trackerConfig.get(), consentConfig.get());
  }
}
